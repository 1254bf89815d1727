/*
 * Splits the home icons read from ConfigUtil into pages and serves each page as a
 * FreeServiceFragment. The constructor computes the split once: 8 icons per page when
 * MjMsg.isGkzyzs is true, otherwise one page with every icon. getItem builds a new fragment whose
 * arguments carry a copy of that page's icons under "SERVICE_DATA".
 */
package com.prinetra.university.component_hp.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_hp.ui.fragment.FreeServiceFragment;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FreeServicePagerAdapter extends FragmentPagerAdapter {
    private final static String logTag = "FreeServicePagerAdapter";
    private List<List<HomeIconsBean>> pages;
    /**
     * Read once when the adapter is created; a null or empty result yields zero pages.
     */
    private List<HomeIconsBean> icons = ConfigUtil.getHomeIcons();

    public FreeServicePagerAdapter(FragmentManager fm) {
        super(fm);
        // Only logs each icon's image value at debug level; the pages are not affected.
        if(icons != null) {
            for(int i=0;i<icons.size();i++) {
                DialogUtils.logDebug(logTag,"GGGGG>>>" + icons.get(i).getImg());
            }
        }
        // isGkzyzs 时每页 8 个，否则所有图标放在同一页
        if (MjMsg.isGkzyzs()){
            pages = splitIntoPages(icons, 8);
        } else {
            pages = paginate(icons);
        }
    }

    private List<List<HomeIconsBean>> paginate(List<HomeIconsBean> data) {
        // Uses the whole list size as the page size, which gives one page holding every icon, or
        // no pages when the list is null or empty.
        return splitIntoPages(data, data != null ? data.size() : 0);
    }

    private List<List<HomeIconsBean>> splitIntoPages(List<HomeIconsBean> icons, int pageSize) {
        if (icons == null || icons.size() == 0 || pageSize < 1) {
            return new ArrayList<>();
        }
        List<List<HomeIconsBean>> pages = new ArrayList<>();
        final int totalSize = icons.size();
        // Ceiling division: 19 icons with pageSize 8 give (19+7)/8 = 3 pages, holding 8, 8 and 3
        // icons.
        final int totalPage = (totalSize + pageSize - 1) / pageSize;
        for (int i = 0; i < totalPage; ++i) {
            // subList returns views backed by icons rather than copies; getItem copies each one
            // before storing it.
            pages.add(icons.subList(i * pageSize, Math.min((i + 1) * pageSize, totalSize)));
        }
        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new FreeServiceFragment();
        Bundle bundle = new Bundle();
        List<HomeIconsBean> icons = pages.get(position);
        // ArrayList is Serializable, while a subList view need not be, so the page is copied into
        // a new ArrayList before putSerializable.
        bundle.putSerializable("SERVICE_DATA", new ArrayList<>(icons));
        fragment.setArguments(bundle);
        return fragment;
    }
}
