package com.rendalix.admin.ui.notice_board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.databinding.FragmentBoardBinding;
import com.rendalix.admin.ui.notice_board.notice.list.NoticeBoardFragment;
import com.rendalix.admin.ui.notice_board.notification.list.NotificationListFragment;
import com.rendalix.admin.utils.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * The inbox: announcements and the notice board as two tabs. The notice board loads its targets
 * and top performers when its tab is first selected.
 */
public class BoardFragment extends Fragment {

    private FragmentBoardBinding binding;
    private TabPagerAdapter pagerAdapter;
    private boolean noticesLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_board, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTabs();
    }

    private void setupTabs() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // After a restore the pager shows its own notice fragment, taken back by its tag.
        NoticeBoardFragment restored = (NoticeBoardFragment) TabPagerAdapter.restoredFragment(
                getChildFragmentManager(), R.id.view_pager, 1);
        NoticeBoardFragment noticeBoardFragment = restored != null ? restored : new NoticeBoardFragment();
        pagerAdapter.addFragment(new NotificationListFragment(), getString(R.string.label_announcement));
        pagerAdapter.addFragment(noticeBoardFragment, getString(R.string.label_notice_board));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // initData needs the notice fragment's view, which exists once its tab is shown.
                if (tab.getPosition() == 1 && !noticesLoaded) {
                    noticesLoaded = true;
                    noticeBoardFragment.initData();
                }
            }
        });
    }
}
