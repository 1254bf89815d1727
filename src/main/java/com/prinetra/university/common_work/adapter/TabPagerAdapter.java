/*
 * Feeds a ViewPager from a fragment list and a replaceable title list. The page count comes only
 * from the fragments, so titles needs at least as many entries or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.prinetra.university.common_work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Keeps the caller's list reference, so changes made to that list later show up in the pager.
     */
    private ArrayList<Fragment> fragments;
    private List<String> titles;


    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments,
                           List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * notifyDataSetChanged makes the pager query the titles again.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
