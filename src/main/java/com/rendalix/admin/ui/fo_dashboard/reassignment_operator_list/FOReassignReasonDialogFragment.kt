/*
 * Shows a bottom sheet whose dialog is a ReasonPickerDialog built from a list of booking reasons.
 * newInstance puts the reasons in the arguments bundle and passes the listener to the constructor.
 * onCreateDialog then reads the list back and hands both to the dialog.
 */
package com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list

import android.app.Dialog
import android.os.Bundle
import com.rendalix.admin.data.remote.model.reason.WeBookingReason
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.ReasonPickerDialog.OnReasonSelectedListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener comes through the constructor, not the arguments bundle, so only newInstance
 * supplies both. A sheet the system re-creates has no listener, and confirming only closes it.
 */
class FOReassignReasonDialogFragment(val mListener: OnReasonSelectedListener? = null) :
    BottomSheetDialogFragment() {

    companion object {
        private const val ARG_REASSIGN_REASONS = "reasons_data"

        fun newInstance(
            reasons: ArrayList<WeBookingReason>,
            mListener: OnReasonSelectedListener
        ): FOReassignReasonDialogFragment {
            val bundle = Bundle()
            val fragment = FOReassignReasonDialogFragment(mListener)
            bundle.putParcelableArrayList(ARG_REASSIGN_REASONS, reasons)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {

            val list =
                arguments?.getParcelableArrayList<WeBookingReason>(ARG_REASSIGN_REASONS)
            // The list is force-unwrapped, so arguments that lack the reasons key throw a
            // NullPointerException here.
            return ReasonPickerDialog(requireContext(), list!!, mListener ?: object : OnReasonSelectedListener {
                override fun onReasonSelected(reasons: List<WeBookingReason>?) = dismiss()
            })
        }
        // Arguments are null only for a fragment built without newInstance, and then creating the
        // dialog fails.
        throw AssertionError("Object cannot be null")
    }
}
