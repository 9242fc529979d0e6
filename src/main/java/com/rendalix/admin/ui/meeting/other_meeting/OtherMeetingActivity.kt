/*
 * Uses the same form and submit path as FOMeetingActivity, with only the meeting type and toolbar
 * title replaced. createIntent opens this class, whereas FOMeetingActivity.newIntent opens the
 * field officer form.
 */
package com.rendalix.admin.ui.meeting.other_meeting

import android.content.Context
import android.content.Intent
import com.rendalix.admin.R
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.ui.meeting.fo_meeting.FOMeetingActivity

/** The meeting form for any other meeting. */
class OtherMeetingActivity : FOMeetingActivity() {

    override val meetingType: String = AppConstants.OTHER_MEETING_TYPE
    override val titleRes: Int = R.string.label_other_meeting

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, OtherMeetingActivity::class.java)
    }
}
