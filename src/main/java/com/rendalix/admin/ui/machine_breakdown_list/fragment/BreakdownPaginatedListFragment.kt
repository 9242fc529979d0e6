/*
 * Loads breakdown requests one page at a time, PAGE_SIZE per request, appends them to items and
 * hands the list to the adapter. EndlessScrollListener asks for the next page, gated by the
 * loading, completed and error flags. reload resets paging and increments generation so that
 * answers to earlier requests are dropped. It runs when the view is first created, when a filter
 * is applied, and on resume once a page has loaded. A failure sets error and shows a retry row;
 * tapping retry clears error and requests the same page again.
 */
package com.rendalix.admin.ui.machine_breakdown_list.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest
import com.rendalix.admin.data.remote.model.search_dto.WeBreakdownSearchDTO
import com.rendalix.admin.data.repositories.MachineBreakdownListRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.machine_breakdown_list.adapter.BreakdownListAdapter
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept.AcceptedBreakdownActivity
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending.PendingBreakdownActivity
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject.RejectedBreakdownActivity
import com.rendalix.admin.utils.EndlessScrollListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The breakdown requests, a page at a time, filtered by the statuses chosen in the filter dialog
 * (all statuses until one is chosen). A tapped request opens the details screen of its status.
 */
class BreakdownPaginatedListFragment : BaseFragmentKotlin(), BreakdownListAdapter.BreakdownClickListener,
    BreakdownFilterDialogFragment.FilterListener {

    companion object {
        private const val PAGE_SIZE = 10
    }

    private lateinit var adapter: BreakdownListAdapter
    private val items = mutableListOf<WeMachineBreakdownRequest>()
    /**
     * Starts as every status the repository lists, so the first load is unfiltered; the filter
     * dialog receives this list as the current selection.
     */
    private var statuses: MutableList<String> = MachineBreakdownListRepository.getAllStatus().toMutableList()
    /**
     * Zero-based index of the next page to request. It rises only after a successful answer, so a
     * retry asks for the same page.
     */
    private var page = 0
    private var loading = false
    /**
     * Set when a page returns fewer than PAGE_SIZE items, for example 7 of 10, which stops further
     * scroll loads.
     */
    private var completed = false
    private var error = false
    /**
     * Stamped on each request; any answer whose stamp differs from the current value is ignored.
     */
    private var generation = 0

    override fun getLayoutResId(): Int = R.layout.fragment_breakdown_paginated_list

    override fun onViewCreated(view: View) {
        adapter = BreakdownListAdapter(requireContext(), this)
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_breakdowns).apply {
            this.layoutManager = layoutManager
            adapter = this@BreakdownPaginatedListFragment.adapter
            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() = loadPage()
                override fun isCompleted(): Boolean = completed
                override fun isError(): Boolean = error
                override fun isLoading(): Boolean = loading
            })
        }
        view.findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            BreakdownFilterDialogFragment(this, statuses).show(childFragmentManager, "breakdown_filter")
        }
        reload()
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    private fun reload() {
        // Incrementing first makes any request still in flight stale, so its late answer cannot
        // append to the cleared list.
        generation++
        items.clear()
        page = 0
        completed = false
        error = false
        // Pushes the emptied list before the new page arrives, so old rows disappear at once.
        adapter.setItems(items)
        loadPage()
    }

    private fun loadPage() {
        loading = true
        // Captured for this call only, so the callbacks compare against the generation that was
        // current when the request was sent.
        val requestGeneration = generation
        adapter.showLoader()
        ApiClient.getApi().getMachineBreakdownListByStatusPaginated(
            SessionRepository.getInstance().headerToken,
            WeBreakdownSearchDTO(null, PAGE_SIZE, page, statuses, null)
        ).enqueue(object : Callback<List<WeMachineBreakdownRequest>> {
            override fun onResponse(call: Call<List<WeMachineBreakdownRequest>>, response: Response<List<WeMachineBreakdownRequest>>) {
                // A stale answer returns before touching loading, so a newer request keeps its
                // loading flag set.
                if (requestGeneration != generation) return
                loading = false
                // loading is cleared before this check, so a detached fragment is not left marked
                // as loading.
                if (!isAdded) return
                adapter.removeLoader()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    items.addAll(body)
                    page++
                    completed = body.size < PAGE_SIZE
                    adapter.setItems(items)
                    // Checked after the append, so the text shows only when nothing has been
                    // loaded since the last reload.
                    view?.findViewById<TextView>(R.id.tv_no_data)?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    // A successful response with a null body counts as an error too.
                    error = true
                    adapter.showRetry()
                }
            }

            override fun onFailure(call: Call<List<WeMachineBreakdownRequest>>, t: Throwable) {
                if (requestGeneration != generation) return
                loading = false
                if (!isAdded) return
                error = true
                adapter.removeLoader()
                adapter.showRetry()
            }
        })
    }

    override fun onRetryClick() {
        // error is cleared before loadPage, so the scroll listener can trigger loads again after
        // this page.
        error = false
        adapter.removeRetry()
        loadPage()
    }

    override fun onItemClick(breakdownRequest: WeMachineBreakdownRequest, rootView: View) {
        // A tap while the fragment is detached has no context and is ignored.
        val context = context ?: return
        startActivity(
            when (breakdownRequest.status) {
                "PENDING", "ON_THE_WAY" -> PendingBreakdownActivity.createIntent(context, breakdownRequest)
                "REJECTED" -> RejectedBreakdownActivity.createIntent(context, breakdownRequest)
                else -> AcceptedBreakdownActivity.createIntent(context, breakdownRequest)
            }
        )
    }

    override fun onFilterApplied(selectedStatusList: MutableList<String>) {
        // The dialog's list is kept by reference and handed back to the dialog the next time it
        // opens.
        statuses = selectedStatusList
        reload()
    }

    override fun onResume() {
        super.onResume()
        // A request accepted or rejected on its details screen shows its new status on return.
        if (::adapter.isInitialized && !loading && page > 0) reload()
    }
}
