/*
 * Supplies a fixed array of fragments and titles to a ViewPager and remembers which fragment is
 * currently primary, so callers can reach it through getCurrentFragment. A null fragment array
 * gives zero pages.
 */
package com.alnorix.features.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    private Fragment mCurrentFragment;
    private Context mContext;
    private Fragment[] fragments;
    private String[] pageTitle;

    public SearchPagerAdapter(FragmentManager fm, Context mContext, Fragment[] fragments,
                              String[] pageTitle) {
        super(fm);
        this.mContext = mContext;
        this.fragments = fragments;
        this.pageTitle = pageTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments[position];
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    /**
     * Titles are indexed like fragments, so pageTitle needs at least as many entries as there are
     * fragments.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Records the page the pager reports as primary before the base class updates its own
        // state; the reference is null until the first call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
