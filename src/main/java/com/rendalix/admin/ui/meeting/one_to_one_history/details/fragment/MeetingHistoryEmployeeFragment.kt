/*
 * Shows the person a meeting was held with, read from the activity-scoped view model that all
 * sections share. details joins the user name and mobile number with a newline and drops whichever
 * is null. A name with no number therefore shows only the name, and if both are null the text is
 * empty. A null meeting leaves the view unchanged.
 */
package com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeMeeting
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.meeting.one_to_one_history.details.OneToOneMeetingHistoryViewModel

/**
 * The employee section of the one-to-one meeting details, read from the host activity's view model.
 */
class MeetingHistoryEmployeeFragment : BaseFragmentKotlin() {

    override fun getLayoutResId(): Int = R.layout.fragment_meeting_history_section

    override fun onViewCreated(view: View) {
        view.findViewById<TextView>(R.id.tv_section_title).setText(R.string.label_meeting_employee_details)
        ViewModelProvider(requireActivity())[OneToOneMeetingHistoryViewModel::class.java]
            .getMeetingLiveData().observe(viewLifecycleOwner) { meeting ->
                meeting?.let { view.findViewById<TextView>(R.id.tv_section_details).text = details(it) }
            }
    }

    private fun details(meeting: WeMeeting): String = listOfNotNull(meeting.userName, meeting.userMobileNumber).joinToString("\n")
}
