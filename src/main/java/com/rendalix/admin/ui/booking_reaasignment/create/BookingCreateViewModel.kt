/*
 * Backs the booking-creation screen by filling observable holders from asynchronous network calls
 * for booking submission, seasonal crops, a farmer's bookings and land, and the state, district
 * and village lists. Each loader enqueues a request, and its callback later writes into one
 * holder, so observers should be attached before a loader is called. A response counts as usable
 * only when it is successful and its body is non-null, and for lists also non-empty. Anything else
 * writes null. A failure event is logged only when the HTTP status is unsuccessful, so a
 * successful but empty reply becomes null without any log entry. resetData writes empty values
 * instead of null, so observers can tell a reset from a failed load.
 */
package com.rendalix.admin.ui.booking_reaasignment.create

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.constant.AppConstants.GeographyLevel
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeCrop
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingLandDetails
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSprayingRequest
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingCreateViewModel {



    /**
     * Holds the request object the server returns after submitBooking, or null after a failure or
     * an empty body. resetData does not clear it.
     */
    var createBooking = MutableLiveData<WeBookingSprayingRequest>()
    /**
     * Set by loadBookingFarmer. A successful non-empty result here can also trigger a land-details
     * load into weBookingLandDetails.
     */
    var weBooking = MutableLiveData<ArrayList<WeBookingSpraying>?>()
    var weBookingLandDetails = MutableLiveData<WeBookingLandDetails?>()
    var weCrops = MutableLiveData<ArrayList<WeCrop>?>()
    /**
     * Declared as ArrayList even though loadStates receives a List from its call.
     */
    var weState = MutableLiveData<ArrayList<WeGeography>?>()
    var weDistrict = MutableLiveData<ArrayList<WeGeographyServiceable>?>()
    var weVillage = MutableLiveData<ArrayList<WeGeographyServiceable>?>()

    /**
     * Submits a booking request to the API.
     *
     * @param weBookingRequest  The booking request object containing all necessary information.
     * @param serviceAreaId     The service area ID associated with the request.
     */
    fun submitBooking(weBookingRequest: WeBookingSprayingRequest?, serviceAreaId: Long?) {
        // The header token is read from the session at call time. Both serviceAreaId and the
        // request are passed on even when null.
        ApiClient.getApi()
            .createBookingSpraying(SessionRepository.getInstance().headerToken, serviceAreaId, weBookingRequest).enqueue(object :
                Callback<WeBookingSprayingRequest> {
                override fun onFailure(call: Call<WeBookingSprayingRequest>, t: Throwable) {
                    // A transport failure and an empty reply both end as null, so observers cannot
                    // tell them apart from the value alone.
                    createBooking.value = null
                    EventLoggingRepository.getInstance().logCreateSprayBookingFailure(t.toString())
                }

                override fun onResponse(
                    call: Call<WeBookingSprayingRequest>,
                    response: Response<WeBookingSprayingRequest>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        createBooking.value = response.body()
                        EventLoggingRepository.getInstance().logCreateSprayBookingSuccessful()
                    } else {
                        createBooking.value = null
                        // A successful status with a null body sets null here but logs no failure
                        // event.
                        if (!response.isSuccessful) {
                            EventLoggingRepository.getInstance().logCreateSprayBookingFailure(response.toString())
                        }
                    }
                }
            })
    }


    /**
     * Loads available seasonal crops for spraying from the API.
     */
    fun loadSeasonCrops() {

        ApiClient.getApi().getSeasonCrops(SessionRepository.getInstance().headerToken)
            .enqueue(object : Callback<ArrayList<WeCrop>> {
                override fun onFailure(call: Call<ArrayList<WeCrop>>, t: Throwable) {
                    weCrops.value = null
                    AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
                }

                override fun onResponse(
                    call: Call<ArrayList<WeCrop>>,
                    response: Response<ArrayList<WeCrop>>
                ) {
                    // An empty list is treated like a failure. For example, a 200 reply carrying
                    // [] sets weCrops to null and logs nothing.
                    if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                        weCrops.value = response.body()
                    } else {
                        weCrops.value = null
                        if (!response.isSuccessful) {
                            EventLoggingRepository.getInstance().logBookingCropsFailedEvent(response.toString())
                        }
                    }
                }
            })
    }


    /**
     * Loads the farmer's booking land details by mobile number from the API.
     *
     * @param mobile  The farmer's mobile number.
     */
    fun loadFarmerBookingLand(mobile: String?) {
        ApiClient.getApi().getFarmerBookingLand(SessionRepository.getInstance().headerToken, mobile)
            .enqueue(object : Callback<WeBookingLandDetails> {
                override fun onFailure(call: Call<WeBookingLandDetails>, t: Throwable) {
                    weBookingLandDetails.value = null
                    AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
                }

                override fun onResponse(
                    call: Call<WeBookingLandDetails>,
                    response: Response<WeBookingLandDetails>
                ) {
                    // Accepts the reply only when landDetails is present and has at least one
                    // entry. A farmer with zero land entries therefore yields null, the same as an
                    // error.
                    if (response.isSuccessful && response.body() != null && response.body()!!
                            .landDetails != null && response.body()!!.landDetails!!.isNotEmpty()
                    ) {
                        weBookingLandDetails.value = response.body()
                    } else {
                        weBookingLandDetails.value = null
                        if (!response.isSuccessful) {
                            EventLoggingRepository.getInstance().logBookingLandFailedEvent(response.toString())
                        }
                    }
                }
            })
    }

    /**
     * Loads the farmer's bookings by mobile number from the API, then the land details
     * when the first booking has services.
     *
     * @param mobile  The farmer's mobile number.
     */
    fun loadBookingFarmer(mobile: String?) {
        // The API version is chosen on every call from the current authorities, so a permission
        // change takes effect on the next load without recreating this object.
        val version = if (AuthoritiesProvider.getInstance()
                .canViewBookingV2()
        ) "V2" else "V1"
        ApiClient.getApi().getBookingFarmer(SessionRepository.getInstance().headerToken, version, mobile)
            .enqueue(object : Callback<ArrayList<WeBookingSpraying>> {
                override fun onFailure(call: Call<ArrayList<WeBookingSpraying>>, t: Throwable) {
                    weBooking.value = null
                    AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
                }

                override fun onResponse(
                    call: Call<ArrayList<WeBookingSpraying>>,
                    response: Response<ArrayList<WeBookingSpraying>>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                        weBooking.value = response.body()
                        // Only the first booking in the list decides whether land is loaded.
                        // Services on later bookings are not checked.
                        if (response.body() != null && response.body()!!.isNotEmpty()) {
                            val services = response.body()?.get(0)?.serviceDTOS
                            // The land request is chained after this reply, so
                            // weBookingLandDetails updates after weBooking has been set. When the
                            // first booking has no services, weBookingLandDetails keeps whatever
                            // value it held before.
                            if (services != null && services.isNotEmpty()) loadFarmerBookingLand(mobile)
                        }
                    } else {
                        weBooking.value = null
                        if (!response.isSuccessful) {
                            EventLoggingRepository.getInstance().logBookingFarmerDetailsFailedEvent(response.toString())
                        }
                    }
                }
            })
    }

    /**
     * Loads serviceable districts or villages based on the type.
     *
     * @param parentId  The parent ID (e.g., state ID or district ID). Nothing is loaded when null.
     * @param type      The geography level to fetch (district or village).
     */
    fun loadServiceableGeography(parentId: Long?, type: GeographyLevel?) {
        // Reusable callback for district and village levels

        val callback = object : Callback<ArrayList<WeGeographyServiceable>> {
            // This single callback captures type, which routes the reply into weDistrict or
            // weVillage. Another level, or a null type, leaves both holders untouched.
            override fun onResponse(
                call: Call<ArrayList<WeGeographyServiceable>>,
                response: Response<ArrayList<WeGeographyServiceable>>
            ) {
                if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                    when (type) {
                        GeographyLevel.DISTRICT -> weDistrict.value = response.body()
                        GeographyLevel.VILLAGE -> weVillage.value = response.body()
                        else -> {}
                    }
                } else {
                    // For an unusable reply only the holder for the requested level is cleared.
                    // For example, an empty village list nulls weVillage but keeps weDistrict.
                    when (type) {
                        GeographyLevel.DISTRICT -> weDistrict.value = null
                        GeographyLevel.VILLAGE -> weVillage.value = null
                        else -> {}
                    }
                    if (!response.isSuccessful) {
                        EventLoggingRepository.getInstance().logBookingGeographyFailedEvent(response.toString())
                    }
                }
            }

            override fun onFailure(call: Call<ArrayList<WeGeographyServiceable>>, t: Throwable) {
                when (type) {
                    GeographyLevel.DISTRICT -> weDistrict.value = null
                    GeographyLevel.VILLAGE -> weVillage.value = null
                    else -> {}
                }
                AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
            }
        }

        // Handle each level with the appropriate API call
        if (parentId != null) {
            // Only DISTRICT and VILLAGE trigger a request, so any other level returns without a
            // network call.
            when (type) {
                GeographyLevel.DISTRICT -> ApiClient.getApi()
                    .getDistrictServiceable(SessionRepository.getInstance().headerToken, parentId).enqueue(callback)

                GeographyLevel.VILLAGE -> ApiClient.getApi()
                    .getVillageServiceable(SessionRepository.getInstance().headerToken, parentId).enqueue(callback)

                else -> {}
            }
        }
    }

    /**
     * Loads all available states for service.
     */
    fun loadStates() {
        // States are fetched through SessionRepository rather than ApiClient, and no header token
        // is passed here.
        SessionRepository.getInstance().getState().enqueue(object : Callback<List<WeGeography>> {
            override fun onResponse(
                call: Call<List<WeGeography>>,
                response: Response<List<WeGeography>>
            ) {
                if (response.isSuccessful && response.body() != null && response.body()!!.isNotEmpty()) {
                    weState.value = response.body() as ArrayList<WeGeography>
                } else {
                    weState.value = null
                    if (!response.isSuccessful) {
                        EventLoggingRepository.getInstance().logBookingStateListFailedEvent(response.toString())
                    }
                }
            }

            override fun onFailure(call: Call<List<WeGeography>>, t: Throwable) {
                weState.value = null
                AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
            }
        })
    }

    /**
     * Resets the booking, land, crop and geography data to empty values.
     */
    fun resetData() {
        // Empty values rather than null mark a deliberate reset, since the loaders use null only
        // for failures. createBooking is left as it was.
        weBooking.value = ArrayList()
        weBookingLandDetails.value = WeBookingLandDetails()
        weCrops.value = ArrayList()
        weState.value = ArrayList()
        weDistrict.value = ArrayList()
        weVillage.value = ArrayList()
    }

    companion object {
        /**
         * Used as the log tag for every transport failure except the one in submitBooking, which
         * logs through EventLoggingRepository instead.
         */
        val TAG: String = "MachineVillageMappingRepository"
    }

}
