/*
 * Pages through preventive maintenance services by status in an endless-scroll RecyclerView.
 * reload clears the list, sets page back to 0, raises a generation counter and asks for the first
 * page. loadPage asks for the next page and adds it to the list. The filter dialog's choice
 * replaces statuses and triggers a reload. Replies from before the latest reload are ignored by
 * comparing generations. Subclasses can override statuses and filterable to show a fixed,
 * unfiltered list.
 */
package com.rendalix.admin.ui.preventive_maintenance.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.pm.PmListWrapperDto
import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance
import com.rendalix.admin.data.remote.model.search_dto.WePMSearchDTO
import com.rendalix.admin.data.repositories.PMListRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.ui.preventive_maintenance.PMNavigation
import com.rendalix.admin.utils.EndlessScrollListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The current (open) preventive maintenance services, a page at a time, filtered by the statuses
 * chosen in the filter dialog. A tapped service opens its details.
 */
open class CurrentPMPaginatedListFragment : BaseFragmentKotlin(), CurrentPMFilterDialogFragment.StatusFilterListener {

    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * The statuses sent with every page request. Opening the filter dialog passes the current
     * choice in.
     */
    protected open var statuses: List<String> = PMListRepository.getAllCurrentStatus()
    protected open val filterable = true
    private val items = mutableListOf<WePreventiveMaintenance>()
    private var page = 0
    /**
     * Both flags are read by the scroll listener. loading blocks a second request while one is in
     * flight; completed blocks any more requests until the next reload.
     */
    private var loading = false
    private var completed = false
    /**
     * Raised by each reload, and a reply whose request began under an older value is dropped. For
     * example, with page 2 in flight, a filter change moves the value from 1 to 2, and that page
     * never reaches the new list.
     */
    private var generation = 0

    override fun getLayoutResId(): Int = R.layout.fragment_pm_paginated_list

    override fun onViewCreated(view: View) {
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_pm).apply {
            this.layoutManager = layoutManager
            adapter = PMAdapter()
            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() = loadPage()
                override fun isCompleted(): Boolean = completed
                override fun isError(): Boolean = false
                override fun isLoading(): Boolean = loading
            })
        }
        view.findViewById<ImageView>(R.id.iv_filter).apply {
            visibility = if (filterable) View.VISIBLE else View.GONE
            setOnClickListener { CurrentPMFilterDialogFragment(this@CurrentPMPaginatedListFragment, statuses).show(childFragmentManager, "pm_filter") }
        }
        // Runs on every new view, so coming back to the fragment starts again from page 0.
        reload()
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    private fun reload() {
        items.clear()
        generation++
        page = 0
        completed = false
        // The adapter is told at once, so the old rows disappear before the first new page
        // arrives.
        view?.findViewById<RecyclerView>(R.id.rv_pm)?.adapter?.notifyDataSetChanged()
        loadPage()
    }

    private fun loadPage() {
        val requestGeneration = generation
        loading = true
        ApiClient.getApi().getPMListByStatusPaginated(
            SessionRepository.getInstance().headerToken,
            WePMSearchDTO(null, PAGE_SIZE, page, statuses, null)
        ).enqueue(object : Callback<PmListWrapperDto> {
            override fun onResponse(call: Call<PmListWrapperDto>, response: Response<PmListWrapperDto>) {
                // The stale check comes before loading is reset, because the newer request owns
                // that flag.
                if (requestGeneration != generation) return
                loading = false
                // loading is cleared before this check, so the flag is not left set when the
                // fragment is detached.
                if (!isAdded) return
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    // A short page ends paging: 10 items mean there may be more to load, while 7
                    // mark the list complete.
                    items.addAll(data)
                    page++
                    completed = data.size < PAGE_SIZE
                } else {
                    // A failed reply also stops paging, so scrolling does not retry until a filter
                    // choice triggers a reload.
                    completed = true
                    showErrorResource(R.string.default_error)
                }
                showItems()
            }

            override fun onFailure(call: Call<PmListWrapperDto>, t: Throwable) {
                if (requestGeneration != generation) return
                loading = false
                completed = true
                if (isAdded) showErrorResource(R.string.default_error)
            }
        })
    }

    private fun showItems() {
        val view = view ?: return
        view.findViewById<RecyclerView>(R.id.rv_pm).adapter?.notifyDataSetChanged()
        view.findViewById<TextView>(R.id.tv_no_data).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onStatusesSelected(selectedStatusList: List<String>) {
        statuses = selectedStatusList
        reload()
    }

    private inner class PMAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pm_service, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val maintenance = items[position]
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = "${getString(R.string.label_service_id)} ${maintenance.id}"
            holder.itemView.setOnClickListener { PMNavigation.openPmDetails(null, maintenance, activity) }
        }

        override fun getItemCount(): Int = items.size
    }
}
