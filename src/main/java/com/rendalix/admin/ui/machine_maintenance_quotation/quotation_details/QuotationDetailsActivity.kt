/*
 * Shows one machine quotation loaded by id. init reads the id from the launching intent, starts a
 * location permission request and launches a coroutine. That coroutine runs the blocking API call
 * on an IO context and, back on the main context, hands the result to bindQuotation. bindQuotation
 * stores the quotation in mWeMachineQuotation and calls bind helpers that show or hide each row,
 * fill it and attach click listeners only to rows that have data. Clicks, the share action and
 * dialing later read mWeMachineQuotation, which is set only after a successful load. Every
 * coroutine hangs off one Job, which is created in onCreate and cancelled in onDestroy. A failed
 * or empty fetch shows a toast and finishes, and finish returns to the splash screen when the
 * screen was opened from a notification.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachineQuotation
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.machine_maintenance_quotation.adapter.QuotationSparePartsAdapter
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity
import com.rendalix.admin.ui.view_images.ViewImagesActivity
import com.rendalix.admin.utils.BookingListUtils
import com.rendalix.admin.utils.MediaUtils
import com.rendalix.admin.utils.ShareUtils
import com.rendalix.admin.utils.StringUtils
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder
import com.rendalix.admin.utils.permissionhandler.PermissionCallback
import com.rendalix.admin.utils.permissionhandler.PermissionHandler
import com.bumptech.glide.Glide
import com.upl.photo_picker.PhotoPreview

import java.text.DecimalFormat
import java.text.SimpleDateFormat

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener, spare-part image listener and permission callback, and
 * it serves as the CoroutineScope for its own launches, so coroutines started with launch use
 * coroutineContext.
 */
