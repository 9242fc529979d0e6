/*
 * Shows a status filter made of four status checkboxes and an All box that is kept in step with
 * them. onViewCreated ticks the boxes from filterStatusList and wires the click listeners. The All
 * box pushes its state to every status box, and each status box works out All again from the four.
 * On Apply, getSelectedStatuses turns the boxes into status strings, falling back to the
 * repository's full status list when none is ticked. The result goes to listener or, when listener
 * is null, to the parent fragment cast to FilterListener, and then the dialog closes.
 */
package com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.rendalix.admin.R
import com.rendalix.admin.data.repositories.MachineMaintenanceQuotationRepository

/**
 * Dialog for choosing quotation statuses. filterStatusList sets the starting ticks, and the choice
 * reaches listener only when Apply is tapped. A dialog the system re-creates keeps its ticks with
 * its views and, having no listener, reports to its parent fragment.
 */
class QuotationFilterDialogFragment(
    var listener: FilterListener? = null,
    private val filterStatusList: List<String> = emptyList()
) : DialogFragment() {

    /**
     * Receives a new list built on each Apply, which the receiver may change freely.
     */
    interface FilterListener {
        fun onStatusesSelected(selectedStatusList: MutableList<String>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_filter_quotation, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(getString(R.string.label_filters))
        requireView().findViewById<TextView>(R.id.textApply).setOnClickListener { onApplyClicked(it) }
        // Matching uses exact strings, and values other than these four are ignored. Example:
        // [PENDING, DELETED] ticks those two boxes and leaves All as the layout sets it.
        val isPending = filterStatusList.contains("PENDING")
        val isApproved = filterStatusList.contains("APPROVED")
        val isRejected = filterStatusList.contains("REJECTED")
        val isDeleted = filterStatusList.contains("DELETED")
        // All is ticked only when all four statuses are present. Otherwise it is left untouched.
        if (isPending && isApproved && isRejected && isDeleted) {
            requireView().findViewById<CheckBox>(R.id.checkboxAll).isChecked = true
        }
        requireView().findViewById<CheckBox>(R.id.checkboxPending).isChecked = isPending
        requireView().findViewById<CheckBox>(R.id.checkboxApproved).isChecked = isApproved
        requireView().findViewById<CheckBox>(R.id.checkboxRejected).isChecked = isRejected
        requireView().findViewById<CheckBox>(R.id.checkboxDeleted).isChecked = isDeleted

        // "ALL" checkbox logic: select/deselect all statuses
        requireView().findViewById<CheckBox>(R.id.checkboxAll).setOnClickListener {
            // These are click listeners, not checked-change listeners, so the code that sets
            // isChecked in propagateAllToStatuses and updateAllCheckbox does not set off the
            // other.
            propagateAllToStatuses()
        }
        // Individual status checkboxes
        requireView().findViewById<CheckBox>(R.id.checkboxPending).setOnClickListener { updateAllCheckbox() }
        requireView().findViewById<CheckBox>(R.id.checkboxApproved).setOnClickListener { updateAllCheckbox() }
        requireView().findViewById<CheckBox>(R.id.checkboxRejected).setOnClickListener { updateAllCheckbox() }
        requireView().findViewById<CheckBox>(R.id.checkboxDeleted).setOnClickListener { updateAllCheckbox() }
    }

    /**
     * When listener is null, this needs a parent fragment that implements FilterListener,
     * otherwise the cast throws.
     */
    private fun onApplyClicked(view: View) {
        (listener ?: parentFragment as FilterListener).onStatusesSelected(getSelectedStatuses())
        dialog?.dismiss()
    }

    private fun updateAllCheckbox() {
        // Example: ticking Pending while the other three are already ticked sets All, and
        // unticking any box clears it.
        val allSelected = requireView().findViewById<CheckBox>(R.id.checkboxPending).isChecked &&
                requireView().findViewById<CheckBox>(R.id.checkboxApproved).isChecked &&
                requireView().findViewById<CheckBox>(R.id.checkboxRejected).isChecked &&
                requireView().findViewById<CheckBox>(R.id.checkboxDeleted).isChecked
        requireView().findViewById<CheckBox>(R.id.checkboxAll).isChecked = allSelected
    }

    private fun propagateAllToStatuses() {
        // Reads All after the click has toggled it, so the four boxes take its new state.
        val check = requireView().findViewById<CheckBox>(R.id.checkboxAll).isChecked
        requireView().findViewById<CheckBox>(R.id.checkboxPending).isChecked = check
        requireView().findViewById<CheckBox>(R.id.checkboxApproved).isChecked = check
        requireView().findViewById<CheckBox>(R.id.checkboxRejected).isChecked = check
        requireView().findViewById<CheckBox>(R.id.checkboxDeleted).isChecked = check
    }

    /**
     * Reads the boxes through requireView, so it can only be called while the dialog's view
     * exists.
     */
    fun getSelectedStatuses(): MutableList<String> {
        val isPending = requireView().findViewById<CheckBox>(R.id.checkboxPending).isChecked
        val isApproved = requireView().findViewById<CheckBox>(R.id.checkboxApproved).isChecked
        val isRejected = requireView().findViewById<CheckBox>(R.id.checkboxRejected).isChecked
        val isDeleted = requireView().findViewById<CheckBox>(R.id.checkboxDeleted).isChecked
        // The order is always PENDING, APPROVED, REJECTED, DELETED, whatever order the boxes were
        // clicked in.
        val selected = mutableListOf<String>()
        if (isPending) selected.add("PENDING")
        if (isApproved) selected.add("APPROVED")
        if (isRejected) selected.add("REJECTED")
        if (isDeleted) selected.add("DELETED")
        // The result is empty only if getAllStatus itself returns an empty list.
        if (selected.isEmpty()) {
            // If nothing is selected, treat as "all selected"
            selected.addAll(MachineMaintenanceQuotationRepository.getAllStatus())
        }
        return selected
    }
}
