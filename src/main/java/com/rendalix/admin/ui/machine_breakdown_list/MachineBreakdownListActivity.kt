/*
 * Shows the breakdown list screen. The activity inflates its layout, sets up the toolbar with a
 * back arrow that calls onBackPressed, and puts a new BreakdownPaginatedListFragment into the list
 * container.
 */
package com.rendalix.admin.ui.machine_breakdown_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_breakdown_list.fragment.BreakdownPaginatedListFragment
import kotlinx.android.synthetic.main.activity_machine_breakdown_list.*

class MachineBreakdownListActivity : BaseActivityKotlin() {
    companion object {
        /**
         * The context may be null; it is passed straight to the Intent constructor.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, MachineBreakdownListActivity::class.java)
        }
    }

    private lateinit var breakdownPaginatedListFragment: BreakdownPaginatedListFragment

    // Uses replace, so whatever fragment is already in the container is removed first.
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_breakdown_list, fragment)
            .commit()
    }

    override fun init() {
        setting_toolbar.setTitle(R.string.title_machine_breakdown_list)
        setSupportActionBar(setting_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setting_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        setting_toolbar.setNavigationOnClickListener { onBackPressed() }

        breakdownPaginatedListFragment = BreakdownPaginatedListFragment()
        showFragment(breakdownPaginatedListFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because init reaches setting_toolbar through the
        // synthetic view accessors.
        setContentView(R.layout.activity_machine_breakdown_list)
        init()
    }

    // The load callbacks are left empty, so nothing on this screen shows load progress.
    override fun onLoadStart() {

    }

    override fun onLoadEnd() {

    }
}
