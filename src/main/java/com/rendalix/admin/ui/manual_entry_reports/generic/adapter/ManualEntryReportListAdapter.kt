/*
 * Shows a report's employees plus at most one extra row at the end, whose kind is held in
 * trailingRow. The show and hide methods set that row and redraw the whole list. getItemCount and
 * getItemViewType work out positions from the employee count and that single value. Row taps,
 * retry taps and reaching the footer are passed back through Listener.
 */
package com.rendalix.admin.ui.manual_entry_reports.generic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.utils.RoleLabels
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeEmployee

/**
 * The employees of a manual entry report, with one trailing row while a page loads (loader), after
 * a failed page (retry) or while more can be asked for (footer).
 */
class ManualEntryReportListAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val employees = ArrayList<WeEmployee>()
    /**
     * NONE means no extra row; any other value is the view type of the single row after the
     * employees.
     */
    private var trailingRow = NONE

    companion object {
        /**
         * ITEM is used only for employee rows; the other non-zero values also serve as the
         * trailing row's view type.
         */
        private const val NONE = 0
        private const val ITEM = 1
        private const val LOADING = 2
        private const val ERROR = 3
        private const val FOOTER = 4
    }

    interface Listener {
        fun onRetry()
        fun onEmployeeClick(employee: WeEmployee, anchorView: View)
        fun onLoadMore()
    }

    fun setItems(items: List<WeEmployee>) {
        employees.clear()
        employees.addAll(items)
        notifyDataSetChanged()
    }

    fun showLoadingItem() = setTrailingRow(LOADING)

    fun hideLoadingItem() = setTrailingRow(NONE)

    fun showErrorItem() = setTrailingRow(ERROR)

    fun showFooterItem() = setTrailingRow(FOOTER)

    private fun setTrailingRow(row: Int) {
        trailingRow = row
        notifyDataSetChanged()
    }

    /**
     * For example, 10 employees with a loading row give 11 items: positions 0 to 9 are employees
     * and 10 is the loader. With NONE the count is 10.
     */
    override fun getItemCount() = employees.size + if (trailingRow == NONE) 0 else 1

    override fun getItemViewType(position: Int) = if (position < employees.size) ITEM else trailingRow

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // LOADING and FOOTER both use the loading layout; only ERROR gets the retry layout.
        val layout = when (viewType) {
            ITEM -> R.layout.item_view_employee
            ERROR -> R.layout.item_retry
            else -> R.layout.item_loading
        }
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                val employee = employees[position]
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = employee.fullName
                holder.itemView.findViewById<TextView>(R.id.tv_designation).text = RoleLabels.getRoleLabel(holder.itemView.context, employee.designation)
                holder.itemView.setOnClickListener { listener.onEmployeeClick(employee, it) }
            }
            ERROR -> holder.itemView.findViewById<View>(R.id.iv_retry).setOnClickListener { listener.onRetry() }
            // Binding the footer asks for more, so the request fires each time that row is bound,
            // such as when it scrolls into view or after a full redraw.
            FOOTER -> listener.onLoadMore()
        }
    }
}
