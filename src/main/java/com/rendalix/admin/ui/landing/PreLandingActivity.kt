/*
 * Decides the first screen after start-up. It checks the isSynced preference and runs
 * SyncCallViewModel's sync only when that flag is not set. It then picks the landing activity from
 * AuthoritiesProvider's role checks. The sync's loading, success and error states drive the
 * progress display; success also calls LandingPresenter().onSyncComplete() before navigating. A
 * notification payload in the launching intent is forwarded to the chosen landing, and this
 * activity finishes once it has started the landing.
 */
package com.rendalix.admin.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.data.viewmodel.SyncCallViewModel
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.landing.admin.AdminLandingActivity
import com.rendalix.admin.ui.landing.assistant_admin.AssistantAdminLandingActivity
import com.rendalix.admin.ui.landing.assistant_bdo.AssistantBDOLandingActivity
import com.rendalix.admin.ui.landing.bdo.BDOLandingActivity
import com.rendalix.admin.ui.landing.cluster_incharge.ClusterInchargeLandingActivity
import com.rendalix.admin.ui.landing.default_landing.DefaultLandingActivity
import com.rendalix.admin.ui.landing.fo.FOLandingActivity
import com.rendalix.admin.ui.landing.sbu_head.SbuHeadLandingActivity
import com.rendalix.admin.ui.landing.territory_manager.TerritoryManagerLandingActivity
import com.rendalix.admin.ui.landing.zonal_marketing.ZMMarketingLandingActivity
import com.rendalix.admin.ui.landing.zonal_sales.ZMSalesLandingActivity
import com.rendalix.admin.ui.landing.zonal_service.ZMServiceLandingActivity

/**
 * Sends the logged-in employee to the landing of their role. The role is read from the
 * authorities that the start-up sync stores, so a session that has not synced yet syncs first and
 * finishes it as the landing's own sync does (synced flag, push token registered); when that sync
 * fails the landing is still opened and retries it itself.
 */
class PreLandingActivity : BaseActivityKotlin() {

    /**
     * viewModels() scopes the view model to this activity, so it is kept across configuration
     * changes.
     */
    private val viewModel: SyncCallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun init() {
        viewModel.syncCallLiveData.observe(this) { result ->
            when (result.status) {
                DataResult.Status.LOADING -> showLoading()
                DataResult.Status.SUCCESS -> {
                    hideLoading()
                    // onSyncComplete runs before the landing is started.
                    LandingPresenter().onSyncComplete()
                    openLanding()
                }
                DataResult.Status.ERROR -> {
                    hideLoading()
                    openLanding()
                }
            }
        }
        // An absent isSynced reads as false, so a session with no stored flag syncs first.
        if (SharedPrefs.getInstance().getBoolean("isSynced", false)) openLanding() else viewModel.executeSyncCall()
    }

    /**
     * The roles are checked in the order of getAppName (app.roles), so a user holding several
     * gets the same one everywhere; with none, the default landing.
     */
    private fun openLanding() {
        val authorities = AuthoritiesProvider.getInstance()
        // The first matching check wins. For example, a user with both FO and admin authorities
        // goes to the FO landing, because hasFOLogin is checked before hasAdminView.
        val landing = when {
            authorities.hasBDOLogin() -> BDOLandingActivity.createClearTopIntent(this)
            authorities.hasFOLogin() -> FOLandingActivity.createClearTopIntent(this)
            authorities.hasAdminView() -> AdminLandingActivity.newClearTopIntent(this)
            authorities.hasAssistantAdminView() -> AssistantAdminLandingActivity.createClearTopIntent(this)
            authorities.hasTerritoryManagerLogin() -> TerritoryManagerLandingActivity.newClearTopIntent(this)
            authorities.hasClusterInchargeLogin() -> ClusterInchargeLandingActivity.newClearTopIntent(this)
            authorities.hasZonalServiceMangerLogin() -> ZMServiceLandingActivity.createClearTopIntent(this)
            authorities.hasZonalSalesMangerLogin() -> ZMSalesLandingActivity.createClearTopIntent(this)
            authorities.hasZonalMarketingMangerLogin() -> ZMMarketingLandingActivity.createClearTopIntent(this)
            authorities.hasSBUHeadLogin() -> SbuHeadLandingActivity.createClearTopIntent(this)
            // Assistant BDO uses createLaunchIntent rather than one of the clear-top factories
            // above.
            authorities.hasAssistantBdoLogin() -> AssistantBDOLandingActivity.createLaunchIntent(this)
            else -> DefaultLandingActivity.newClearTopIntent(this)
        }
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(NOTIFICATION_DATA)?.let { landing.putExtra(NOTIFICATION_DATA, it) }
        startActivity(landing)
        // Finishing here means Back from the landing does not return to this activity.
        finish()
    }

    companion object {
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        fun newIntent(context: Context?): Intent = Intent(context, PreLandingActivity::class.java)

        /**
         * Same intent as newIntent.
         */
        fun createIntent(context: Context?): Intent = newIntent(context)

        fun newIntentWithData(context: Context?, data: HashMap<String, String>?): Intent =
            newIntent(context).apply { putExtra(NOTIFICATION_DATA, data) }
    }
}
