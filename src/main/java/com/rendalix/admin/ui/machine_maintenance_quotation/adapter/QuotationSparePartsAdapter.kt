/*
 * Shows the spare parts of a maintenance quotation as RecyclerView rows. The constructor copies
 * the given parts into a private list, and each bind reads the part at the holder's current
 * adapter position from that list. Binding fills the text fields and the approval label, then the
 * status, quantities and up to three images. The adapter-wide status string decides whether
 * per-part approval is shown at all. Image taps are passed to the supplied listener with the part
 * and the tapped slot index, 0 to 2.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart
import com.rendalix.admin.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class QuotationSparePartsAdapter(
    private val status: String?,
    private val context: Context,
    weSpareParts: List<WeSparePart>,
    private val imageClickListener: SparePartImageClickListener
) : RecyclerView.Adapter<QuotationSparePartsAdapter.SparePartViewHolder>() {
    /**
     * Implemented by the host screen. The index is the image slot that was tapped, which is also
     * the position in the part's quotationMediaDTOs list.
     */
    interface SparePartImageClickListener {
        fun onSparePartImageClick(sparePart: WeSparePart, index: Int)
    }

    private val spareParts: MutableList<WeSparePart>

    init {
        // The copy means later changes to the caller's list do not reach the adapter unless it is
        // rebuilt.
        spareParts = ArrayList(weSpareParts)
    }

    override fun getItemCount(): Int {
        return spareParts.size
    }

    /**
     * Forces the view to VISIBLE because a recycled row may still carry GONE or INVISIBLE from an
     * earlier bind. Glide shows the image_loading drawable as a thumbnail while the URL loads,
     * then center-crops the result into the view.
     */
    fun loadImage(url: String, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        val requestOptions =
            RequestOptions()
                .centerCrop()
        Glide.with(imageView.context)
            .load(url)
            .thumbnail(Glide.with(imageView.context).load(R.drawable.image_loading))
            .apply(requestOptions)
            .into(imageView)
    }

    override fun onBindViewHolder(holder: SparePartViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparePartViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_view_verified_quotation_spare_part_list, parent, false)
        return SparePartViewHolder(view)
    }

    inner class SparePartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind() {
            // The part is looked up by adapterPosition at bind time rather than by the position
            // argument onBindViewHolder received.
            val part = spareParts[adapterPosition]
            val txtSpareDescription: TextView = itemView.findViewById(R.id.tv_spare_part_description)
            txtSpareDescription.text = "" + (part.sparePartDescription ?: "-")
            val txtSpareCode: TextView = itemView.findViewById(R.id.tv_spare_code)
            // When StringUtils.isNotNullOrEmpty rejects the code, a dash is shown after the label
            // instead.
            txtSpareCode.text = context.getString(R.string.label_spare_code) + " " + if (StringUtils.isNotNullOrEmpty(part.spareCode)) part.spareCode else "-"
            val txtHsnCode: TextView = itemView.findViewById(R.id.tv_hsn_code)
            txtHsnCode.text = context.getString(R.string.label_hsn_code) + " " + (part.hsnCode ?: "-")
            val txtNetPrice: TextView = itemView.findViewById(R.id.tv_net_price)
            // The currency label is added only when a price exists; for a netPrice of 250 the text
            // is the label_rs string, a space, then 250.
            txtNetPrice.text = if (part.netPrice != null) context.getString(R.string.label_rs) + " " + part.netPrice else "-"
            val txtRemarks: TextView = itemView.findViewById(R.id.tv_remarks)
            txtRemarks.text = part.remarks ?: "-"
            // The label appears only when the adapter status is exactly "APPROVED" and the part
            // has a non-null approved flag. A null adapter status fails the comparison and hides
            // the label. It is explicitly hidden otherwise because rows are recycled.
            if (part.approved != null && "APPROVED" == status) {
                itemView.findViewById<TextView>(R.id.tv_approval_status).visibility = View.VISIBLE
                if (part.approved) {
                    itemView.findViewById<TextView>(R.id.tv_approval_status).setText(R.string.label_approved)
                    itemView.findViewById<TextView>(R.id.tv_approval_status)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBreakdownStatusGreen))
                } else {
                    itemView.findViewById<TextView>(R.id.tv_approval_status).setText(R.string.lbl_rejected)
                    itemView.findViewById<TextView>(R.id.tv_approval_status)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.colorErrorRed))
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_approval_status).visibility = View.GONE
            }
            bindStatus(part)
            bindQuantities(part)
            bindImages(part)
        }

        private fun bindStatus(part: WeSparePart) {
            if (StringUtils.isNotNullOrEmpty(part.status)) {
                itemView.findViewById<TextView>(R.id.tv_status).text = part.status
            } else {
                itemView.findViewById<TextView>(R.id.tv_status).text = "-"
            }
        }

        private fun bindQuantities(part: WeSparePart) {
            if (part.quantity == null) {
                // A missing quantity is written back into the shared part object as 1. Later reads
                // of that part, including the one passed to the image listener, see 1.
                part.quantity = 1L
            }
            itemView.findViewById<TextView>(R.id.tv_quantity).text = part.quantity.toString()
            // The collected and consumed rows are hidden when their value is null. Each branch
            // sets both visibility and text so a recycled row drops the previous part's values.
            if (part.collectedQuantity == null) {
                itemView.findViewById<LinearLayout>(R.id.ll_collected_quantity).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_collected_quantity).text = "-"
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_collected_quantity).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_collected_quantity).text = part.collectedQuantity.toString()
            }
            if (part.consumedQuantity == null) {
                itemView.findViewById<LinearLayout>(R.id.ll_consumed_quantity).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_consumed_quantity).text = "-"
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_consumed_quantity).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_consumed_quantity).text = part.consumedQuantity.toString()
            }
        }

        private fun bindImages(part: WeSparePart) {
            val quotationMediaDTOs = part.quotationMediaDTOs
            if (quotationMediaDTOs != null && quotationMediaDTOs.isNotEmpty()) {
                // Only the first three media entries are used. With five entries the else branch
                // loads indices 0, 1 and 2 and ignores the rest. Unused slots are made INVISIBLE
                // here, not GONE, so the row keeps its three-slot spacing.
                when (quotationMediaDTOs.size) {
                    1 -> {
                        loadImage(quotationMediaDTOs[0].url, itemView.findViewById(R.id.iv_image_1))
                        itemView.findViewById<ImageView>(R.id.iv_image_2).visibility = View.INVISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_image_3).visibility = View.INVISIBLE
                    }

                    2 -> {
                        loadImage(quotationMediaDTOs[0].url, itemView.findViewById(R.id.iv_image_1))
                        loadImage(quotationMediaDTOs[1].url, itemView.findViewById(R.id.iv_image_2))
                        itemView.findViewById<ImageView>(R.id.iv_image_3).visibility = View.INVISIBLE
                    }

                    else -> {
                        loadImage(quotationMediaDTOs[0].url, itemView.findViewById(R.id.iv_image_1))
                        loadImage(quotationMediaDTOs[1].url, itemView.findViewById(R.id.iv_image_2))
                        loadImage(quotationMediaDTOs[2].url, itemView.findViewById(R.id.iv_image_3))
                    }
                }

                // Set click listeners for images
                itemView.findViewById<ImageView>(R.id.iv_image_1).setOnClickListener { v: View? ->
                    imageClickListener.onSparePartImageClick(
                        spareParts[adapterPosition], 0
                    )
                }
                // All three slots get a listener even when fewer images exist. The position is
                // read again at tap time, so the listener reports the part the row holds when
                // tapped.
                itemView.findViewById<ImageView>(R.id.iv_image_2).setOnClickListener { v: View? ->
                    imageClickListener.onSparePartImageClick(
                        spareParts[adapterPosition], 1
                    )
                }
                itemView.findViewById<ImageView>(R.id.iv_image_3).setOnClickListener { v: View? ->
                    imageClickListener.onSparePartImageClick(
                        spareParts[adapterPosition], 2
                    )
                }
            } else {
                // Listeners are cleared so a recycled row showing a part without media does not
                // report taps for a part it bound earlier.
                itemView.findViewById<ImageView>(R.id.iv_image_1).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image_2).setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.iv_image_3).setOnClickListener(null)

                // Hide all image views if there are no images
                itemView.findViewById<ImageView>(R.id.iv_image_1).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_image_2).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_image_3).visibility = View.GONE
            }
        }
    }
}
