/*
 * Binds one spare part into a list row: a numbered "code/description" line, an optional reason and
 * an optional yes/no replaced flag. Every field is set on each bind, including the hidden or
 * placeholder cases, so a recycled row never shows the previous part's values.
 */
package com.rendalix.admin.ui.preventive_maintenance.view_service_details.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

class SparePartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(viewServiceDetails: WeSparePart) {
        // The number comes from the row's adapter position plus one, and missing fields become
        // "-", so position 0 with code "A1" and no description reads "1. A1/-".
        itemView.findViewById<TextView>(R.id.tvSparePart).text =
                StringBuilder().append(absoluteAdapterPosition + 1).append(". ")
                        .append(viewServiceDetails.spareCode ?: "-").append('/')
                        .append(viewServiceDetails.sparePartDescription ?: "-").toString()

        // A null or blank reason hides the row and resets its text to "-"; any other reason is
        // shown as it is.
        if (!viewServiceDetails.reason.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.tvReason).text = viewServiceDetails.reason
            itemView.findViewById<TextView>(R.id.tvReason).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvReason).text = "-"
            itemView.findViewById<TextView>(R.id.tvReason).visibility = View.GONE
        }
        // The replaced flag has three states: null hides the view, true shows the yes string, and
        // false shows the no string.
        when (viewServiceDetails.replaced) {
            null -> itemView.findViewById<TextView>(R.id.tvReplaced).visibility = View.GONE
            true -> {
                itemView.findViewById<TextView>(R.id.tvReplaced).text =
                        itemView.context.getString(R.string.yesText)
                itemView.findViewById<TextView>(R.id.tvReplaced).visibility = View.VISIBLE
            }
            else -> {
                itemView.findViewById<TextView>(R.id.tvReplaced).text =
                        itemView.context.getString(R.string.noText)
                itemView.findViewById<TextView>(R.id.tvReplaced).visibility = View.VISIBLE
            }
        }
    }
}
