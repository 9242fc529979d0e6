/*
 * Hosts a tab strip over a view pager whose pages come from an inner adapter backed by lists.
 * onCreateView inflates the layout into a data binding. onActivityCreated then builds the adapter,
 * attaches it to the pager, links the tabs to the pager and adds the single service-pattern page.
 * Selecting the first tab also passes that tab's position to the page.
 */
package com.rendalix.admin.ui.spraying_pattern;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rendalix.admin.R;
import com.rendalix.admin.databinding.SprayingContainerBinding;
import com.rendalix.admin.utils.AppLogger;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SprayingContainerFragment extends Fragment {

    private static final String TAG = SprayingContainerFragment.class.getSimpleName();
    private SprayingContainerBinding binding;
    private SprayingPagerAdapter pagerAdapter;

    private void setupTabs() {
        AppLogger.logInfo(TAG, "handelTabView");
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new SprayingPagerAdapter(getChildFragmentManager());
        // Set up the ViewPager with the sections adapter.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Extending ViewPagerOnTabSelectedListener keeps the pager following the tabs through
        // super.onTabSelected. The extra call is made only at position 0, where the cast holds
        // because index 0 is the SprayingPatternFragment added below.
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {
                                                  @Override
                                                  public void onTabSelected(TabLayout.Tab tab) {
                                                      super.onTabSelected(tab);
                                                      if (tab.getPosition() == 0) {
                                                          ((SprayingPatternFragment) (pagerAdapter.getItem(tab.getPosition()))).selectTab(tab.getPosition());
                                                      }
                                                  }
                                              }

        );

        // Added after the adapter is attached. addFragment notifies the adapter, so the pager and
        // the tabs pick up the new page.
        pagerAdapter.addFragment(new SprayingPatternFragment(), getString(R.string.service_pattern));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set when setupTabs reads it.
        setupTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spraying_container, container, false);
        return binding.getRoot();

    }

    /**
     * Keeps fragments and titles in two parallel lists filled only through addFragment, so the
     * same index gives a page and its title. getCount, getItem and getPageTitle read them by
     * position.
     */
    public class SprayingPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SprayingPagerAdapter(FragmentManager fm) {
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
            notifyDataSetChanged();

        }

    }
}
