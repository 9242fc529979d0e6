/*
 * Shows a screen with a back-navigating toolbar and a two-tab pager that holds a current
 * preventive maintenance list and a history list. Control runs from onCreate to init to
 * setupViewPager, and createIntent is the entry point other screens use to launch it.
 */
package com.rendalix.admin.ui.preventive_maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.preventive_maintenance.fragments.CurrentPMPaginatedListFragment
import com.rendalix.admin.ui.preventive_maintenance.fragments.PMHistoryPaginatedListFragment
import com.rendalix.admin.utils.TabPagerAdapter
import kotlinx.android.synthetic.main.activity_p_m_dashboard.*

import kotlin.jvm.JvmStatic

class PMDashboardActivity :
    BaseActivityKotlin() {
    private fun setupViewPager() {
        val viewServiceFragment = CurrentPMPaginatedListFragment()
        val historyFragment = PMHistoryPaginatedListFragment()

        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager)
        // The adapter is attached to the pager and the tab layout is linked to it before any
        // fragment is added, so titles come from the two addFragment calls below.
        vpOrders.adapter = tabPagerAdapter
        tabOrders.setupWithViewPager(vpOrders)

        tabPagerAdapter.addFragment(viewServiceFragment, getString(R.string.label_service_status))
        tabPagerAdapter.addFragment(historyFragment, getString(R.string.label_history))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init reaches toolBar, vpOrders and tabOrders
        // through synthetic lookups on this layout.
        setContentView(R.layout.activity_p_m_dashboard)
        init()
    }

    override fun init() {
        toolBar.apply {
            setTitle(R.string.title_PM_details)
            // Registering the toolbar as the action bar comes first, since supportActionBar stays
            // null until this call and the up button would not be enabled.
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            // Tapping the toolbar arrow runs the same back handling as the system back button.
            setNavigationOnClickListener { onBackPressed() }
        }
        setupViewPager()
    }

    override fun onInitListeners() {
    }

    override fun onLoadData() {
    }

    override fun onRefreshData() {
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, PMDashboardActivity::class.java)
        }
    }

}
