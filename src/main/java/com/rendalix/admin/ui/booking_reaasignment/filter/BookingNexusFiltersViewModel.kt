/*
 * Builds the booking status filter options off the main thread and publishes them, along with the
 * subset matching the caller's selected status strings, through LiveData for an observing screen.
 * getFilterData runs the repository calls on the IO dispatcher inside viewModelScope and assigns
 * the results back on the main dispatcher.
 */
package com.rendalix.admin.ui.booking_reaasignment.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingNexusFiltersViewModel : ViewModel() {

    /**
     * LOADING and NOT_LOADING are the only values written to loadingStatusLiveData.
     */
    interface StatusConstants {
        companion object {
            const val LOADING = "LOADING"
            const val NOT_LOADING = "NOT_LOADING"
        }
    }

    var loadingStatusLiveData: MutableLiveData<String> = MutableLiveData()
    var statusListLiveData: MutableLiveData<List<BookingFilterStatus>> = MutableLiveData(ArrayList())
    /**
     * Left unchanged when getFilterData receives an empty selection, so an earlier selection stays
     * published.
     */
    var selectedStatusListLiveData: MutableLiveData<List<BookingFilterStatus>> = MutableLiveData(ArrayList())

    private val repository = BookingReassignFilter()

    fun getFilterData(selectedStatusList: ArrayList<String>, isForOperatorBookings: Boolean) {
        loadingStatusLiveData.value = StatusConstants.LOADING

        viewModelScope.launch {
            val statusFilterList = withContext(Dispatchers.IO) {
                repository.buildStatusFilters(isForOperatorBookings)
            }

            // Only resolve the selected statuses when some were passed in
            if (!selectedStatusList.isNullOrEmpty()) {
                // Assigned before statusListLiveData, so observers receive the selection ahead of
                // the full list.
                selectedStatusListLiveData.value =
                    withContext(Dispatchers.IO) {
                        // Matches against the list just built, so the selection comes from the
                        // same options that are published next.
                        repository.filterByStatuses(statusFilterList, selectedStatusList)
                    }
            }

            statusListLiveData.value = statusFilterList
        }

        loadingStatusLiveData.value = StatusConstants.NOT_LOADING
    }
}
