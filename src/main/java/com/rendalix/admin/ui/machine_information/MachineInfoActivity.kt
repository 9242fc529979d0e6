/*
 * Shows machine information on three tabs, one each for operations, maintenance and dead machines.
 * onCreate inflates the layout and then calls init. init sets up the toolbar and builds a
 * ViewPager whose pages are MachineInfoFragment instances, each created from a different
 * FragmentType value and bound to a TabLayout. While work is in progress, showLoading and
 * hideLoading show and hide a shared progress dialog through DialogUtils. Other screens open this
 * activity through start.
 */
package com.rendalix.admin.ui.machine_information

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_information.list.MachineInfoFragment
import com.rendalix.admin.utils.DialogUtils
import com.rendalix.admin.utils.TabPagerAdapter
import com.google.android.material.tabs.TabLayout

class MachineInfoActivity : BaseActivityKotlin() {

    private lateinit var mToolbar: Toolbar

    override fun onReady() {
    }

    override fun showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait),false)
    }

    override fun hideLoading() {
        DialogUtils.hideProgressDialog()
    }


    override fun init() {
        mToolbar = findViewById(R.id.toolbar)
        mToolbar.title = getString(R.string.title_machine_information)
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // The back arrow closes this activity outright instead of using up navigation.
        mToolbar.setNavigationOnClickListener { finish() }

        setupTabs()
    }

    private fun setupTabs() {
        // One fragment class serves all three tabs, and the type value passed to the factory
        // decides which machines each instance shows.
        val operationsFragment = MachineInfoFragment.Factory.create(MachineInfoFragment.FragmentType.Operation.value)
        val maintenanceFragment = MachineInfoFragment.Factory.create(MachineInfoFragment.FragmentType.Maintenance.value)
        val deadMachinesFragment = MachineInfoFragment.Factory.create(MachineInfoFragment.FragmentType.Dead.value)

        // The pager uses the activity's fragment manager, so these pages belong to the activity
        // and not to any other fragment.
        val adapter = TabPagerAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(
            R.id.viewPager))

        // Tabs are added in call order: Operations, Maintenance, Dead.
        adapter.addFragment(operationsFragment, getString(R.string.machine_information_tab_operations))
        adapter.addFragment(maintenanceFragment, getString(R.string.machine_information_tab_maintanance))
        adapter.addFragment(deadMachinesFragment, getString(R.string.machine_information_tab_dead_machine))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MachineInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_machine_info)
        // init must run after setContentView, because its findViewById lookups need the inflated
        // layout.
        init()
    }



}
