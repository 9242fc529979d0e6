package com.rendalix.admin.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Parallel lists: index i of titles labels index i of fragments. Only addFragment and
     * clearFragments change them, and always both together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();  // notify PagerAdapter that the DataSet has changed
    }

    /**
     * The fragment that a FragmentPagerAdapter on the pager viewPagerId showed at position, as the
     * fragment manager brings it back after the screen is rebuilt; null when there is none.
     */
    public static Fragment restoredFragment(FragmentManager fm, int viewPagerId, int position) {
        return fm.findFragmentByTag("android:switcher:" + viewPagerId + ":" + position);
    }

    // Clears all fragments and their titles
    public void clearFragments(){
        fragments.clear();
        titles.clear();
    }
}
