/*
 * A FragmentPagerAdapter with no pages: getCount returns 0, so a ViewPager using it shows nothing
 * and has no position at which to call getItem, which returns null.
 */
package com.prinetra.university.component_hp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class EmptyPagerAdapter extends FragmentPagerAdapter {
    public EmptyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