class QuotationDetailsActivity : BaseActivityKotlin(), View.OnClickListener,
    CoroutineScope, QuotationSparePartsAdapter.SparePartImageClickListener, PermissionCallback {

    /**
     * Builds the launch intents. The quotation id travels under the "QUOTATION_ID" extra, which
     * init reads back with a default of 0.
     */
    companion object IntentLauncher {

        const val REQUEST_CODE_QUOTATION_DETAILS = 442
        /**
         * init passes this code to startRequest, and the permission callbacks match it before they
         * update isLocationPermission.
         */
        const val REQUEST_LOCATION_PERMISSION = 34

        /**
         * Builds a plain launch intent that carries only the quotation id, so finish does not send
         * the user to the splash screen.
         */
        fun createIntent(context: Context, quotationId: Long): Intent {
            val intent = Intent(context, QuotationDetailsActivity::class.java)
            intent.putExtra("QUOTATION_ID", quotationId)
            return intent
        }

        /**
         * Builds on createIntent, adds task flags and sets IS_FROM_NOTIFICATION to true. The
         * overridden finish reads that flag and starts the splash screen before the activity
         * closes.
         */
        fun createNotificationIntent(context: Context, quotationId: Long): Intent {
            val intent = createIntent(context, quotationId)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("QUOTATION_ID", quotationId)
            intent.putExtra("IS_FROM_NOTIFICATION", true)
            return intent
        }
    }

    /**
     * Set by bindPdfAvailability and read by onCreateOptionsMenu. It stays false until a quotation
     * with a PDF URL is bound, so the share item is hidden at first.
     */
    private var isPdfAvailable = false
    /**
     * Taken from the intent in init. It becomes 0 when the extra is absent, and that 0 is still
     * sent to the API.
     */
    private var quotationId: Long = 0
    /**
     * Assigned only at the start of bindQuotation. onClick and the share action read it and assume
     * a quotation has been bound.
     */
    private lateinit var mWeMachineQuotation: WeMachineQuotation
    /**
     * Non-null only while the loading dialog is up. showLoading uses this field to avoid opening a
     * second dialog, and hideLoading and onDestroy dismiss the dialog and clear the field.
     */
    private var progressBarGlobal: Dialog? = null
    /**
     * Written only by the permission callbacks, for the location request code.
     */
    private var isLocationPermission = false
    private var permissionHandler: PermissionHandler? = null
    /**
     * Parent of every coroutine this screen starts. It must be created before coroutineContext or
     * ioContext is read, and cancelling it in onDestroy stops both the main-side and IO-side work.
     */
    private lateinit var job: Job
    /**
     * Always prints two decimals with no grouping. For example, 1500 becomes "1500.00" and 12.5
     * becomes "12.50". It is used for the total and for every charge row.
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * A getter, so each access builds a new context from the IO dispatcher and the current job.
     * Work started on it is cancelled together with the activity.
     */
    private val ioContext: CoroutineContext get() = Dispatchers.IO + job
    /**
     * Main dispatcher plus the shared job. launch uses this context, so the UI updates after await
     * run on the main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /**
     * 12-hour time with an AM/PM marker, in the default locale and time zone. The creation,
     * approval, rejection and deletion time rows all share this format.
     */
    var dateFormat = SimpleDateFormat("dd/MM/yyyy h:mm a")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quotation_details)
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Must come before init, because init ends by calling getQuotationDetails, which reads
        // coroutineContext and therefore job.
        job = Job()
        init()
    }

    /**
     * The edit item is always hidden. The share item follows isPdfAvailable, and
     * bindPdfAvailability calls invalidateOptionsMenu so this method runs again after a load.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share_edit, menu)
        menu.findItem(R.id.action_edit).isVisible = false
        menu.findItem(R.id.action_share).isVisible = isPdfAvailable
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // The share item becomes visible only after bindQuotation has run, so
                // mWeMachineQuotation is set by the time this branch is reached.
                val quotation = mWeMachineQuotation
                // Checks the URL again at tap time before passing it to ShareUtils.shareFile.
                if (StringUtils.isNotNullOrEmpty(quotation.quotationMediaPdfUrl)) {
                    ShareUtils.shareFile(this, quotation.quotationMediaPdfUrl)
                }
            }
        }
        // Every item, including share and the home button, is also passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    // Fetches the quotation on the IO context, then binds it or shows an error on the main thread.
    private fun getQuotationDetails(quotationId: Long): Job {
        return launch {
            showLoading()
            // A separate scope on ioContext runs the blocking fetch off the main thread. await
            // suspends this main-thread coroutine until the result is ready, and because both
            // contexts share job, cancelling the job stops both.
            val quotation = CoroutineScope(ioContext).async { fetchQuotation(quotationId) }.await()
            // null means either the request failed or the response had no body, since
            // fetchQuotation turns both into null.
            if (quotation != null) {
                onQuotationLoaded(quotation)
            } else {
                showErrorAndFinish()
            }
            // Also runs after showErrorAndFinish, which restores the container and dismisses the
            // dialog. If the coroutine is cancelled while waiting, this line is skipped and
            // onDestroy dismisses the dialog instead.
            hideLoading()
        }
    }

    /**
     * Makes a synchronous Retrofit call with execute, so it must not run on the main thread. It
     * sends the session header token with the id. It returns the body, which Retrofit leaves null
     * for unsuccessful responses. Any exception, such as a network or parsing error, is caught and
     * returned as null.
     */
    private fun fetchQuotation(quotationId: Long): WeMachineQuotation? {
        var quotation: WeMachineQuotation? = null
        try {
            val quotationResponse = ApiClient.getApi()
                .getMachineQuotationById(
                    SessionRepository.getInstance().headerToken,
                    quotationId
                )
                .execute()
                .body()
            if (quotationResponse != null) {
                quotation = quotationResponse
            }
        } catch (ignored: Exception) {
        }
        return quotation
    }

    /**
     * The only caller of bindQuotation in this file.
     */
    private fun onQuotationLoaded(quotation: WeMachineQuotation) {
        bindQuotation(quotation)
    }

    /**
     * Assigns the field first so that click handlers and the share action can use it. Each helper
     * sets both the visible and the hidden state of its views, so binding again gives a consistent
     * screen whatever was shown before.
     */
    private fun bindQuotation(quotation: WeMachineQuotation) {
        mWeMachineQuotation = quotation
        bindId(quotation)
        bindPmOrBreakdown(quotation)
        bindCreationTime(quotation)
        bindStatus(quotation)
        bindMachineDetails(quotation)
        bindRaisedByName(quotation)
        bindRaisedByMobile(quotation)
        bindComments(quotation)
        bindApprovalTime(quotation)
        bindApprovedByName(quotation)
        bindApprovedByMobile(quotation)
        bindApprovalComments(quotation)
        bindApprovedMedia(quotation)
        bindRaisedMedia(quotation)
        bindLocation(quotation)
        bindEngineOverhaulingCharges(quotation)
        bindMachineOverhaulingCharges(quotation)
        bindTransportationCharges(quotation)
        bindLabourCharges(quotation)
        bindMiscellaneousCharges(quotation)
        bindSpareParts(quotation)
        bindTotalAmount(quotation)
        bindQuotationType(quotation)
        bindPdfAvailability(quotation)
        bindRejectionTime(quotation)
        bindRejectedByName(quotation)
        bindRejectedByMobile(quotation)
        bindRejectionComments(quotation)
        bindRejectedMedia(quotation)
        // Passes the field, which at this point is the same object as quotation.
        bindDeletionDetails(mWeMachineQuotation)
        bindActionCards(quotation)
        bindPreviousQuotations(quotation)
    }

    /**
     * The quotation id row is shown only when id is non-null, and then displays id.toString().
     */
    private fun bindId(quotation: WeMachineQuotation) {
        if (quotation.id != null) {
            findViewById<RelativeLayout>(R.id.rl_quotation_id).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_quotation_id)).text = quotation.id.toString()
        } else {
            findViewById<RelativeLayout>(R.id.rl_quotation_id).visibility = View.GONE
        }
    }

    /**
     * Prints the label_rs string, a space and the amount at two decimals. For example, 2450.5
     * becomes "<label_rs> 2450.50". When totalAmount is null the whole row is hidden.
     */
    private fun bindTotalAmount(quotation: WeMachineQuotation) {
        val totalAmount = quotation.totalAmount
        if (totalAmount != null) {
            (findViewById<LinearLayout>(R.id.ll_total_amount)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_total_amount)).text =
                "${getString(R.string.label_rs)} ${decimalFormat.format(totalAmount)}"
        } else {
            (findViewById<LinearLayout>(R.id.ll_total_amount)).visibility = View.GONE
        }
    }

    private fun bindQuotationType(quotation: WeMachineQuotation) {
        // The safe call hides the row when quotationTypeDTO is null or its type is null or empty.
        if (StringUtils.isNotNullOrEmpty(quotation.quotationTypeDTO?.type)) {
            findViewById<RelativeLayout>(R.id.rl_quotation_type).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_quotation_type)).text =
                quotation.quotationTypeDTO?.type
        } else {
            findViewById<RelativeLayout>(R.id.rl_quotation_type).visibility = View.GONE
        }
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, so the share item's visibility
     * follows the new flag.
     */
    private fun bindPdfAvailability(quotation: WeMachineQuotation) {
        isPdfAvailable = StringUtils.isNotNullOrEmpty(quotation.quotationMediaPdfUrl)
        invalidateOptionsMenu()
    }

    private fun bindRejectionComments(quotation: WeMachineQuotation) {
        if (StringUtils.isNotNullOrEmpty(quotation.rejectionComments)) {
            findViewById<RelativeLayout>(R.id.rl_rejection_comments).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_rejection_comments).text = quotation.rejectionComments
        } else {
            findViewById<RelativeLayout>(R.id.rl_rejection_comments).visibility = View.GONE
        }
    }

    /**
     * The mobile number view is both the display and the tap target. The listener is attached only
     * when a number is shown and is cleared otherwise, so a hidden view cannot reach onClick.
     */
    private fun bindRejectedByMobile(quotation: WeMachineQuotation) {
        val rejectedBy = quotation.rejectedBy
        if (rejectedBy != null && StringUtils.isNotNullOrEmpty(rejectedBy.mobileNumber)) {
            (findViewById<TextView>(R.id.tv_rejected_by_mobile)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_rejected_by_mobile)).text = rejectedBy.mobileNumber
            (findViewById<TextView>(R.id.tv_rejected_by_mobile)).setOnClickListener(this)
        } else {
            (findViewById<TextView>(R.id.tv_rejected_by_mobile)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_rejected_by_mobile)).setOnClickListener(null)
        }
    }

    /**
     * Shows the rejecting user's name only when rejectedBy exists and fullName is non-empty.
     */
    private fun bindRejectedByName(quotation: WeMachineQuotation) {
        val rejectedBy = quotation.rejectedBy
        if (rejectedBy != null && StringUtils.isNotNullOrEmpty(rejectedBy.fullName)) {
            findViewById<RelativeLayout>(R.id.rl_rejected_by).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_rejected_by)).text = rejectedBy.fullName
        } else {
            findViewById<RelativeLayout>(R.id.rl_rejected_by).visibility = View.GONE
        }
    }

    /**
     * The rejected-images button appears and becomes clickable only when the rejected media list
     * has at least one item.
     */
    private fun bindRejectedMedia(quotation: WeMachineQuotation) {
        if (!quotation.quotationRejectedMediaDTOs.isNullOrEmpty()) {
            (findViewById<Button>(R.id.btn_view_rejected_images)).visibility = View.VISIBLE
            (findViewById<Button>(R.id.btn_view_rejected_images)).setOnClickListener(this)
        } else {
            (findViewById<Button>(R.id.btn_view_rejected_images)).visibility = View.GONE
            (findViewById<Button>(R.id.btn_view_rejected_images)).setOnClickListener(null)
        }
    }

    /**
     * Formats rejectionTime with dateFormat, and hides the row when it is null.
     */
    private fun bindRejectionTime(quotation: WeMachineQuotation) {
        if (quotation.rejectionTime != null) {
            findViewById<RelativeLayout>(R.id.rl_rejection_time).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_rejection_time)).text =
                dateFormat.format(quotation.rejectionTime)
        } else {
            findViewById<RelativeLayout>(R.id.rl_rejection_time).visibility = View.GONE
        }
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the outer screen. Each bind creates
     * a new adapter with the quotation status and the activity, passed once as context and once as
     * image listener. An empty or null list hides the section.
     */
    private fun bindSpareParts(quotation: WeMachineQuotation) {
        (findViewById<RecyclerView>(R.id.rv_spare_parts)).isNestedScrollingEnabled = false
        val sparePartsList = quotation.machineQuotationSparePartDTOList
        if (!sparePartsList.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_spare_parts).visibility = View.VISIBLE
            val status = quotation.status
            val mAdapter = QuotationSparePartsAdapter(
                status,
                this,
                sparePartsList,
                this
            )
            (findViewById<RecyclerView>(R.id.rv_spare_parts)).layoutManager =
                LinearLayoutManager(this)
            (findViewById<RecyclerView>(R.id.rv_spare_parts)).adapter = mAdapter
        } else {
            findViewById<RelativeLayout>(R.id.rl_spare_parts).visibility = View.GONE
        }
    }

    /**
     * A null, empty or whitespace-only status hides the row.
     */
    private fun bindStatus(quotation: WeMachineQuotation) {
        val status = quotation.status
        if (!status.isNullOrBlank()) {
            findViewById<RelativeLayout>(R.id.rl_status).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_status)).text = quotation.status
        } else {
            findViewById<RelativeLayout>(R.id.rl_status).visibility = View.GONE
        }
    }

    /**
     * Dispatches on the view id. Each branch checks its data again before acting, and ids not
     * listed here are ignored. The image branches open ViewImagesActivity with a media list, false
     * and a title string.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_view_images -> {
                val quotation = mWeMachineQuotation
                if (quotation.quotationRaisedMediaDTOs != null) {
                    startActivity(
                        ViewImagesActivity.createIntent(
                            this,
                            quotation.quotationRaisedMediaDTOs,
                            false,
                            getString(R.string.label_quotation_request_images)
                        )
                    )
                }
            }
            R.id.btn_view_quotation_images -> {
                val quotation = mWeMachineQuotation
                if (quotation.quotationRaisedMediaDTOs != null) {
                    startActivity(
                        ViewImagesActivity.createIntent(
                            this,
                            quotation.quotationVerifiedMediaDTOs,
                            false,
                            getString(R.string.label_quotation_images)
                        )
                    )
                }
            }
            R.id.btn_view_approval_images -> {
                val quotation = mWeMachineQuotation
                if (quotation.quotationApprovedMediaDTOs != null) {
                    startActivity(
                        ViewImagesActivity.createIntent(
                            this,
                            quotation.quotationApprovedMediaDTOs,
                            false,
                            getString(R.string.label_approval_images)
                        )
                    )
                }
            }
            // Dials the raiser's number only if it is not blank, matching the check made when the
            // listener was attached.
            R.id.tv_created_by_mobile -> {
                val raisedBy = mWeMachineQuotation.raisedBy
                if (raisedBy != null && !raisedBy.mobileNumber.isNullOrBlank()) {
                    BookingListUtils.dialFarmer(this, raisedBy.mobileNumber)
                }
            }
            R.id.tv_approved_by_mobile -> {
                val approvedBy = mWeMachineQuotation.approvedBy
                if (approvedBy != null && !approvedBy.mobileNumber.isNullOrBlank()) {
                    BookingListUtils.dialFarmer(this, approvedBy.mobileNumber)
                }
            }
            R.id.tv_rejected_by_mobile -> {
                val rejectedBy = mWeMachineQuotation.rejectedBy
                if (rejectedBy != null && !rejectedBy.mobileNumber.isNullOrBlank()) {
                    BookingListUtils.dialFarmer(this, rejectedBy.mobileNumber)
                }
            }
            R.id.tv_deleted_by_mobile -> {
                val deletedBy = mWeMachineQuotation.deletedBy
                if (deletedBy != null && !deletedBy.mobileNumber.isNullOrBlank()) {
                    BookingListUtils.dialFarmer(this, deletedBy.mobileNumber)
                }
            }
            R.id.btn_view_rejected_images -> {
                val quotation = mWeMachineQuotation
                if (quotation.quotationRejectedMediaDTOs != null) {
                    startActivity(
                        ViewImagesActivity.createIntent(
                            this,
                            quotation.quotationRejectedMediaDTOs,
                            false,
                            getString(R.string.label_rejection_images)
                        )
                    )
                }
            }
            // The history label always has a listener from init. This branch acts only when
            // previousQuotations is non-null, and bindPreviousQuotations shows the label only when
            // that list has items.
            R.id.tv_quotation_history -> {
                val previousQuotations = mWeMachineQuotation.previousQuotations
                if (previousQuotations != null) {
                    startActivity(
                        QuotationHistoryActivity.createIntent(
                            this,
                            previousQuotations as ArrayList<WeMachineQuotation>
                        )
                    )
                }
            }
            else -> return
        }
    }

    /**
     * Groups the four deletion rows. Each row hides itself independently when its own field is
     * missing.
     */
    private fun bindDeletionDetails(quotation: WeMachineQuotation) {
        bindDeletionTime(quotation)
        bindDeletedByName(quotation)
        bindDeletedByMobile(quotation)
        bindDeletionComments(quotation)
    }

    /**
     * Formats deletionTime with dateFormat, and hides the row when it is null.
     */
    private fun bindDeletionTime(quotation: WeMachineQuotation) {
        if (quotation.deletionTime != null) {
            findViewById<RelativeLayout>(R.id.rl_deletion_time).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_deletion_time)).text =
                dateFormat.format(quotation.deletionTime)
        } else {
            findViewById<RelativeLayout>(R.id.rl_deletion_time).visibility = View.GONE
        }
    }

    /**
     * The button for the images attached when the quotation was raised is shown and made clickable
     * only when that list is non-empty.
     */
    private fun bindRaisedMedia(quotation: WeMachineQuotation) {
        if (!quotation.quotationRaisedMediaDTOs.isNullOrEmpty()) {
            (findViewById<Button>(R.id.btn_view_images)).visibility = View.VISIBLE
            (findViewById<Button>(R.id.btn_view_images)).setOnClickListener(this)
        } else {
            (findViewById<Button>(R.id.btn_view_images)).visibility = View.GONE
            (findViewById<Button>(R.id.btn_view_images)).setOnClickListener(null)
        }
    }

    /**
     * Charge rows are never hidden. A null charge shows "-", and a value such as 300 shows
     * "<label_rs> 300.00".
     */
    private fun bindTransportationCharges(quotation: WeMachineQuotation) {
        val transportationCharges = quotation.transportationCharges
        (findViewById<TextView>(R.id.tv_transportation_charges)).text = if (transportationCharges != null)
            "${getString(R.string.label_rs)} ${decimalFormat.format(transportationCharges)}"
        else "-"
    }

    private fun bindLabourCharges(quotation: WeMachineQuotation) {
        val labourCharges = quotation.labourCharges
        (findViewById<TextView>(R.id.tv_labour_charges)).text = if (labourCharges != null)
            "${getString(R.string.label_rs)} ${decimalFormat.format(labourCharges)}"
        else "-"
    }

    private fun bindMiscellaneousCharges(quotation: WeMachineQuotation) {
        val miscellaneousCharges = quotation.miscellaneousCharges
        (findViewById<TextView>(R.id.tv_miscellaneous_charges)).text = if (miscellaneousCharges != null)
            "${getString(R.string.label_rs)} ${decimalFormat.format(miscellaneousCharges)}"
        else "-"
    }

    /**
     * The location text comes entirely from StringUtils.getQuotationLocationText, and the row is
     * always visible.
     */
    private fun bindLocation(quotation: WeMachineQuotation) {
        val location = StringUtils.getQuotationLocationText(this, quotation)
        (findViewById<TextView>(R.id.tv_location)).text = location
    }

    /**
     * The approval-images button is shown and made clickable only when the approved media list is
     * non-empty.
     */
    private fun bindApprovedMedia(quotation: WeMachineQuotation) {
        if (!quotation.quotationApprovedMediaDTOs.isNullOrEmpty()) {
            (findViewById<Button>(R.id.btn_view_approval_images)).visibility = View.VISIBLE
            (findViewById<Button>(R.id.btn_view_approval_images)).setOnClickListener(this)
        } else {
            (findViewById<Button>(R.id.btn_view_approval_images)).visibility = View.GONE
            (findViewById<Button>(R.id.btn_view_approval_images)).setOnClickListener(null)
        }
    }

    private fun bindApprovalComments(quotation: WeMachineQuotation) {
        if (StringUtils.isNotNullOrEmpty(quotation.approvalComments)) {
            (findViewById<RelativeLayout>(R.id.rl_approval_comments)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_approval_comments)).text = quotation.approvalComments
        } else {
            (findViewById<RelativeLayout>(R.id.rl_approval_comments)).visibility = View.GONE
        }
    }

    /**
     * Same pattern as the other mobile rows: the listener exists only while a non-empty number is
     * shown.
     */
    private fun bindApprovedByMobile(quotation: WeMachineQuotation) {
        val approvedBy = quotation.approvedBy
        if (approvedBy != null && StringUtils.isNotNullOrEmpty(approvedBy.mobileNumber)) {
            (findViewById<TextView>(R.id.tv_approved_by_mobile)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_approved_by_mobile)).text = approvedBy.mobileNumber
            (findViewById<TextView>(R.id.tv_approved_by_mobile)).setOnClickListener(this)
        } else {
            (findViewById<TextView>(R.id.tv_approved_by_mobile)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_approved_by_mobile)).setOnClickListener(null)
        }
    }

    private fun bindApprovedByName(quotation: WeMachineQuotation) {
        val approvedBy = quotation.approvedBy
        if (approvedBy != null && StringUtils.isNotNullOrEmpty(approvedBy.fullName)) {
            findViewById<RelativeLayout>(R.id.rl_approved_by).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_approved_by)).text = approvedBy.fullName
        } else {
            findViewById<RelativeLayout>(R.id.rl_approved_by).visibility = View.GONE
        }
    }

    private fun bindCreationTime(quotation: WeMachineQuotation) {
        if (quotation.creationTime != null) {
            findViewById<RelativeLayout>(R.id.rl_creation_time).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_creation_time)).text =
                dateFormat.format(quotation.creationTime)
        } else {
            findViewById<RelativeLayout>(R.id.rl_creation_time).visibility = View.GONE
        }
    }

    /**
     * Shows the machine type and machine id joined by " / ". For example, type X with id 17
     * becomes "X / 17". The row is hidden only when machineDTO itself is null.
     */
    private fun bindMachineDetails(quotation: WeMachineQuotation) {
        val machineDTO = quotation.machineDTO
        if (machineDTO != null) {
            (findViewById<RelativeLayout>(R.id.rl_machine)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_machine)).text =
                "${machineDTO.machineType} / ${machineDTO.machineId}"
        } else {
            (findViewById<RelativeLayout>(R.id.rl_machine)).visibility = View.GONE
        }
    }

    /**
     * Shows the history label only when at least one previous quotation exists. Its click listener
     * is set once in init.
     */
    private fun bindPreviousQuotations(quotation: WeMachineQuotation) {
        if (quotation.previousQuotations.isNullOrEmpty()) {
            (findViewById<AppCompatTextView>(R.id.tv_quotation_history)).visibility = View.GONE
        } else {
            (findViewById<AppCompatTextView>(R.id.tv_quotation_history)).visibility = View.VISIBLE
        }
    }

    /**
     * A null engine overhauling charge shows "-"; otherwise the value is formatted like the other
     * charges.
     */
    private fun bindEngineOverhaulingCharges(quotation: WeMachineQuotation) {
        val engineCharges = quotation.engineOverhaulingCharges
        (findViewById<TextView>(R.id.tv_engine_overhauling_charges)).text = if (engineCharges != null)
            "${getString(R.string.label_rs)} ${decimalFormat.format(engineCharges)}"
        else "-"
    }

    private fun bindMachineOverhaulingCharges(quotation: WeMachineQuotation) {
        val machineOverhaulingCharges = quotation.machineOverhaulingCharges
        (findViewById<TextView>(R.id.tv_machine_overhauling_charges)).text = if (machineOverhaulingCharges != null)
            "${getString(R.string.label_rs)} ${decimalFormat.format(machineOverhaulingCharges)}"
        else "-"
    }

    /**
     * Shows the deletion comments row only when deletionComments is non-empty.
     */
    private fun bindDeletionComments(quotation: WeMachineQuotation) {
        if (StringUtils.isNotNullOrEmpty(quotation.deletionComments)) {
            findViewById<RelativeLayout>(R.id.rl_deletion_comments).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_deletion_comments).text = quotation.deletionComments
        } else {
            findViewById<RelativeLayout>(R.id.rl_deletion_comments).visibility = View.GONE
        }
    }

    /**
     * The listener exists only while a deleting user's number is shown, which matches the
     * tv_deleted_by_mobile branch in onClick.
     */
    private fun bindDeletedByMobile(quotation: WeMachineQuotation) {
        val deletedBy = quotation.deletedBy
        if (deletedBy != null && StringUtils.isNotNullOrEmpty(deletedBy.mobileNumber)) {
            (findViewById<TextView>(R.id.tv_deleted_by_mobile)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_deleted_by_mobile)).text = deletedBy.mobileNumber
            (findViewById<TextView>(R.id.tv_deleted_by_mobile)).setOnClickListener(this)
        } else {
            (findViewById<TextView>(R.id.tv_deleted_by_mobile)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_deleted_by_mobile)).setOnClickListener(null)
        }
    }

    private fun bindDeletedByName(quotation: WeMachineQuotation) {
        val deletedBy = quotation.deletedBy
        if (deletedBy != null && StringUtils.isNotNullOrEmpty(deletedBy.fullName)) {
            (findViewById<RelativeLayout>(R.id.rl_deleted_by)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_deleted_by)).text = deletedBy.fullName
        } else {
            (findViewById<RelativeLayout>(R.id.rl_deleted_by)).visibility = View.GONE
        }
    }

    /**
     * Formats approvalTime with dateFormat, and hides the row when it is null.
     */
    private fun bindApprovalTime(quotation: WeMachineQuotation) {
        if (quotation.approvalTime != null) {
            findViewById<RelativeLayout>(R.id.rl_approval_time).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_approval_time)).text =
                dateFormat.format(quotation.approvalTime)
        } else {
            findViewById<RelativeLayout>(R.id.rl_approval_time).visibility = View.GONE
        }
    }

    private fun bindComments(quotation: WeMachineQuotation) {
        if (StringUtils.isNotNullOrEmpty(quotation.comments)) {
            findViewById<RelativeLayout>(R.id.rl_comments).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_comments)).text = quotation.comments
        } else {
            findViewById<RelativeLayout>(R.id.rl_comments).visibility = View.GONE
        }
    }

    /**
     * The raiser's number view uses the tv_created_by_mobile id, which onClick routes to the
     * raisedBy branch.
     */
    private fun bindRaisedByMobile(quotation: WeMachineQuotation) {
        val raisedBy = quotation.raisedBy
        if (raisedBy != null && StringUtils.isNotNullOrEmpty(raisedBy.mobileNumber)) {
            (findViewById<TextView>(R.id.tv_created_by_mobile)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_created_by_mobile)).text = raisedBy.mobileNumber
            (findViewById<TextView>(R.id.tv_created_by_mobile)).setOnClickListener(this)
        } else {
            (findViewById<TextView>(R.id.tv_created_by_mobile)).visibility = View.GONE
            (findViewById<TextView>(R.id.tv_created_by_mobile)).setOnClickListener(null)
        }
    }

    private fun bindRaisedByName(quotation: WeMachineQuotation) {
        val raisedBy = quotation.raisedBy
        if (raisedBy != null && StringUtils.isNotNullOrEmpty(raisedBy.fullName)) {
            (findViewById<RelativeLayout>(R.id.rl_created_by)).visibility = View.VISIBLE
            (findViewById<TextView>(R.id.tv_created_by)).text = raisedBy.fullName
        } else {
            (findViewById<RelativeLayout>(R.id.rl_created_by)).visibility = View.GONE
        }
    }

    /**
     * Converts the spare part's media to URLs and opens the photo preview at the given index, with
     * deleting turned off. If no URLs are found, nothing opens.
     */
    override fun onSparePartImageClick(weSparePart: WeSparePart, index: Int) {
        val imageList = MediaUtils.extractMediaUrls(weSparePart.quotationMediaDTOs)
        if (!imageList.isNullOrEmpty()) {
            PhotoPreview.builder()
                .setPhotos(imageList)
                .setCurrentItem(index)
                .setShowDeleteButton(false)
                .start(this)
        }
    }

    /**
     * Only the location request code is handled. Results for any other code are ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> isLocationPermission = true
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> isLocationPermission = false
        }
    }

    /**
     * The toast uses the activity context and is shown before finish, which in turn may start the
     * splash screen.
     */
    private fun showErrorAndFinish() {
        Toast.makeText(
            this,
            R.string.default_error,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * Uses INVISIBLE rather than GONE, so the content keeps its layout space while the dialog
     * covers the screen. The dialog cannot be cancelled, so back cannot dismiss it during a load.
     * If a dialog already exists, only the container is hidden.
     */
    override fun showLoading() {
        findViewById<ConstraintLayout>(R.id.cl_container).visibility = View.INVISIBLE
        if (progressBarGlobal == null) {
            val dialog = Dialog(this, R.style.LoadingDialogTheme)
            dialog.setContentView(R.layout.progressbar)
            val loadingView = dialog.findViewById<ImageView>(R.id.iv_loading_gif)
            Glide.with(this).load(R.drawable.upl_logo).into(loadingView)
            (dialog.findViewById<View>(R.id.tv_message) as TextView).setText(R.string.please_wait)
            dialog.setCancelable(false)
            progressBarGlobal = dialog
            dialog.show()
        }
    }

    /**
     * Always makes the content visible again. It also works when no dialog exists, and clearing
     * the field lets the next showLoading create a new dialog.
     */
    override fun hideLoading() {
        findViewById<ConstraintLayout>(R.id.cl_container).visibility = View.VISIBLE
        progressBarGlobal?.dismiss()
        progressBarGlobal = null
    }

    /**
     * Shows exactly one card for the status strings "APPROVED", "REJECTED" or "DELETED". The match
     * is an exact, case-sensitive string comparison, so any other value, including null or
     * "approved", hides all three cards.
     */
    private fun bindActionCards(quotation: WeMachineQuotation) {
        when (quotation.status) {
            "APPROVED" -> {
                findViewById<CardView>(R.id.cv_approved).visibility = View.VISIBLE
                findViewById<CardView>(R.id.cv_rejected).visibility = View.GONE
                findViewById<CardView>(R.id.cv_deleted).visibility = View.GONE
            }
            "REJECTED" -> {
                findViewById<CardView>(R.id.cv_approved).visibility = View.GONE
                findViewById<CardView>(R.id.cv_rejected).visibility = View.VISIBLE
                findViewById<CardView>(R.id.cv_deleted).visibility = View.GONE
            }
            "DELETED" -> {
                findViewById<CardView>(R.id.cv_approved).visibility = View.GONE
                findViewById<CardView>(R.id.cv_rejected).visibility = View.GONE
                findViewById<CardView>(R.id.cv_deleted).visibility = View.VISIBLE
            }
            else -> {
                findViewById<CardView>(R.id.cv_approved).visibility = View.GONE
                findViewById<CardView>(R.id.cv_rejected).visibility = View.GONE
                findViewById<CardView>(R.id.cv_deleted).visibility = View.GONE
            }
        }
    }

    /**
     * pmId takes priority. For example, with pmId 12 and breakdownId 40, the PM row shows "12" and
     * the breakdown row is hidden. The breakdown row is used only when pmId is null, and both rows
     * are hidden when both ids are null.
     */
    private fun bindPmOrBreakdown(quotation: WeMachineQuotation) {
        when {
            quotation.pmId != null -> {
                (findViewById<RelativeLayout>(R.id.rl_pm_id)).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tv_pm_id)).text = quotation.pmId.toString()
                (findViewById<RelativeLayout>(R.id.rl_breakdown_id)).visibility = View.GONE
            }
            quotation.breakdownId != null -> {
                (findViewById<RelativeLayout>(R.id.rl_breakdown_id)).visibility = View.VISIBLE
                (findViewById<TextView>(R.id.tv_breakdown_id)).text =
                    quotation.breakdownId.toString()
                (findViewById<RelativeLayout>(R.id.rl_pm_id)).visibility = View.GONE
            }
            else -> {
                (findViewById<RelativeLayout>(R.id.rl_breakdown_id)).visibility = View.GONE
                (findViewById<RelativeLayout>(R.id.rl_pm_id)).visibility = View.GONE
            }
        }
    }

    /**
     * Reads the flag from the launching intent, so every exit path is covered: back, toolbar
     * navigation and the error toast. When the flag is set, the splash screen is started before
     * super.finish closes this screen.
     */
    override fun finish() {
        val isFromNotification = intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)
        if (isFromNotification) {
            startActivity(SplashScreenActivity.createIntent(this))
        }
        super.finish()
    }

    /**
     * Cancelling the job stops a pending fetch before it can touch views. Dismissing the dialog
     * here covers the case where the coroutine never reached hideLoading.
     */
    override fun onDestroy() {
        job.cancel()
        progressBarGlobal?.dismiss()
        progressBarGlobal = null
        super.onDestroy()
    }

    /**
     * Sets up the toolbar, reads the id and builds the permission handler with this activity as
     * both callback and host. It then requests location permission and starts the load last, after
     * every listener it needs is in place.
     */
    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.label_quotation_details)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // The toolbar's back arrow takes the same path as the system back action.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        quotationId = intent.getLongExtra("QUOTATION_ID", 0L)
        permissionHandler = PermissionBuilder.create()
            .withContext(this)
            .withLocationPermissions()
            .toCallbackStep()
            .withCallback(this)
            .withActivity(this)
            .build()

        // Runs on every creation of the screen. The result only updates isLocationPermission and
        // does not hold up the load that follows.
        permissionHandler?.startRequest(REQUEST_LOCATION_PERMISSION)
        // Set without any condition. bindPreviousQuotations decides whether the label is visible,
        // and onClick checks the list again before opening the history.
        findViewById<AppCompatTextView>(R.id.tv_quotation_history).setOnClickListener(this)
        getQuotationDetails(quotationId)
    }
}
