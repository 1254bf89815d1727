package com.prinetra.university.component_univ.bean;

import com.prinetra.university.component_univ.R;

import java.util.Arrays;
import java.util.List;

/**
 * The ways to browse universities on the 找大学 grid: each opens SearchByTypeActivity with its
 * options (by major, ranking, city, feature, region, industry), except 筛选 (the filter), 我的收藏
 * (the collected universities) and 升本院校 (not yet available).
 */
public enum UnivChooseType {
    按专业选("按专业选", R.drawable.univ_choose_major),
    按排行榜选("按排行榜选", R.drawable.univ_choose_rank),
    按城市选("按城市选", R.drawable.univ_choose_city),
    按特色选("按特色选", R.drawable.univ_choose_feature),
    按区域选("按区域选", R.drawable.univ_choose_region),
    按行业选("按行业选", R.drawable.univ_choose_industry),
    升本院校("升本院校", R.drawable.univ_choose_upgrade),
    我的收藏("我的收藏", R.drawable.univ_choose_collect),
    筛选("筛选", R.drawable.univ_choose_filter);

    /**
     * The entries of the grid, in their order.
     */
    public static final List<UnivChooseType> menuShow = Arrays.asList(按专业选, 按排行榜选, 按城市选, 按特色选,
            按区域选, 按行业选, 升本院校, 我的收藏, 筛选);

    private final String type_name;
    private final int pic;

    UnivChooseType(String type_name, int pic) {
        this.type_name = type_name;
        this.pic = pic;
    }

    public String getType_name() {
        return type_name;
    }

    public int getPic() {
        return pic;
    }
}
