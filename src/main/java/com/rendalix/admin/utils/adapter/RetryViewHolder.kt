/*
 * Wraps a RecyclerView row that has a retry image, and bindRetryClick must run before taps reach
 * the optional callback.
 */
package com.rendalix.admin.utils.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R

class RetryViewHolder(
    private val view: View,
    private val mRetrySelectedListener: (() -> Unit)? = null,
) : RecyclerView.ViewHolder(view) {
    fun bindRetryClick() {
        // With a null listener, taps are still handled but do nothing.
        view.findViewById<ImageView>(R.id.iv_retry).setOnClickListener { mRetrySelectedListener?.invoke() }
    }
}
