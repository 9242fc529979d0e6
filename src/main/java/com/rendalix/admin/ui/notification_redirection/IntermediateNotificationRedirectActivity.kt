/*
 * Routes a tapped push notification to the matching screen, using a string map passed in as an
 * intent extra. onCreate sets the layout and creates the Job shared by the main and IO coroutine
 * contexts, then init reads the map and handleNotificationData branches on its "dataType" entry.
 * Breakdown and quotation notifications fetch their record by id on an IO coroutine, then, back on
 * the main thread, open the detail screen chosen from the result, or the splash screen if nothing
 * came back. Preventive maintenance notifications pass the whole map to the splash screen. Any
 * unknown type or parse failure also ends at the splash screen, and each completed path starts one
 * activity and finishes this one.
 */
package com.rendalix.admin.ui.notification_redirection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachineQuotation
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept.AcceptedBreakdownActivity
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending.PendingBreakdownActivity
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject.RejectedBreakdownActivity
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details.QuotationDetailsActivity
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity
import com.bumptech.glide.Glide
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IntermediateNotificationRedirectActivity : BaseActivityKotlin(), CoroutineScope {

    companion object {

        private const val TAG = "IntermediateNotificatio"

        fun createIntent(context: Context, dataMap: Map<String, String>): Intent {
            // The map travels as a Serializable extra, so a HashMap is needed: one that already is
            // a HashMap is passed as is, and any other map has its entries copied into a new one.
            val hashMap = dataMap as? HashMap<String, String> ?: HashMap(dataMap)
            val intent = Intent(context, IntermediateNotificationRedirectActivity::class.java)
            // This key must match the one init reads back.
            intent.putExtra("NOTIFICATION_DATA", hashMap)
            return intent
        }

    }

    //region LIFE_CYCLE

    private lateinit var job: Job

    override fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setTitle(R.string.please_wait)
        }
        Glide.with(this)
            .load(R.drawable.upl_logo)
            .into(findViewById<ImageView>(R.id.ivLogo))
        try {
            // A missing extra is null, and the non-null cast then throws, so the catch below sends
            // the user to the splash screen.
            val dataMap = intent.getSerializableExtra("NOTIFICATION_DATA") as HashMap<String, String>
            handleNotificationData(dataMap)
        } catch (e: Exception) {
            redirectToSplash()
        }

    }

    //region
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    fun onEmptyState() {
    }
    //endregion

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intermediate_notification_redirect)
        // The job must exist before init, because init may launch coroutines whose contexts
        // include it; reading the lateinit field earlier would throw.
        job = Job()
        init()
    }

    override fun onDestroy() {
        // Cancels any fetch still running, both the main-thread launch and its IO child, so none
        // of them can start an activity after this screen is gone.
        job.cancel()
        super.onDestroy()
    }

    //endregion

    //region LOGIC

    private fun getIoContext(): CoroutineContext {
        // This uses the same job as the main context, so IO work is cancelled together with the
        // activity.
        return Dispatchers.IO + job
    }

    private fun fetchBreakdownRequestById(id: Long): WeMachineBreakdownRequest? {
        return try {
            // execute() blocks, so this must run on the IO context. Any exception, or a response
            // with no body, gives null, which the callers treat as a missing record.
            ApiClient.getApi()
                .getMachineBreakdownRequestById(SessionRepository.getInstance().headerToken, id)
                .execute().body()
        } catch (e: Exception) {
            null
        }
    }


    private fun redirectBreakdownMissing() {
        redirectToSplash()
    }

    private fun handleBreakdownRequest(breakdownRequest: WeMachineBreakdownRequest) {
        redirectToBreakdownScreen(breakdownRequest)
    }

    private fun fetchQuotationById(id: Long): WeMachineQuotation? {
        return try {
            ApiClient.getApi()
                .getMachineQuotationById(SessionRepository.getInstance().headerToken, id)
                .execute().body()
        } catch (e: Exception) {
            null
        }
    }


    private fun redirectQuotationMissing() {
        redirectToSplash()
    }

    private fun handleQuotation(quotation: WeMachineQuotation) {
        redirectToQuotationScreen(quotation)
    }

    private fun redirectToSplash() {
        // Missing breakdowns and quotations also pass through here, so they are logged as
        // unhandled clicks as well.
        EventLoggingRepository.getInstance().logNotificationUnhandledClick()
        val splashIntent: Intent = SplashScreenActivity.createIntent(this@IntermediateNotificationRedirectActivity)
        startActivity(splashIntent)
        finish()
    }

    private fun redirectToSplashWithData(dataMap: HashMap<String, String>) {
        // Unlike redirectToSplash, this path logs no unhandled click and forwards the notification
        // data.
        val splashIntent: Intent = SplashScreenActivity.createIntent(this@IntermediateNotificationRedirectActivity, dataMap)
        startActivity(splashIntent)
        finish()
    }

    private fun redirectToBreakdownScreen(breakdownRequest: WeMachineBreakdownRequest) {
        // This default stays in place when status is null or is not one of the five values below.
        var intent: Intent = SplashScreenActivity.createIntent(this)
        // PENDING and ON_THE_WAY open the pending screen, ACCEPTED and DONE open the accepted
        // screen, and REJECTED opens the rejected screen. A missing serverId is sent as 0.
        breakdownRequest.status?.let { status ->
            when (status) {
                "PENDING" -> {
                    intent = PendingBreakdownActivity.createNotificationIntent(
                        this,
                        breakdownRequest.serverId ?: 0L
                    )
                }
                "REJECTED" -> {
                    intent = RejectedBreakdownActivity.createNotificationIntent(
                        this,
                        breakdownRequest.serverId ?: 0L
                    )
                }
                "ACCEPTED" -> {
                    intent = AcceptedBreakdownActivity.createNotificationIntent(
                        this,
                        breakdownRequest.serverId ?: 0L
                    )
                }
                "ON_THE_WAY" -> {
                    intent = PendingBreakdownActivity.createNotificationIntent(
                        this,
                        breakdownRequest.serverId ?: 0L
                    )
                }
                "DONE" -> {
                    intent = AcceptedBreakdownActivity.createNotificationIntent(
                        this,
                        breakdownRequest.serverId ?: 0L
                    )
                }
            }
        }
        startActivity(intent)
        finish()
    }

    private fun redirectToQuotationScreen(quotation: WeMachineQuotation) {
        // A quotation without an id opens the details screen with 0.
        startActivity(QuotationDetailsActivity.createIntent(this, quotation.id ?: 0L))
        finish()
    }

    /**
     * Runs on the main thread. The fetch moves to IO through async, and await suspends without
     * blocking the UI, so the result is handled on the main thread, where activities can be
     * started.
     */
    private fun validateBreakdownStatusAndRedirect(breakdownId: Long) = launch {
        EventLoggingRepository.getInstance().logNotificationBreakdownClick()
        showLoading()
        val task = CoroutineScope(getIoContext()).async {
            fetchBreakdownRequestById(breakdownId)
        }
        val result = task.await()
        hideLoading()
        result?.let {
            handleBreakdownRequest(it)
        } ?: redirectBreakdownMissing()
    }

    /**
     * Makes no network call: it logs the click and forwards the full map to the splash screen.
     */
    private fun validatePMDataAndRedirect(dataMap: HashMap<String, String>) = launch {
        EventLoggingRepository.getInstance().logPmNotificationClicked()
        redirectToSplashWithData(dataMap)
    }




    private fun validateQuotationStatusAndRedirect(quotationId: Long) = launch {
        EventLoggingRepository.getInstance().logNotificationQuotationClick()
        showLoading()
        val task = CoroutineScope(getIoContext()).async {
            fetchQuotationById(quotationId)
        }
        val result = task.await()
        hideLoading()
        result?.let {
            handleQuotation(it)
        } ?: redirectQuotationMissing()
    }

    /**
     * For example, dataType "machine_breakdown" with id "42" fetches breakdown 42. A missing id or
     * a non-numeric one throws from !! or toLong before any coroutine is launched, so the catch
     * below sends the user to the splash screen. The "title" and "body" entries are read but not
     * passed on.
     */
    fun handleNotificationData(dataMap: HashMap<String, String>) {
        val notificationId = dataMap["id"]
        val dataType = dataMap["dataType"]
        val title = dataMap["title"]
        val body = dataMap["body"]
        try {
            when (dataType) {
                "machine_breakdown" -> {
                    validateBreakdownStatusAndRedirect(notificationId!!.toLong())
                }

                "machine_breakdown_quotation" -> {
                    validateQuotationStatusAndRedirect(notificationId!!.toLong())
                }

                "preventive_maintenance" -> {
                    validatePMDataAndRedirect(dataMap)
                }

                else -> {
                    redirectToSplash()
                }
            }
        } catch (e: Exception) {
            redirectToSplash()
        }
    }
    //endregion



}
