/*
 * Hosts the cash-submission screen: a toolbar with back navigation and a two-tab pager, with the
 * submit form first and the submission history second. setupTabs builds both fragments and hands
 * this activity to the history fragment. After a successful save, the submit fragment calls
 * onSubmitSucceeded, which refreshes the history, switches to its tab and clears the form. A
 * full-screen loading dialog is shown and hidden through the view methods, and createPresenter
 * supplies a new presenter.
 */
package com.rendalix.admin.ui.cash_submission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.cash_submission.fragment.CashHistoryFragment;
import com.rendalix.admin.ui.cash_submission.fragment.CashSubmitFragment;
import com.rendalix.admin.utils.TabPagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

public class CashSubmissionActivity extends BaseActivity<CashSubmissionPresenter> implements CashSubmissionView {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private TabPagerAdapter pagerAdapter;
    private CashSubmitFragment submitFragment;
    private CashHistoryFragment historyFragment;
    private LinearLayout loadingLayout;
    /**
     * Read from the launching intent in init; when true, the history tab opens first.
     */
    private Boolean fromReport;
    private Dialog loadingDialog;

    /**
     * Builds the launch intent, storing the flag under "fromReport", the key init reads back with
     * false as its default.
     */
    public static Intent createIntent(Context context, Boolean fromReport) {
        Intent intent = new Intent(context, CashSubmissionActivity.class);
        intent.putExtra("fromReport", fromReport);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actv_cash_submission);
        // The layout must be set before init looks up its views.
        init();
    }

    @Override
    public void init() {
        fromReport = getIntent().getBooleanExtra("fromReport", false);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        loadingLayout = findViewById(R.id.lnr_loading);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupTabs();
    }

    /**
     * Fragments are created only when null, so calling this again reuses them; after a restore
     * the pager's own fragments are taken back by their tags. History is added second, so it is
     * tab index 1 everywhere below.
     */
    private void setupTabs() {
        if (submitFragment == null)
            submitFragment = (CashSubmitFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 0);
        if (submitFragment == null)
            submitFragment = new CashSubmitFragment();
        if (historyFragment == null)
            historyFragment = (CashHistoryFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 1);
        if (historyFragment == null)
            historyFragment = new CashHistoryFragment();
        historyFragment.setActivity(this);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.addFragment(submitFragment, getString(R.string.lbl_submit_cash));
        pagerAdapter.addFragment(historyFragment, getString(R.string.lbl_submission));
        // Runs after both fragments are added, so tab index 1 exists; selecting it also moves the
        // pager, because the tab layout was linked to the pager above.
        if (fromReport)
            tabLayout.getTabAt(1).select();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the history tab hides the soft keyboard that the amount field may have
                // opened.
                if (position == 1)
                    hideKeyboard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @NonNull
    @Override
    public CashSubmissionPresenter createPresenter(@Nullable Intent intent) {
        return new CashSubmissionPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is built and shown only when none exists, so repeated calls while loading do
        // nothing; back presses cannot cancel it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView iv_loading = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(iv_loading);
            TextView tv_message = loadingDialog.findViewById(R.id.tv_message);
            tv_message.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the reference lets the next showLoading build a fresh dialog.
        loadingDialog = null;
    }

    /**
     * Called by the submit fragment once its save returns true: reload the history, switch to tab
     * 1 so the new entry is visible, then empty the amount field. Both fragments must already have
     * built their views, because each step reaches their widgets.
     */
    public void onSubmitSucceeded() {
        historyFragment.loadTransactions();
        viewPager.setCurrentItem(1);
        submitFragment.clearAmount();
    }
}
