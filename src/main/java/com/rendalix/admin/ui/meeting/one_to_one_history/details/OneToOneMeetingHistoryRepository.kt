/*
 * Loads a meeting's details and its crop media list from the remote API and publishes each result
 * in its own LiveData field. fetchMeetingData starts both requests only when the meeting has a
 * server id. The two callbacks run independently, so either field may update first. Any failure,
 * unsuccessful response or missing body posts null, so observers must treat null as no data rather
 * than as a pending load.
 */
package com.rendalix.admin.ui.meeting.one_to_one_history.details

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMeeting
import com.rendalix.admin.data.remote.model.meeting.WeMeetingCropImagesDTO
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OneToOneMeetingHistoryRepository {

    var weMeetingLiveData: MutableLiveData<WeMeeting> = MutableLiveData()
    var weMeetingMediaListLiveData: MutableLiveData<List<WeMeetingCropImagesDTO>> = MutableLiveData()

    fun fetchMeetingData(weMeeting: WeMeeting) {
        // If the meeting has no server id, no request starts and neither field is posted.
        if (weMeeting.serverId != null) {
            loadMeetingDetails(weMeeting)
            loadMeetingCropMediaList(weMeeting.serverId)
        } else {
            try {

            } catch (e: Exception) {

            }
        }
    }

    private fun loadMeetingDetails(meeting: WeMeeting) {
        val sessionRepository = SessionRepository.getInstance()
        // The request is keyed only by the server id, so only that field of the passed meeting is
        // sent.
        val call = ApiClient.getApiUnimart().getMeetingHistoryDetails(
            sessionRepository.headerToken,
            meeting.serverId
        )
        call.enqueue(object : Callback<WeMeeting> {
            override fun onFailure(call: Call<WeMeeting>, t: Throwable) {
                weMeetingLiveData.postValue(null)
            }

            override fun onResponse(call: Call<WeMeeting>, response: Response<WeMeeting>) {
                if (response.isSuccessful && response.body() != null) {
                    weMeetingLiveData.postValue(response.body())
                } else {
                    weMeetingLiveData.postValue(null)
                }
            }
        })
    }

    /**
     * Unlike the details request, an empty media list counts as no data here. For example, a
     * successful response with zero items still posts null.
     */
    fun loadMeetingCropMediaList(meetingId: Long?) {
        val call = ApiClient.getApiUnimart()
            .getMeetingCropMediaList(
                SessionRepository.getInstance().headerToken,
                meetingId
            )
        call.enqueue(object : Callback<List<WeMeetingCropImagesDTO>> {
            override fun onFailure(call: Call<List<WeMeetingCropImagesDTO>>, t: Throwable) {
                weMeetingMediaListLiveData.postValue(null)
            }

            override fun onResponse(
                call: Call<List<WeMeetingCropImagesDTO>>,
                response: Response<List<WeMeetingCropImagesDTO>>
            ) {
                if (response.isSuccessful && !response.body().isNullOrEmpty()) {
                    weMeetingMediaListLiveData.postValue(response.body())
                } else {
                    weMeetingMediaListLiveData.postValue(null)
                }
            }
        })
    }

    companion object {
        private const val TAG = "OneToOneMeetingHistoryD"
    }
}
