/*
 * Shows a filterable list of spare parts, each with a check box, and keeps the caller's selection
 * list in step with the boxes. allSpareParts is the full source, and shownSpareParts is the subset
 * on screen, rebuilt by the filter and read by onBindViewHolder and getItemCount. Every bind sets
 * the box from the selection list, so picks survive both filtering and view recycling. Tick
 * changes write straight into that same list object.
 */
package com.rendalix.admin.ui.spare_parts_selection.add_spare_parts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

/**
 * The spare parts to choose from, each with a check box. Ticking adds the part to the selected
 * list (the caller's own list object), unticking removes it; the search filter narrows the rows.
 */
class SparePartsAdapter(
    private val context: Context,
    private val allSpareParts: List<WeSparePart>,
    private val selectedSpareParts: MutableList<WeSparePart>
) : RecyclerView.Adapter<SparePartsAdapter.SparePartViewHolder>(), Filterable {

    /**
     * Starts as a copy of every part, so the list shows everything before any search is typed.
     */
    private val shownSpareParts: MutableList<WeSparePart> = ArrayList(allSpareParts)

    inner class SparePartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(weSparePart: WeSparePart) {
            itemView.findViewById<TextView>(R.id.tv_spare_part_description).text = weSparePart.sparePartDescription ?: "-"
            itemView.findViewById<TextView>(R.id.tv_spare_code).text = weSparePart.spareCode ?: "-"
            val checkBox = itemView.findViewById<CheckBox>(R.id.cb_select)
            // Detaching the old listener first keeps the isChecked assignment below from firing a
            // recycled row's listener, which would add or remove the previous part.
            checkBox.setOnCheckedChangeListener(null)
            // WeSparePart equality decides whether an earlier pick is this row's part.
            checkBox.isChecked = selectedSpareParts.contains(weSparePart)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The contains check keeps a part from being added twice.
                    if (!selectedSpareParts.contains(weSparePart)) selectedSpareParts.add(weSparePart)
                } else {
                    selectedSpareParts.remove(weSparePart)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparePartViewHolder =
        SparePartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_spare_part, parent, false))

    override fun onBindViewHolder(holder: SparePartViewHolder, position: Int) = holder.bind(shownSpareParts[position])

    override fun getItemCount(): Int = shownSpareParts.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the empty query, which matches every part.
            val query = constraint?.toString()?.lowercase() ?: ""
            val matches = allSpareParts.filter {
                // Case-insensitive substring match on description, spare code or HSN code; a null
                // field never matches. For example, "ab" matches the code "XAB12".
                query.isEmpty() || it.sparePartDescription?.lowercase()?.contains(query) == true ||
                    it.spareCode?.lowercase()?.contains(query) == true || it.hsnCode?.lowercase()?.contains(query) == true
            }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // performFiltering only builds the new list; the visible list is replaced here, then
            // the whole view is redrawn.
            shownSpareParts.clear()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<WeSparePart>)?.let { shownSpareParts.addAll(it) }
            notifyDataSetChanged()
        }
    }
}
