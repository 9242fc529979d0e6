/*
 * Shows the rejection sheet for one WeExpense. Factory.newInstance keeps the listener in the
 * constructor and puts the expense in the arguments under "EXPENSE". onCreateDialog reads that key
 * back and builds a RejectReasonDialog with it.
 */
package com.rendalix.admin.ui.expense_confirmation.expense_review.fragments

import android.app.Dialog
import android.os.Bundle
import com.rendalix.admin.data.remote.model.WeExpense
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet the system re-creates has no mListener, and reports to its activity instead.
 */
class ExpenseRejectDialogFragment(
    val mListener: RejectReasonDialog.RejectListener? = null
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments exist only if newInstance set them, so any other way of building the fragment
        // fails here.
        val arguments = arguments ?: throw AssertionError("Object cannot be null")
        val expense = arguments.getParcelable<WeExpense>("EXPENSE")
        // If the host activity does not implement RejectListener, the cast throws
        // ClassCastException.
        return RejectReasonDialog(requireContext(), expense!!, mListener ?: requireActivity() as RejectReasonDialog.RejectListener)
    }


    companion object Factory {
        fun newInstance(expense: WeExpense, mListener: RejectReasonDialog.RejectListener): ExpenseRejectDialogFragment {
            val fragment = ExpenseRejectDialogFragment(mListener)
            val bundle = Bundle()
            bundle.putParcelable("EXPENSE", expense)
            fragment.arguments = bundle;
            return fragment
        }

    }
}
