/*
 * Reuses the whole form and submit path of FOMeetingActivity, replacing only the stored meeting
 * type and the toolbar title. It has its own newIntent because FOMeetingActivity.newIntent opens
 * the field officer form.
 */
package com.rendalix.admin.ui.meeting.operator_meeting

import android.content.Context
import android.content.Intent
import com.rendalix.admin.R
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.ui.meeting.fo_meeting.FOMeetingActivity

/** The meeting form for a meeting with operators. */
class OperatorMeetingActivity : FOMeetingActivity() {

    override val meetingType: String = AppConstants.OPERATOR_MEETING_TYPE
    override val titleRes: Int = R.string.label_operator_meeting

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, OperatorMeetingActivity::class.java)
    }
}
