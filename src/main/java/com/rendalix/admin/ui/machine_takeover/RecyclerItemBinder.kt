/*
 * Fills an already created RecyclerView holder with the data for the given adapter position.
 */
package com.rendalix.admin.ui.machine_takeover

import androidx.recyclerview.widget.RecyclerView

interface RecyclerItemBinder {
    fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
