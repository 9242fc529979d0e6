/*
 * Shows a preventive maintenance service after asking PMViewModel for it by the id carried in the
 * intent's parcelable extra. The observer maps the result's LOADING, SUCCESS and ERROR states to
 * the loader, the details and an error message. An intent built by newIntentFromNotification also
 * carries a flag that makes finishing launch SplashScreenActivity.
 */
package com.rendalix.admin.ui.preventive_maintenance.view_service_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance
import com.rendalix.admin.data.viewmodel.PMViewModel
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity

/**
 * One preventive maintenance service's details, fetched by its id from the server.
 */
class ViewServiceDetailsActivity : BaseActivityKotlin() {

    companion object {
        fun newIntent(activity: Activity, maintenance: WePreventiveMaintenance): Intent =
            Intent(activity, ViewServiceDetailsActivity::class.java).putExtra("PREVENTIVE_MAINTENANCE", maintenance)

        /**
         * Same extras as newIntent, plus IS_FROM_NOTIFICATION, which finish checks.
         */
        fun newIntentFromNotification(activity: Activity, maintenance: WePreventiveMaintenance): Intent =
            newIntent(activity, maintenance).putExtra("IS_FROM_NOTIFICATION", true)
    }

    private lateinit var viewModel: PMViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_service_details)
        // init must come after setContentView, because it looks up the toolbar and the views.
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.title_PM_details)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back navigation goes through onBackPressed, so it also reaches the finish override
        // below.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        viewModel = ViewModelProvider(this).get(PMViewModel::class.java)
        viewModel.preventiveMaintenanceLiveData.observe(this) { result ->
            when (result.status) {
                DataResult.Status.LOADING -> showLoading()
                DataResult.Status.SUCCESS -> {
                    hideLoading()
                    // A success without data leaves the details unchanged.
                    result.data?.let { showDetails(it) }
                }
                DataResult.Status.ERROR -> {
                    hideLoading()
                    showErrorMessage(getString(R.string.default_error))
                }
            }
        }
        // If the extra or its id is missing, no request is made and the screen stays empty.
        intent.getParcelableExtra<WePreventiveMaintenance>("PREVENTIVE_MAINTENANCE")?.id?.let { viewModel.getPMDetails(it) }
    }

    private fun showDetails(maintenance: WePreventiveMaintenance) {
        findViewById<TextView>(R.id.tv_service_id).text = maintenance.id?.toString() ?: "-"
    }

    override fun finish() {
        // Opened from a notification: go back through the splash screen instead of closing the app.
        if (intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)) {
            startActivity(SplashScreenActivity.newIntent(this))
        }
        super.finish()
    }
}
