package com.rendalix.admin.ui.meeting.one_to_one_history.details.fragment

import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.rendalix.admin.R
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.meeting.one_to_one_history.details.OneToOneMeetingHistoryViewModel

/**
 * The crop images section of the one-to-one meeting details: one line per crop part with its
 * images, from the media list the host activity's view model fetched.
 */
class MeetingHistoryImagesFragment : BaseFragmentKotlin() {

    override fun getLayoutResId(): Int = R.layout.fragment_meeting_history_section

    override fun onViewCreated(view: View) {
        view.findViewById<TextView>(R.id.tv_section_title).setText(R.string.label_meeting_images)
        ViewModelProvider(requireActivity())[OneToOneMeetingHistoryViewModel::class.java]
            .getMeetingMediaListLiveData().observe(viewLifecycleOwner) { mediaList ->
                view.findViewById<TextView>(R.id.tv_section_details).text = mediaList
                    ?.joinToString("\n") { "${it.cropPart ?: ""}: ${it.mediaList?.size ?: 0}" }
                    ?: getString(R.string.no_records)
            }
    }
}
