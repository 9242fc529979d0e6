/*
 * Fetches the BDO-wise report list for a date range asynchronously and publishes the outcome
 * through three LiveData streams that a screen can observe. A call first sets loadingStatus to
 * SHOW_LOADING. The Retrofit callback then sets responseStatus to one of the DataStatusValues
 * strings and stores the list only when it is non-empty. Loading is set back to HIDE_LOADING on
 * both callback paths.
 */
package com.rendalix.admin.data.repositories

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.BdowiseReport
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdminBdoReportsRepository {
    /**
     * Holds the last non-empty report list; it keeps its previous value when a later fetch finds
     * no data or fails.
     */
    val adminBdoReportMutableLiveData: MutableLiveData<List<BdowiseReport>> = MutableLiveData<List<BdowiseReport>>()

    val responseStatus: MutableLiveData<String> = MutableLiveData<String>()

    val loadingStatus: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Both dates and the session header token go to getBDO unchanged, and no check that startDate
     * is before endDate is made here.
     */
    fun fetchSubordinateReportForStartAndEndDate(startDate: Long, endDate: Long) {
        loadingStatus.value =LoaderValues.SHOW_LOADING
        val call: Call<List<BdowiseReport>> = ApiClient.getApi()
            .getBDO(SessionRepository.getInstance().headerToken, startDate, endDate)
        call.enqueue(object : Callback<List<BdowiseReport>> {
            override fun onResponse(
                call: Call<List<BdowiseReport>>,
                response: Response<List<BdowiseReport>>
            ) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors land in the
                // ERROR_OCCURRED branch along with successful responses that carry no body.
                if (response.body() != null) {
                    if (!response.body()!!.isEmpty()) {
                        responseStatus.value =
                            DataStatusValues.CORRECT_DATA
                        adminBdoReportMutableLiveData.postValue(response.body()!!)
                    } else {
                        responseStatus.value =
                            DataStatusValues.NO_DATA
                    }
                } else {
                    responseStatus.value =
                        DataStatusValues.ERROR_OCCURRED
                }
                loadingStatus.value =
                    LoaderValues.HIDE_LOADING
            }

            // Network or conversion failures never touch the report list, only the two status
            // streams.
            override fun onFailure(call: Call<List<BdowiseReport>>, t: Throwable) {
                responseStatus.value = DataStatusValues.ERROR_OCCURRED
                loadingStatus.value =
                    LoaderValues.HIDE_LOADING
            }
        })
    }

    interface DataStatusValues {
        companion object {
            const val ERROR_OCCURRED: String = "ERROR_OCCURRED"
            const val NO_DATA: String = "NO_DATA"
            const val CORRECT_DATA: String = "CORRECT_DATA"
        }
    }

    interface LoaderValues {
        companion object {
            const val HIDE_LOADING: String = "HIDE_LOADING"
            const val SHOW_LOADING: String = "SHOW_LOADING"
        }
    }
}
