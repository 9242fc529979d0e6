/*
 * Shows a list of booking summary entries in a RecyclerView, one row per entry with a label and a
 * value. onCreateViewHolder inflates a row, and onBindViewHolder takes the entry at that position
 * and passes it to the holder's bind, which fills both text views.
 */
package com.rendalix.admin.ui.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeBookingSummary

class BookingSummaryAdapter(private val bookingSummaryList: List<WeBookingSummary>) :
    RecyclerView.Adapter<BookingSummaryAdapter.BookingSummaryViewHolder>() {

    inner class BookingSummaryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            fun bind(weBookingSummary: WeBookingSummary) {
                // Known status keys get a localized label from string resources. Any other key
                // shows displayString instead, or "-" when that is null.
                itemView.findViewById<android.widget.TextView>(R.id.bookingSummaryLabel).text = when (weBookingSummary.key) {
                    "status.pending" -> itemView.context.getString(R.string.lbl_pending)
                    "status.confirmed" -> itemView.context.getString(R.string.label_confirmed)
                    "status.progress" -> itemView.context.getString(R.string.label_inprogress)
                    "status.completed" -> itemView.context.getString(R.string.label_completed)
                    "status.cancelled" -> itemView.context.getString(R.string.label_canceled)
                    else -> weBookingSummary.displayString ?: "-"
                }
                itemView.findViewById<android.widget.TextView>(R.id.bookingSummaryValue).text = weBookingSummary.value
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingSummaryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_summary_list, parent, false)
        return BookingSummaryViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: BookingSummaryViewHolder,
        position: Int
    ) {
        val booking = bookingSummaryList[position]
        holder.bind(booking)
    }

    /**
     * The count comes straight from the list size, so each position passed to onBindViewHolder is
     * a valid index into the list.
     */
    override fun getItemCount(): Int = bookingSummaryList.size
}
