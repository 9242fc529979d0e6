package com.rendalix.admin.ui.meeting.one_to_one_history.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rendalix.admin.data.remote.model.WeMeeting
import com.rendalix.admin.data.remote.model.meeting.WeMeetingCropImagesDTO

/**
 * Holds the meeting shown by OneToOneMeetingHistoryDetailsActivity; its section fragments read it
 * from the activity's instance.
 */
class OneToOneMeetingHistoryViewModel : ViewModel() {

    private val repository = OneToOneMeetingHistoryRepository()

    fun fetchMeetingData(weMeeting: WeMeeting) = repository.fetchMeetingData(weMeeting)

    fun getMeetingLiveData(): LiveData<WeMeeting> = repository.weMeetingLiveData

    fun getMeetingMediaListLiveData(): LiveData<List<WeMeetingCropImagesDTO>> =
        repository.weMeetingMediaListLiveData
}
