/*
 * Shows spare parts in a RecyclerView list for approval. Each row shows the part's description,
 * codes, price, remarks, status and quantity, up to three images, and a switch that writes
 * approval back to the item. The adapter keeps two lists: the complete list passed in, and a
 * working copy that the rows read from. The filter always searches the complete list, then refills
 * the working copy and redraws every row. Image taps go to the listener along with the item and
 * the image slot. Binding changes items too: approval follows the switch, and a missing quantity
 * becomes 1.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SparePartsAdapter(
    private val mContext: Context,
    private val weSparePartsComplete: MutableList<WeSparePart>,
    private val sparePartsImageClickListener: SparePartImageClickListener
) : RecyclerView.Adapter<SparePartsAdapter.SparePartViewHolder>(), Filterable {

    /**
     * Only the list is new; the WeSparePart objects are shared, so changes made through this list
     * also appear in the complete list. Filtering only changes which items this list holds.
     */
    private val weSpareParts: MutableList<WeSparePart> =
        weSparePartsComplete
            .run { ArrayList(this) }

    override fun getFilter(): Filter {
        // Each call builds a new filter that searches the complete list, so a narrower query does
        // not search only the previous results.
        return SparePartFilter(this, weSparePartsComplete)
    }

    override fun getItemCount(): Int {
        return weSpareParts.size
    }

    inner class SparePartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind() {
            // Rows read from the filtered working list, at the position the holder has when bind
            // runs.
            val weSparePart = weSpareParts[adapterPosition]
            itemView.apply {
                findViewById<TextView>(R.id.tv_spare_part_description).text =
                    "${weSparePart.sparePartDescription ?: "-"}"

                findViewById<TextView>(R.id.tv_spare_code).text =
                    "${mContext.getString(R.string.label_spare_code)} ${if (StringUtils.isNotNullOrEmpty(weSparePart.spareCode)) weSparePart.spareCode else "-"}"
                findViewById<TextView>(R.id.tv_hsn_code).text =
                    "${mContext.getString(R.string.label_hsn_code)} ${weSparePart.hsnCode ?: "-"}"
                findViewById<TextView>(R.id.tv_net_price).text =
                    if (weSparePart.netPrice != null) "${mContext.getString(R.string.label_rs)} ${weSparePart.netPrice}" else "-"
                findViewById<TextView>(R.id.tv_remarks).text =
                    weSparePart.remarks ?: "-"
                findViewById<SwitchCompat>(R.id.switch_approve).apply {
                    // The new listener is installed before isChecked is assigned, so any change
                    // event from that assignment writes to this row's item, not to the item a
                    // recycled view showed before. The listener looks up the item by position when
                    // the switch is toggled.
                    setOnCheckedChangeListener { _, isChecked ->
                        weSpareParts[adapterPosition].approved = isChecked
                    }
                    // A part without an approval flag is shown as approved
                    isChecked = weSparePart.approved ?: true
                }
            }
            bindStatus(weSparePart)
            bindQuantity(weSparePart)

            // Bind images
            bindImages(weSparePart)
        }

        private fun bindImages(weSparePart: WeSparePart) {
            val quotationMediaList = weSparePart.quotationMediaDTOs
            if (!quotationMediaList.isNullOrEmpty()) {
                // One image fills slot 1 and hides slots 2 and 3. Two images fill slots 1 and 2.
                // Three or more fill all three slots, and any extra images are not shown.
                // INVISIBLE keeps the row's layout space, while loadImage makes a slot visible
                // again.
                when (quotationMediaList.size) {
                    1 -> {
                        loadImage(quotationMediaList[0].url, itemView.findViewById(R.id.iv_image_1))
                        itemView.findViewById<ImageView>(R.id.iv_image_2).visibility =
                            View.INVISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_image_3).visibility =
                            View.INVISIBLE
                    }

                    2 -> {
                        loadImage(quotationMediaList[0].url, itemView.findViewById(R.id.iv_image_1))
                        loadImage(quotationMediaList[1].url, itemView.findViewById(R.id.iv_image_2))
                        itemView.findViewById<ImageView>(R.id.iv_image_3).visibility =
                            View.INVISIBLE
                    }


                    else -> {
                        loadImage(quotationMediaList[0].url, itemView.findViewById(R.id.iv_image_1))
                        loadImage(quotationMediaList[1].url, itemView.findViewById(R.id.iv_image_2))
                        loadImage(quotationMediaList[2].url, itemView.findViewById(R.id.iv_image_3))
                    }
                }
                // The index passed to the listener is the position in quotationMediaDTOs: slot 1
                // is 0, slot 2 is 1, slot 3 is 2.
                with(itemView.findViewById<ImageView>(R.id.iv_image_1)) {
                    setOnClickListener {
                        sparePartsImageClickListener.onImageClick(
                            weSpareParts[adapterPosition],
                            0
                        )
                    }
                }
                with(itemView.findViewById<ImageView>(R.id.iv_image_2)) {
                    setOnClickListener {
                        sparePartsImageClickListener.onImageClick(
                            weSpareParts[adapterPosition],
                            1
                        )
                    }
                }
                with(itemView.findViewById<ImageView>(R.id.iv_image_3)) {
                    setOnClickListener {
                        sparePartsImageClickListener.onImageClick(
                            weSpareParts[adapterPosition],
                            2
                        )
                    }
                }
            } else {
                // With no media, taps are cleared and all three slots use GONE, so the image area
                // takes no space. A later bind with images shows them again through loadImage.
                itemView.findViewById<ImageView>(R.id.iv_image_1).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image_2).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image_3).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image_1).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_image_2).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_image_3).visibility = View.GONE
            }
        }

        private fun bindStatus(weSparePart: WeSparePart) {
            itemView.findViewById<TextView>(R.id.tv_status).text =
                if (StringUtils.isNotNullOrEmpty(weSparePart.status)) weSparePart.status else "-"
        }

        private fun bindQuantity(weSparePart: WeSparePart) {
            // A missing quantity defaults to one piece
            if (weSparePart.quantity == null) {
                // This writes into the shared item, so the default of 1 also stays in the complete
                // list after the row is drawn.
                weSparePart.quantity = 1L
            }
            itemView.findViewById<TextView>(R.id.tv_quantity).text =
                " x ${weSparePart.quantity}"
        }
    }

    /**
     * The view is made VISIBLE first because a recycled row may have left it GONE or INVISIBLE.
     * The loading drawable is a thumbnail request that shows until the full image arrives, and
     * both are centre-cropped.
     */
    fun loadImage(url: String, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        val options = RequestOptions().centerCrop()
        Glide.with(imageView.context)
            .load(url)
            .thumbnail(Glide.with(imageView.context).load(R.drawable.image_loading))
            .apply(options)
            .into(imageView)
    }

    /**
     * The position argument is not passed on; bind reads the holder's adapterPosition itself.
     */
    override fun onBindViewHolder(holder: SparePartViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The row is inflated with attachToRoot false, so the RecyclerView adds it itself while the
     * parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparePartViewHolder {
        return SparePartViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_approve_spare_parts_list, parent, false)
        )
    }

    inner class SparePartFilter(
        private val mAdapter: SparePartsAdapter,
        var contactList: List<WeSparePart>
    ) : Filter() {
        /**
         * This buffer is cleared at the start of each filtering pass. publishResults copies its
         * items into the adapter's list, so the adapter never holds the buffer itself.
         */
        private var filteredList: java.util.ArrayList<WeSparePart> = ArrayList()
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            filteredList.clear()
            val results = FilterResults()
            // An empty query returns every item from the complete list.
            if (constraint.isEmpty()) {
                filteredList.addAll(contactList)
            } else {
                // Matching is a case-insensitive substring test on the description, the HSN code
                // or the spare code. For example, "ab" matches spare code "XAB12". A null field,
                // or a null or empty spare code, is skipped rather than matched.
                val filterPattern = constraint.toString().lowercase()
                for (item in contactList) {
                    val _spareCode: String? =
                        if (StringUtils.isNotNullOrEmpty(item.spareCode)) item.spareCode else null
                    if ((item.sparePartDescription != null && item.sparePartDescription.lowercase()
                            .contains(filterPattern)
                                || item.hsnCode != null && item.hsnCode.lowercase()
                            .contains(filterPattern)
                                || _spareCode != null && _spareCode.lowercase().contains(
                            filterPattern
                        ))
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults?) {
            // The list is cleared before results are added, so null results leave it empty.
            // notifyDataSetChanged then redraws all rows.
            mAdapter.weSpareParts.clear()
            if (results?.values != null) mAdapter.weSpareParts.addAll(results.values as java.util.ArrayList<WeSparePart>)

            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The index is 0, 1 or 2 and matches the image slot, which is also the position in the item's
     * media list.
     */
    interface SparePartImageClickListener {
        fun onImageClick(weSparePart: WeSparePart, index: Int)
    }
}
