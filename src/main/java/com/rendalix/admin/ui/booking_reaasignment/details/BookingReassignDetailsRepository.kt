/*
 * Fetches one booking's details over the network and publishes the outcome through two LiveData
 * fields. Callers invoke loadBookingDetails and observe fetchStatus, which moves from LOADING to
 * COMPLETED or ERROR, then read bookingDetails after COMPLETED. Values go out through postValue so
 * the Retrofit callback can update them from any thread.
 */
package com.rendalix.admin.ui.booking_reaasignment.details

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingReassignDetailsRepository {

    companion object {
        val TAG = "BookingReAssignDetailsRep"
    }

    var fetchStatus: MutableLiveData<String> = MutableLiveData()

    var bookingDetails: MutableLiveData<WeBookingSpraying> = MutableLiveData()

    fun loadBookingDetails(bookingId: Long?, farmerPhoneNumber: String?) {
        // LOADING is posted before the request is queued, so observers see it even when the call
        // fails at once.
        fetchStatus.postValue("LOADING")
        ApiClient.getApi().getBookingDetails(
            SessionRepository.getInstance().headerToken, bookingId, farmerPhoneNumber
        ).enqueue(object : Callback<WeBookingSpraying> {
            // Runs when no HTTP response arrives, such as a network error or a cancelled call.
            override fun onFailure(call: Call<WeBookingSpraying>, t: Throwable) {
                fetchStatus.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<WeBookingSpraying>,
                response: Response<WeBookingSpraying>
            ) {
                if (response.isSuccessful) {
                    // The body is posted before the COMPLETED status, so bookingDetails is already
                    // set when observers react to it; a successful response can still carry a null
                    // body.
                    bookingDetails.postValue(response.body())
                    fetchStatus.postValue("COMPLETED")
                } else if (!response.isSuccessful) {
                    fetchStatus.postValue("ERROR")
                }
            }

        })
    }

}
