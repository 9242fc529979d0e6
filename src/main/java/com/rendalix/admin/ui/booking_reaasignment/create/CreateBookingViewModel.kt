/*
 * Provides a thin ViewModel for the booking screen that wraps a BookingCreateViewModel instance
 * used as its repository. Its LiveData fields are that object's LiveData, taken once at
 * construction, so observers see whatever the repository publishes. Each action method forwards
 * its arguments unchanged to one repository call.
 */
package com.rendalix.admin.ui.booking_reaasignment.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.data.remote.model.WeCrop
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingLandDetails
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSprayingRequest
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable

class CreateBookingViewModel : ViewModel() {

    private val repository: BookingCreateViewModel = BookingCreateViewModel()
    /**
     * These are vars, so reassigning one replaces the observed object, and observers already
     * attached to the old one are not moved across.
     */
    var weBooking: LiveData<ArrayList<WeBookingSpraying>?> = repository.weBooking

    var weBookingLandDetails: LiveData<WeBookingLandDetails?> = repository.weBookingLandDetails

    var weCrops: LiveData<ArrayList<WeCrop>?> = repository.weCrops

    var weState: LiveData<ArrayList<WeGeography>?> = repository.weState

    var weDistrict: LiveData<ArrayList<WeGeographyServiceable>?> = repository.weDistrict

    var weVillage: LiveData<ArrayList<WeGeographyServiceable>?> = repository.weVillage
    var createBookingStatus: LiveData<WeBookingSprayingRequest> = repository.createBooking

    // Methods to trigger actions
    fun submitBooking(weBookingRequest: WeBookingSprayingRequest?, serviceAreaId: Long?) {
        // Both arguments, nulls included, are passed straight through.
        repository.submitBooking(weBookingRequest, serviceAreaId)
    }

    fun resetBookingForm() {
        // Despite its name, this only asks the repository to load season crops and clears no state
        // here.
        repository.loadSeasonCrops()
    }

    fun fetchBookingsByMobile(mobile: String?) {
        // This loads the farmer's booking land, which is not the same repository call as
        // fetchFarmerByMobile.
        repository.loadFarmerBookingLand(mobile)
    }

    fun fetchFarmerByMobile(mobile: String?) {
        // This loads the booking farmer for the given mobile, which may be null.
        repository.loadBookingFarmer(mobile)
    }

    fun loadChildItems(parentId: Long?, type: AppConstants.GeographyLevel?) {
        // The parent id and geography level go unchanged to the serviceable-geography loader.
        repository.loadServiceableGeography(parentId, type)
    }

    fun refreshServiceAreas() {
        // This reloads only the states list.
        repository.loadStates()
    }

    fun resetData() {
        // The reset is left entirely to the repository.
        repository.resetData()
    }
}
