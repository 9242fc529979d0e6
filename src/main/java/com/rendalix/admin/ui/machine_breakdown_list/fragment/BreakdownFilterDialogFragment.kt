/*
 * Lets the user pick which breakdown statuses to show, using seven status check boxes and one
 * "all" box. onViewCreated checks the boxes whose codes appear in filterStatusList. It also wires
 * the click handlers that keep "all" and the single boxes in step. Pressing apply turns the
 * checked boxes into a list of status codes through getSelectedStatuses. It hands that list to
 * mListener or, without one, to the parent fragment, and then dismisses the dialog.
 */
package com.rendalix.admin.ui.machine_breakdown_list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rendalix.admin.R
import com.rendalix.admin.data.repositories.MachineBreakdownListRepository
import kotlinx.android.synthetic.main.item_filter_breakdown.*

/**
 * A dialog the system re-creates (a rotation, a process restore) has no mListener and reports to
 * its parent fragment.
 */
class BreakdownFilterDialogFragment(
    var mListener: FilterListener? = null,
    private val filterStatusList: List<String> = emptyList()
) : DialogFragment() {
    // The list it receives is never empty, because getSelectedStatuses falls back to every status.
    interface FilterListener {
        fun onFilterApplied(selectedStatusList: MutableList<String>)
    }

    // Checks "all" only when every single status is checked
    private fun updateAllCheckBox() {
        val selectAll = chb_pending.isChecked
                && chb_on_the_way.isChecked
                && chb_accepted.isChecked
                && chb_done.isChecked
                && chb_rejected.isChecked
                && chb_completed.isChecked
                && chb_incomplete.isChecked

        chb_all.isChecked = selectAll
    }

    // Copies the state of "all" to every status
    private fun syncStatusChecks() {
        chb_pending.isChecked = chb_all.isChecked
        chb_on_the_way.isChecked = chb_all.isChecked
        chb_accepted.isChecked = chb_all.isChecked
        chb_done.isChecked = chb_all.isChecked
        chb_rejected.isChecked = chb_all.isChecked
        chb_completed.isChecked = chb_all.isChecked
        chb_incomplete.isChecked = chb_all.isChecked
    }

    // Reads the check boxes, so it only works after onViewCreated has bound the views. Codes come
    // out in a fixed order: with done and pending checked, the result is PENDING then DONE,
    // whichever box was clicked first.
    fun getSelectedStatuses(): MutableList<String> {
        val isPendingChecked = chb_pending.isChecked
        val isOnTheWayChecked = chb_on_the_way.isChecked
        val isAcceptedChecked = chb_accepted.isChecked
        val isDoneChecked = chb_done.isChecked
        val isRejectedChecked = chb_rejected.isChecked
        val isCompletedChecked = chb_completed.isChecked
        val isIncompleteChecked = chb_incomplete.isChecked

        val selectedStatusList = mutableListOf<String>()

        if (isPendingChecked) selectedStatusList.add("PENDING")
        if (isOnTheWayChecked) selectedStatusList.add("ON_THE_WAY")
        if (isAcceptedChecked) selectedStatusList.add("ACCEPTED")
        if (isDoneChecked) selectedStatusList.add("DONE")
        if (isRejectedChecked) selectedStatusList.add("REJECTED")
        if (isCompletedChecked) selectedStatusList.add("COMPLETED")
        if (isIncompleteChecked) selectedStatusList.add("INCOMPLETE")

        // Nothing selected means no filtering
        if (selectedStatusList.isEmpty()) {
            // Whatever the repository returns for all statuses is passed on unchanged.
            selectedStatusList.addAll(MachineBreakdownListRepository.getAllStatus())
        }

        return selectedStatusList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.item_filter_breakdown, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setTitle(getString(R.string.label_filters))

        tv_apply.setOnClickListener {
            (mListener ?: parentFragment as FilterListener).onFilterApplied(getSelectedStatuses())
            dialog?.dismiss()
        }

        // Unknown codes and duplicates in filterStatusList have no effect, since each box only
        // asks whether its own code is present.
        val isPendingChecked = filterStatusList.contains("PENDING")
        val isOnTheWayChecked = filterStatusList.contains("ON_THE_WAY")
        val isAcceptedChecked = filterStatusList.contains("ACCEPTED")
        val isDoneChecked = filterStatusList.contains("DONE")
        val isRejectedChecked = filterStatusList.contains("REJECTED")
        val isCompletedChecked = filterStatusList.contains("COMPLETED")
        val isIncompleteChecked = filterStatusList.contains("INCOMPLETE")

        // The "all" box is only ever set to true here. If any of the seven codes is missing, for
        // example INCOMPLETE, the box keeps whatever state the layout gives it.
        if (isPendingChecked
            && isOnTheWayChecked
            && isAcceptedChecked
            && isDoneChecked
            && isRejectedChecked
            && isCompletedChecked
            && isIncompleteChecked) {
            chb_all.isChecked = true
        }

        chb_pending.isChecked = isPendingChecked
        chb_on_the_way.isChecked = isOnTheWayChecked
        chb_accepted.isChecked = isAcceptedChecked
        chb_done.isChecked = isDoneChecked
        chb_rejected.isChecked = isRejectedChecked
        chb_completed.isChecked = isCompletedChecked
        chb_incomplete.isChecked = isIncompleteChecked

        // Click listeners, unlike change listeners, do not fire on the isChecked assignments above
        // or inside syncStatusChecks, so the two handlers cannot trigger each other. By the time a
        // click handler runs, the box has already toggled, so syncStatusChecks copies the new
        // state of "all".
        chb_all.setOnClickListener { syncStatusChecks() }
        chb_pending.setOnClickListener { updateAllCheckBox() }
        chb_on_the_way.setOnClickListener { updateAllCheckBox() }
        chb_accepted.setOnClickListener { updateAllCheckBox() }
        chb_done.setOnClickListener { updateAllCheckBox() }
        chb_rejected.setOnClickListener { updateAllCheckBox() }
        chb_completed.setOnClickListener { updateAllCheckBox() }
        chb_incomplete.setOnClickListener { updateAllCheckBox() }
    }
}
