package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;

/**
 * The lowest VIP category that allows an operation.
 */
public class VipOperateMinCategoryBean implements Serializable {
    private String operate;
    private String category_id;

    public String getOperate() {
        return operate;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * The category_id of the first entry for operate, or null.
     */
    public static String findCategory(List<VipOperateMinCategoryBean> beans, String operate) {
        if (beans == null) {
            return null;
        }
        for (VipOperateMinCategoryBean bean : beans) {
            if (bean != null && TextUtils.equals(bean.operate, operate)) {
                return bean.category_id;
            }
        }
        return null;
    }
}
