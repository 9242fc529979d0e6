/*
 * Fetches the geography assigned to one employee from the remote API and publishes the outcome
 * through two LiveData fields that observers read separately. loadEmployeeGeography sends a search
 * object with the session header token. When a non-null body arrives, it posts true to the status
 * field and then posts the body. A transport failure or an unsuccessful or empty response posts
 * only false, so the geography field keeps its earlier value.
 */
package com.rendalix.admin.ui.machine_village_mapping

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.geography.WeEmployeeGeography
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MachineVillageMappingRepository {

    var weEmployeeGeography: MutableLiveData<WeEmployeeGeography> = MutableLiveData()
    /**
     * Holds the result of the most recent completed request; nothing here resets it when a new
     * request starts.
     */
    var employeeGeographyStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun loadEmployeeGeography(employeeId: Long?) {
        // Only the fourth constructor argument is filled, with the employee id; the other three
        // stay null.
        val weSearchDTO = WeSearchDTO(null, null, null, employeeId)
        val call = ApiClient.getApi().getEmployeeGeography(
            SessionRepository.getInstance().headerToken,
            weSearchDTO
        )
        call.enqueue(object : Callback<WeEmployeeGeography> {
            override fun onFailure(call: Call<WeEmployeeGeography>, t: Throwable) {
                employeeGeographyStatus.postValue(false)
            }

            override fun onResponse(
                call: Call<WeEmployeeGeography>,
                response: Response<WeEmployeeGeography>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    employeeGeographyStatus.postValue(true)
                    weEmployeeGeography.postValue(response.body())
                } else {
                    employeeGeographyStatus.postValue(false)
                }
            }
        })
    }

    companion object {
        val TAG = "MachineVillageMappingRepository"
    }

}
