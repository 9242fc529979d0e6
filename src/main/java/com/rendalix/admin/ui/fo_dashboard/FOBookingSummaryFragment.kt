/*
 * Builds the field officer's dashboard from two independent calls made with the session header
 * token. One call fetches the total booking count; the other fetches booking summaries per
 * operator for the logged-in employee's server id. Besides the data, the adapter holds a loader,
 * retry or no-data row. loadSummary puts the loader up before both calls, and only the summary
 * call's outcome takes it down. Taps relayed by the adapter open an operator's booking list, the
 * re-assignment list or the dialler.
 */
package com.rendalix.admin.ui.fo_dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.DashboardSummaryListWrapper
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.booking_reaasignment.list.BookingReAssignListActivity
import com.rendalix.admin.ui.fo_dashboard.adapter.FOBookingSummaryAdapter
import com.rendalix.admin.ui.fo_dashboard.operator_booking_list.OperatorBookingListActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The field officer's home: the unassigned-bookings header, the total booking count and one
 * summary card per operator; a card opens that operator's bookings.
 */
class FOBookingSummaryFragment : Fragment(), FOBookingSummaryAdapter.OnBookingActionListener {

    /**
     * The adapter is created with the fragment, not the view. Each onViewCreated attaches this
     * same adapter to the new RecyclerView and loads again.
     */
    private val adapter = FOBookingSummaryAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fo_booking_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_booking_summary)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        loadSummary()
    }

    private fun loadSummary() {
        val token = SessionRepository.getInstance().headerToken
        // The retry row goes and the loader comes before the calls, so a retry tap never shows
        // both rows.
        adapter.removeRetry()
        adapter.addLoader()
        ApiClient.getApi().getDashboardBookingCount(token).enqueue(object : Callback<Long> {
            override fun onResponse(call: Call<Long>, response: Response<Long>) {
                // The count is updated only on a successful response; an error response or a
                // failure leaves the adapter's count as it was.
                if (response.isSuccessful) adapter.setTotalBookingCount(response.body())
            }
            override fun onFailure(call: Call<Long>, t: Throwable) {}
        })
        // The search text is empty and the employee id comes from UserProvider. This is the only
        // summary request the fragment makes, sized by PAGE_SIZE.
        val search = WeEmployeeSearchDTO("", PAGE_SIZE, 0, UserProvider.getInstance().employeeServerId)
        ApiClient.getApi().getBookingsSummaryForEmployeesPaginated(token, search)
            .enqueue(object : Callback<DashboardSummaryListWrapper> {
                override fun onResponse(call: Call<DashboardSummaryListWrapper>, response: Response<DashboardSummaryListWrapper>) {
                    adapter.removeLoader()
                    val body = response.body()
                    // There are three outcomes, all after the loader is removed. An unsuccessful
                    // response or missing body shows the retry row. A body whose dataList is null
                    // or empty shows the no-data row. Anything else fills the summary.
                    if (!response.isSuccessful || body == null) adapter.addRetry()
                    else if (body.dataList.isNullOrEmpty()) adapter.setHasNoData()
                    else adapter.updateSummary(body)
                }
                override fun onFailure(call: Call<DashboardSummaryListWrapper>, t: Throwable) {
                    adapter.removeLoader()
                    adapter.addRetry()
                }
            })
    }

    override fun onOperatorActionClicked(weEmployee: WeEmployee) {
        startActivity(OperatorBookingListActivity.createIntent(requireContext(), weEmployee))
    }

    /**
     * Tapping the details behaves exactly like tapping the action button.
     */
    override fun onOperatorDetailsClicked(weEmployee: WeEmployee) = onOperatorActionClicked(weEmployee)

    override fun onMobileCallClicked(mobile: String?) {
        // ACTION_DIAL opens the dialler with the number filled in; the user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }

    override fun onRetryClicked() = loadSummary()

    override fun onUnassignedBookingsClicked() {
        startActivity(BookingReAssignListActivity.createIntent(requireContext()))
    }

    /**
     * Spray bookings are not handled on this screen; this callback and the next do nothing.
     */
    override fun onSprayBookingClicked(weBooking: WeBookingSpraying) {}

    override fun onSprayingSelected(weBookingSpraying: WeBookingSpraying?) {}

    companion object {
        private const val PAGE_SIZE = 50
    }
}
