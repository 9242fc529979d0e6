/*
 * Edits the amounts and statuses of chosen spare parts in a RecyclerView. allSpareParts is the
 * caller's list, and deletions change it. shownSpareParts is the filtered copy that rows are bound
 * from. Each holder writes amount and status edits straight into its bound part, and a delete
 * removes the part from both lists. The filter matches the query against description and spare
 * code on Filter's worker thread, and publishing drops any match deleted in the meantime.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.add_spare_part_amount.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

/**
 * The chosen spare parts, each with its amount, status and quotation photos. Edits are written
 * straight into the parts; the search filter narrows the rows shown over the full list.
 */
class SparePartAmountAdapter(
    private val context: Context,
    private val allSpareParts: MutableList<WeSparePart>,
    private val listener: AmountItemListener
) : RecyclerView.Adapter<SparePartAmountAdapter.AmountViewHolder>(), Filterable {

    /**
     * onSparePartsEmpty fires once the last part of the full list is deleted, not when a filter
     * merely shows no rows.
     */
    interface AmountItemListener {
        fun onPhotoRequested(weSparePart: WeSparePart)
        fun onSparePartsEmpty()
    }

    /**
     * Starts as a full, unfiltered copy and is replaced by each published filter result.
     */
    private val shownSpareParts: MutableList<WeSparePart> = ArrayList(allSpareParts)

    inner class AmountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Cleared at the start of bind so that the text watcher, which fires on setText, does not
        // write the new row's amount into the part shown before.
        private var part: WeSparePart? = null
        private val amountField = itemView.findViewById<EditText>(R.id.et_amount)
        private val statusSpinner = itemView.findViewById<Spinner>(R.id.sp_status)

        init {
            amountField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Text that is not a number, such as empty or ".", stores null, so clearing
                    // the field removes the price.
                    part?.netPrice = s?.toString()?.toDoubleOrNull()
                }
            })
            statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the "select status" placeholder, stored as is so validation
                    // can tell that no status was chosen.
                    part?.status = parent?.getItemAtPosition(position)?.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        fun bind(weSparePart: WeSparePart) {
            part = null
            itemView.findViewById<TextView>(R.id.tv_spare_part_description).text = weSparePart.sparePartDescription ?: "-"
            itemView.findViewById<TextView>(R.id.tv_spare_code).text = weSparePart.spareCode ?: "-"
            amountField.setText(weSparePart.netPrice?.toString() ?: "")
            // The placeholder always comes first, so the part's own statuses start at position 1.
            val statuses = mutableListOf(context.getString(R.string.title_select_status))
            weSparePart.statusList?.let { statuses.addAll(it) }
            statusSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, statuses)
            // indexOf gives -1 for a null or unknown status, and coerceAtLeast turns that into the
            // placeholder. For example, status "Done" with statusList [A, Done] selects position
            // 2.
            statusSpinner.setSelection(statuses.indexOf(weSparePart.status).coerceAtLeast(0))
            part = weSparePart
            itemView.findViewById<ImageView>(R.id.iv_add_photo).setOnClickListener { listener.onPhotoRequested(weSparePart) }
            itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                // Locked because performFiltering reads the same list on a worker thread.
                synchronized(allSpareParts) { allSpareParts.remove(weSparePart) }
                shownSpareParts.remove(weSparePart)
                // Positions shift in both lists, so the whole list is redrawn.
                notifyDataSetChanged()
                if (allSpareParts.isEmpty()) listener.onSparePartsEmpty()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder =
        AmountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_spare_part_amount, parent, false))

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) = holder.bind(shownSpareParts[position])

    override fun getItemCount(): Int = shownSpareParts.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes an empty query, which matches every part. Matching is a
            // case-insensitive substring test, so "ab" matches code "XAB1".
            val query = constraint?.toString()?.lowercase() ?: ""
            val matches = synchronized(allSpareParts) {
                allSpareParts.filter {
                    query.isEmpty() || it.sparePartDescription?.lowercase()?.contains(query) == true ||
                        it.spareCode?.lowercase()?.contains(query) == true
                }
            }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shownSpareParts.clear()
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<WeSparePart>)?.let { shownSpareParts.addAll(it.filter { p -> p in allSpareParts }) }
            notifyDataSetChanged()
        }
    }
}
