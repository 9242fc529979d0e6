/*
 * Shows booking reasons as a list in a bottom sheet and, when confirm is pressed, sends the
 * reasons ticked in the adapter to the listener, or shows an error toast if none are ticked. The
 * layout is inflated and the list wired up in init, so the confirm handler reads the same adapter
 * instance that the list displays.
 */
package com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.reason.WeBookingReason
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.adapter.ReasonAdapter
import com.rendalix.admin.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("InflateParams")
class ReasonPickerDialog(context: Context, val reasons: ArrayList<WeBookingReason>, val listener: OnReasonSelectedListener) : BottomSheetDialog(context) {
    interface OnReasonSelectedListener {
        fun onReasonSelected(reasons: List<WeBookingReason>?)
    }

    init {
        val view = LayoutInflater.from(this.context).inflate(
            R.layout.reassign_reason_picker, null
        )
        setContentView(view)

        val recyclerView = findViewById<RecyclerView>(
            R.id.reasonList
        )
        val adapter = ReasonAdapter(reasons)
        // The !! assumes reassign_reason_picker contains reasonList; if it does not, construction
        // throws.
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        findViewById<AppCompatButton>(
            R.id.confirmButton
        )!!.setOnClickListener { onConfirmClicked(adapter, context, this) }
    }

    private fun onConfirmClicked(adapter: ReasonAdapter, context: Context, dialog: ReasonPickerDialog) {
        val selectedReasons = adapter.selectedReasons()
        // An empty selection never reaches the listener, so onReasonSelected is only called with a
        // non-empty list, and this handler leaves the dialog open in both branches.
        if (selectedReasons.isEmpty()) {
            DialogUtils.showToast(context, context.getString(R.string.error_select_reason))
        } else {
            dialog.listener.onReasonSelected(selectedReasons)
        }
    }
}
