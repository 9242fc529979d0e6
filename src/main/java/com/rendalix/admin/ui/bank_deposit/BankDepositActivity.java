/*
 * Hosts the bank deposit screen as two tabs in a ViewPager: a form for a new deposit at index 0
 * and the list of deposits at index 1. onCreate finds the views, sets up the toolbar and a page
 * listener, then calls init, which reuses or creates both fragments and attaches them through a
 * TabPagerAdapter. After a submit, the form fragment calls resetAfterSubmit, which refreshes the
 * list and switches to its tab.
 */
package com.rendalix.admin.ui.bank_deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.bank_deposit.fragment.CreateNewBankDepositFragment;
import com.rendalix.admin.ui.bank_deposit.fragment.MyBankDepositsFragment;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class BankDepositActivity extends BaseActivity<BankDepositPresenter> implements BankDepositView {

    private static final String TAG = "BankDepositActivity";
    /**
     * Static, so it keeps the extra read by the most recent onCreate, and holds null when that
     * launch carried no "expenseType" extra.
     */
    public static String expenseType;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    private CreateNewBankDepositFragment createFragment;
    private MyBankDepositsFragment depositsFragment;
    private TabPagerAdapter pagerAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, BankDepositActivity.class);
    }

    /**
     * The toolbar's up arrow behaves exactly like the back key.
     */
    private void onNavigateClicked(View view) {
        onBackPressed();
    }

    @Override
    @NonNull
    public BankDepositPresenter createPresenter(@Nullable Intent args) {
        return new BankDepositPresenter();
    }

    public CreateNewBankDepositFragment getCreateFragment() {
        return createFragment;
    }

    public MyBankDepositsFragment getDepositsFragment() {
        return depositsFragment;
    }

    public void resetAfterSubmit() {
        // The list is reloaded before its tab becomes current so it shows the new deposit; index 1
        // is the list because init adds it second. The amount field is then emptied for the next
        // entry.
        depositsFragment.loadBankDeposits();
        viewPager.setCurrentItem(1);
        createFragment.clearAmount();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void init() {
        AppLogger.logInfo(TAG, "init");
        // Fragments are created only once, so calling init again reuses the same instances, and
        // after a restore the pager's own fragments are taken back by their tags.
        if (createFragment == null) {
            // The indexes 0 and 1 passed to restoredFragment must match the order of the
            // addFragment calls below, otherwise a restored instance lands on the wrong tab.
            createFragment = (CreateNewBankDepositFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 0);
        }
        if (createFragment == null) {
            createFragment = new CreateNewBankDepositFragment();
        }
        if (depositsFragment == null) {
            depositsFragment = (MyBankDepositsFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 1);
        }
        if (depositsFragment == null) {
            depositsFragment = new MyBankDepositsFragment();
        }

        // A fresh adapter is made on each init, but it receives the same fragment instances kept
        // in the fields.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        pagerAdapter.addFragment(createFragment, getString(R.string.add_bank_deposit));
        pagerAdapter.addFragment(depositsFragment, getString(R.string.label_all_deposits));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_deposit);
        if (getIntent() != null) {
            expenseType = getIntent().getStringExtra("expenseType");
        }

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Not null here, since setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.label_bank_deposits));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigateClicked);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Moving from the form to the list tab closes the soft keyboard the amount field
                // may have opened.
                if (position == 1) {
                    hideKeyboard();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last because init needs viewPager and tabLayout to have been found already.
        init();
    }
}
