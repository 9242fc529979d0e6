/*
 * Pages through quotations from the server, PAGE_SIZE at a time, for the selected statuses.
 * loadPage requests the current page and appends the result. The endless scroll listener calls it
 * again near the end of the list until a page comes back short or a call fails. reload clears the
 * items and starts from page 0 on first view, on a new status filter and on resume after a page
 * has loaded. A generation counter makes callbacks of a superseded request do nothing.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachineQuotation
import com.rendalix.admin.data.remote.model.WeMachineQuotationListWrapper
import com.rendalix.admin.data.remote.model.search_dto.WeQuotationSearchDTO
import com.rendalix.admin.data.repositories.MachineMaintenanceQuotationRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.ui.base.BaseFragmentKotlin
import com.rendalix.admin.utils.EndlessScrollListener
import com.rendalix.admin.utils.MachineBreakdownUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The machine maintenance quotations, a page at a time, filtered by the statuses chosen in the
 * filter dialog. A tapped quotation opens its details.
 */
class QuotationsPaginatedListFragment : BaseFragmentKotlin(), QuotationFilterDialogFragment.FilterListener {

    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * Starts with every status, so the first load covers all of them. The filter dialog receives
     * this list and returns a replacement.
     */
    private var statuses: MutableList<String> = MachineMaintenanceQuotationRepository.getAllStatus().toMutableList()
    private val items = mutableListOf<WeMachineQuotation>()
    /**
     * The next page index to request. It rises only after a successful page.
     */
    private var page = 0
    private var loading = false
    private var completed = false
    /**
     * Incremented by each reload. A callback whose captured value differs belongs to an older
     * request and is ignored.
     */
    private var requestGeneration = 0

    override fun getLayoutResId(): Int = R.layout.fragment_quotations_paginated_list

    override fun onViewCreated(view: View) {
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.rv_quotations).apply {
            this.layoutManager = layoutManager
            adapter = QuotationAdapter()
            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() = loadPage()
                override fun isCompleted(): Boolean = completed
                // Failures mark the list completed instead, so the listener never sees an error
                // state.
                override fun isError(): Boolean = false
                override fun isLoading(): Boolean = loading
            })
        }
        view.findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            QuotationFilterDialogFragment(this, statuses).show(childFragmentManager, "quotation_filter")
        }
        reload()
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    /**
     * page > 0 skips the first resume, since onViewCreated already started a load. If the first
     * page never loaded, resume does not retry, and a load still in flight is left running.
     */
    override fun onResume() {
        super.onResume()
        // A quotation approved or rejected on its details screen shows its new status on return.
        if (page > 0 && !loading) reload()
    }

    private fun reload() {
        // Bumping the generation first makes any in-flight response be dropped when it arrives.
        requestGeneration++
        items.clear()
        page = 0
        completed = false
        // view may be null here. The adapter is told about the cleared list so it binds no stale
        // rows.
        view?.findViewById<RecyclerView>(R.id.rv_quotations)?.adapter?.notifyDataSetChanged()
        loadPage()
    }

    private fun loadPage() {
        val generation = requestGeneration
        loading = true
        ApiClient.getApi().getMachineQuotationListByStatusPaginated(
            SessionRepository.getInstance().headerToken,
            WeQuotationSearchDTO(null, PAGE_SIZE, page, statuses, null, null)
        ).enqueue(object : Callback<WeMachineQuotationListWrapper> {
            override fun onResponse(call: Call<WeMachineQuotationListWrapper>, response: Response<WeMachineQuotationListWrapper>) {
                // A stale response returns before touching loading, because the newer request owns
                // that flag.
                if (generation != requestGeneration) return
                loading = false
                // loading is cleared before the isAdded check, so onResume is not blocked by a
                // response that arrived while detached.
                if (!isAdded) return
                val data = response.body()?.data
                // A page shorter than 10 ends paging, e.g. 7 items. A page of exactly 10 leads to
                // one more request, and paging ends when that one comes back short or empty.
                if (response.isSuccessful && data != null) {
                    items.addAll(data)
                    page++
                    completed = data.size < PAGE_SIZE
                } else {
                    // An unsuccessful response or missing data stops further paging until the next
                    // reload.
                    completed = true
                    showErrorResource(R.string.default_error)
                }
                // The view can be gone after onDestroyView while the fragment is still added.
                val view = view ?: return
                view.findViewById<RecyclerView>(R.id.rv_quotations).adapter?.notifyDataSetChanged()
                view.findViewById<TextView>(R.id.tv_no_data).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<WeMachineQuotationListWrapper>, t: Throwable) {
                if (generation != requestGeneration) return
                loading = false
                // A failed call also stops paging. The no-data text is not updated here.
                completed = true
                if (isAdded) showErrorResource(R.string.default_error)
            }
        })
    }

    override fun onStatusesSelected(selectedStatusList: MutableList<String>) {
        // The chosen list replaces statuses and is what the dialog receives when opened again.
        statuses = selectedStatusList
        reload()
    }

    private inner class QuotationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quotation, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val quotation = items[position]
            holder.itemView.findViewById<TextView>(R.id.tv_title).text =
                "${quotation.id} / ${quotation.machineDTO?.machineId ?: "-"}"
            holder.itemView.findViewById<TextView>(R.id.tv_status).text = quotation.status ?: "-"
            holder.itemView.setOnClickListener {
                MachineBreakdownUtils.getQuotationDetailsIntent(requireContext(), quotation.status, quotation.id)
                    ?.let { startActivity(it) }
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
