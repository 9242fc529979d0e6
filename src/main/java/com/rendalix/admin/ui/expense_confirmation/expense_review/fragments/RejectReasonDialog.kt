/*
 * A bottom sheet that asks for a reason to reject one expense. The init block shows the layout and
 * wires SUBMIT to submitReason. submitReason checks the REASON text and then reports through
 * RejectListener.
 */
package com.rendalix.admin.ui.expense_confirmation.expense_review.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeExpense
import com.google.android.material.bottomsheet.BottomSheetDialog

class RejectReasonDialog(
    context: Context,
    expense: WeExpense,
    val mListener: RejectListener
) :
    BottomSheetDialog(context) {

    init {
        // Inflate with the dialog's own (themed) context
        val sheetView = LayoutInflater.from(this.context)
            .inflate(R.layout.expense_reject_reason_bottomsheet, null)
        setContentView(sheetView)

        // The lookup must run after setContentView, and the `!!` throws if the layout has no
        // SUBMIT view.
        findViewById<AppCompatButton>(R.id.SUBMIT)!!.setOnClickListener {
            submitReason(this@RejectReasonDialog, context, expense, it)
        }

    }
    private fun submitReason(
        rejectDialog: RejectReasonDialog,
        context: Context,
        expense: WeExpense,
        view: View
    ) {
        val reasonText = rejectDialog.findViewById<AppCompatEditText>(R.id.REASON)!!.text.toString()

        // Whitespace-only input such as "   " counts as blank, so the sheet stays open. Any other
        // text is passed on untrimmed.
        if (reasonText.isBlank()) {
            Toast.makeText(context, R.string.error_please_enter_comments, Toast.LENGTH_SHORT).show()
            return
        }

        // The listener gets the reason before the sheet closes, and the dismiss runs even if the
        // listener opens other UI.
        rejectDialog.mListener.onRejectConfirmed(reasonText, expense)
        rejectDialog.dismiss()
    }

    interface RejectListener {
        fun onRejectConfirmed(reason: String, expense: WeExpense)
    }
}
