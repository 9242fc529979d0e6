/*
 * Backs the two-column count grids of the bookings screen and the performance screen. setData
 * swaps the whole list and redraws every cell.
 */
package com.rendalix.admin.ui.performance.booking_created.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeBookingList

/**
 * One cell per summary figure: its count over its label.
 */
class BookingCreatedAdapter : RecyclerView.Adapter<BookingCreatedAdapter.ViewHolder>() {

    private val items: MutableList<WeBookingList> = mutableListOf()

    /**
     * A null list empties the grid, which is how callers show that there is no data.
     */
    fun setData(list: List<WeBookingList>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_booking_created, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A missing count shows as 0 and a missing label shows as a dash, so a partial item still
        // fills its cell.
        holder.tvCount.text = items[position].value ?: "0"
        holder.tvTitle.text = items[position].displayString ?: "-"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
