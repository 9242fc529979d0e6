/*
 * Shows one meeting's details as a set of section fragments in a single layout. The launching
 * intent carries the meeting under the key that createIntent writes. init logs a screen event,
 * sets up the toolbar, passes the meeting to the view model and then observes the view model's
 * meeting live data. Each emission either fills the detail layout with fragments or, when null,
 * shows the no-data text. loadData, setupObservers and setupListeners are empty, so all setup runs
 * from init, which onCreate calls.
 */
package com.rendalix.admin.ui.meeting.one_to_one_history.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeMeeting
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingCropInputFragment
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingHarvestDetailsFragment
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingHistoryEmployeeFragment
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingHistoryFarmerFragment
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingHistoryImagesFragment
import com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment.MeetingHistoryMeetingsFragment

import kotlin.jvm.JvmStatic

class OneToOneMeetingHistoryDetailsActivity : BaseActivityKotlin() {

    private var weMeeting: WeMeeting? = null
    private var viewModel: OneToOneMeetingHistoryViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_to_one_meeting_history)
        // init must come after setContentView, because it looks up the toolbar and the observer it
        // registers changes views from this layout.
        init()
    }

    override fun loadData() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {

    }

    override fun init() {
        EventLoggingRepository.getInstance()
            .logFarmerOneToOneMeetingHistoryDetailScreenEvent()
        // The activity must be started with a meeting under this exact key, because setupViewModel
        // dereferences it without a check.
        weMeeting = intent.getParcelableExtra("MEETING_DETAILS")
        findViewById<Toolbar>(R.id.toolbar)?.setTitle(R.string.label_meeting_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // The toolbar arrow goes back through onBackPressed, which is the same path as the system
        // back key.
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }
        setupViewModel()
    }

    private fun setupViewModel() {
        // The provider returns the same view model after a configuration change, but init runs on
        // every onCreate, so fetchMeetingData is called again each time the activity is recreated.
        viewModel = ViewModelProvider(this)[OneToOneMeetingHistoryViewModel::class.java].also {
            it.fetchMeetingData(weMeeting!!)
        }
        // This activity is the lifecycle owner, so emissions arrive only while it is started. A
        // null value switches the screen to the empty state instead of the sections.
        viewModel?.getMeetingLiveData()
            ?.observe(this, Observer<WeMeeting?> { weMeeting ->
                weMeeting?.let { showMeetingDetails(it) } ?: run { showEmptyState() }
            })
    }

    /**
     * The empty state and the details layout exclude each other: this method and
     * showMeetingDetails each show one view and hide the other.
     */
    private fun showEmptyState() {
        findViewById<TextView>(R.id.noDataText).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.meetingDetailsLayout).visibility = View.GONE
    }

    fun showMeetingDetails(weMeeting: WeMeeting) {
        findViewById<TextView>(R.id.noDataText).visibility = View.GONE
        findViewById<LinearLayout>(R.id.meetingDetailsLayout).visibility = View.VISIBLE
        // The four basic sections are always added. The harvest and crop input sections are added
        // only when their lists are non-empty. Each replaces what its container holds already (a
        // section restored on recreation or added for an earlier emission), so none is doubled.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.item_employee_details, MeetingHistoryEmployeeFragment())
            replace(R.id.item_farmer_details, MeetingHistoryFarmerFragment())
            replace(R.id.item_meeting_details, MeetingHistoryMeetingsFragment())
            replace(R.id.item_view_images, MeetingHistoryImagesFragment())
            weMeeting.harvestDetailsDTO?.takeIf { it.isNotEmpty() }?.let {
                replace(R.id.item_harvest_details, MeetingHarvestDetailsFragment())
            }
            weMeeting.cropInputDetailsDTO?.takeIf { it.isNotEmpty() }?.let {
                replace(R.id.item_crop_input, MeetingCropInputFragment())
            }
        }.commit()
    }

    companion object {

        private val TAG = "OneToOneMeetingHistoryA"

        /**
         * Makes createIntent callable as a static method on the class from Java.
         */
        @JvmStatic
        fun createIntent(context: Context?, weMeeting: WeMeeting?): Intent {
            val intent = Intent(context, OneToOneMeetingHistoryDetailsActivity::class.java)
            // The key must match the one init reads. A null meeting is stored as given.
            intent.putExtra("MEETING_DETAILS", weMeeting)
            return intent
        }
    }
}
