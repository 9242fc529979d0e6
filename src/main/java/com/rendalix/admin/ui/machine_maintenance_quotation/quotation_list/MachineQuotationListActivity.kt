/*
 * Hosts the paginated quotation list. onCreate inflates the layout, keeps the soft keyboard
 * hidden, then calls init. init gets the activity-scoped quotation view model, sets up the toolbar
 * with a back arrow that finishes the activity, and places a QuotationsPaginatedListFragment in
 * the list container. Callers start the screen with the intent built by the companion object.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.rendalix.admin.R
import com.rendalix.admin.data.viewmodel.MachineMaintenanceQuotationViewModel
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list.fragment.QuotationsPaginatedListFragment

class MachineQuotationListActivity : BaseActivityKotlin() {
    private var quotationViewModel: MachineMaintenanceQuotationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_machine_quotation_list)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        init()
    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }

    override fun init() {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        quotationViewModel = ViewModelProvider(this).get(
            MachineMaintenanceQuotationViewModel::class.java)
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_machine_quotations_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { view -> onNavigationClick(view) }

        // init runs on every onCreate, including re-creation, so each run replaces whatever
        // fragment is in container_quotation_list with a new instance.
        showFragment(QuotationsPaginatedListFragment())
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun showFragment(fragment: Fragment) {
        val transaction =
            supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.container_quotation_list,
            fragment
        )
        transaction.commit()
    }

    companion object IntentFactory {
        /**
         * Adds no extras, and the activity reads nothing from its intent.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MachineQuotationListActivity::class.java)
        }
    }
}
