/*
 * Saves a meeting from a one-page form and queues it for upload. init wires up the toolbar and the
 * submit button. submit checks the attendee count, then builds an EMeeting from the form, the
 * signed-in employee and the stored trip uid. It inserts the meeting, hands it to the sync
 * repository and schedules the API job before the screen closes. Subclasses change only the
 * meeting type and the title.
 */
package com.rendalix.admin.ui.meeting.fo_meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.rendalix.admin.R
import com.rendalix.admin.app.BaseApplication
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.data.local.db.entities.EMeeting
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs
import com.rendalix.admin.data.repositories.DataSyncRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.utils.ApiJobSchedulerUtils

/**
 * Records a meeting with field officers: how many attended, with whom and what was said. The
 * meeting is kept in the local database, tied to the trip under way, and the sync sends it on as
 * a "meetingActivity". The operator and other meeting screens are this form with their own type.
 */
open class FOMeetingActivity : BaseActivityKotlin() {

    /**
     * These values are read only from onCreate onward, after construction, so a subclass's
     * overriding values are the ones used.
     */
    open val meetingType: String = AppConstants.FIELD_OFFICER_MEETING_TYPE
    open val titleRes: Int = R.string.label_fo_meeting

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, FOMeetingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(titleRes)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<android.view.View>(R.id.btn_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val attendeesInput = findViewById<EditText>(R.id.et_attendees)
        // toIntOrNull rejects empty, non-numeric and too-large input: "12" gives 12, while "abc"
        // or "99999999999" give null. A count of 0 or below is refused as well.
        val attendees = attendeesInput.text.toString().toIntOrNull()
        if (attendees == null || attendees <= 0) {
            attendeesInput.error = getString(R.string.error_meeting_attendees)
            return
        }
        val meeting = EMeeting()
        meeting.meetingType = meetingType
        meeting.numberOfAttendees = attendees
        // Name, mobile and comment are stored exactly as typed, empty strings included.
        meeting.userName = findViewById<EditText>(R.id.et_name).text.toString()
        meeting.userMobileNumber = findViewById<EditText>(R.id.et_mobile).text.toString()
        meeting.comment = findViewById<EditText>(R.id.et_comment).text.toString()
        // This stays null when no employee server id is known.
        meeting.employeeId = UserProvider.getInstance().employeeServerId?.toString()
        meeting.tripUid = SharedPrefs.getInstance().getString("currentTripUid", "")
        meeting.activityTime = System.currentTimeMillis()
        meeting.active = true
        // The id returned by the insert is set before pushData, so the object handed to sync
        // carries its database id.
        meeting.id = BaseApplication.getInstance().database.meetingDao.insertData(meeting)
        DataSyncRepository.getInstance().pushData(meeting, "meetingActivity")
        ApiJobSchedulerUtils.scheduleApiJob()
        showMessage(R.string.msg_meeting_saved)
        finish()
    }
}
