/*
 * Shows a strip of image strings in a RecyclerView, with one extra cell after the last image. A
 * position inside the list loads its image with Glide and reports a tap as an edit request. The
 * extra position shows the camera icon and asks the listener to open the picker. setImages
 * replaces the whole list and redraws every cell, so any position reported to the listener indexes
 * the list that was last passed in.
 */
package com.rendalix.admin.ui.machine_breakdown.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendalix.admin.R

/**
 * The breakdown's picked images in a strip, followed by one "add" cell. Tapping an image asks to
 * edit the selection from that image; tapping the add cell asks for the photo picker.
 */
class BreakdownImagesAdapter(private val listener: OnImageActionListener) :
    RecyclerView.Adapter<BreakdownImagesAdapter.ImageViewHolder>() {

    interface OnImageActionListener {
        fun onEditImage(clickedPosition: Int)
        fun openPhotoPicker()
    }

    /**
     * Filled only by setImages, which copies the given strings into it; nothing else in the
     * adapter changes it.
     */
    private val images: MutableList<String> = mutableListOf()

    fun setImages(list: List<String>?) {
        images.clear()
        list?.let { images.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.iv_image)
            // Positions 0 until images.size are images, and the one position equal to images.size
            // is the add cell. With 2 images, positions 0 and 1 load pictures and position 2 shows
            // the camera.
            if (position < images.size) {
                Glide.with(imageView.context).load(images[position]).into(imageView)
                // absoluteAdapterPosition is read when the tap happens, not when the cell was
                // bound, so the index follows the holder if cells shift after binding.
                itemView.setOnClickListener { listener.onEditImage(absoluteAdapterPosition) }
            } else {
                imageView.setImageResource(R.drawable.ic_camera)
                itemView.setOnClickListener { listener.openPhotoPicker() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_breakdown_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = holder.bind(position)

    /**
     * Always one more than the number of images, so an empty or null list still shows the add cell
     * on its own.
     */
    override fun getItemCount(): Int = images.size + 1
}
