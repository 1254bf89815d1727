/*
 * Pages a ViewPager through a fixed list of ready-made views. Each page's key object is the view
 * itself, which is added to the container on instantiate and removed on destroy.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PagerViewsAdapter extends PagerAdapter {


    private List<View> views;


    public PagerViewsAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();

    }

    @Override
    public int getItemPosition(Object object) {

        // The base PagerAdapter returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing
        // pages in place.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity comparison works because instantiateItem returns the view itself as the key.
        return view == o;
    }
}
