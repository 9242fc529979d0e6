/*
 * Shows a dialog of eight status checkboxes plus a "select all" box and returns the ticked
 * statuses as strings. onViewCreated seeds the ticks from filterStatusList and wires one click
 * handler per box. A status box click recomputes "select all" from all eight boxes, and a "select
 * all" click copies its own state onto all eight. The checkbox views hold all selection state and
 * are read back through requireView, so the helpers work only while the view exists and throw
 * before onViewCreated or after the view is destroyed.
 */
package com.rendalix.admin.ui.preventive_maintenance.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.rendalix.admin.R
import com.rendalix.admin.data.repositories.PMListRepository

/**
 * filterStatusList only seeds the initial ticks and is never changed here. The chosen statuses go
 * back through mListener when Apply is tapped. A dialog the system re-creates keeps its ticks with
 * its views and, having no mListener, reports to its parent fragment.
 */
class CurrentPMFilterDialogFragment(var mListener: StatusFilterListener? = null, private val filterStatusList : List<String> = emptyList()) : DialogFragment() {

    /**
     * With the two-argument inflate, a non-null container would get the layout attached and be
     * returned itself; with a null container the layout's own root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_filter_current_pm, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flag is an exact, case-sensitive match against the seed list, so any other string
        // in it ticks nothing and duplicates change nothing.
        val unassignedSelected = filterStatusList.contains("UNASSIGNED")
        val assignedSelected = filterStatusList.contains("ASSIGNED")

        val quotationRaised = filterStatusList.contains("QUOTATION_RAISED")
        val quotationApproved = filterStatusList.contains("QUOTATION_APPROVED")
        val confirmed = filterStatusList.contains("CONFIRMED")
        val inProgress = filterStatusList.contains("IN_PROGRESS")
        val reschedule = filterStatusList.contains("RESCHEDULE_REQUESTED")
        val completed = filterStatusList.contains("COMPLETED")

        // All eight must be present, in any order; a seed holding seven of them leaves "select
        // all" clear.
        val isSelectAllSelected = unassignedSelected && confirmed && assignedSelected && quotationRaised  && quotationApproved  && inProgress  && completed && reschedule

        // dialog is null when the fragment is not shown as a dialog, and then no title is set.
        dialog?.setTitle(getString(R.string.label_filters))

        // Apply reads the boxes as they are when it is tapped, not the seed list.
        requireView().findViewById<TextView>(R.id.tv_apply)
            .setOnClickListener { onApplyClicked(this, it) }

        // This only ever ticks "select all"; otherwise it keeps whatever state the layout gives
        // it.
        if(isSelectAllSelected){
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked = true
        }

        // Setting isChecked in code does not fire the click listeners, so "select all" is set from
        // isSelectAllSelected above rather than through updateSelectAllCheckbox.
        requireView().findViewById<CheckBox>(R.id.cb_unassigned).isChecked =
            unassignedSelected
        requireView().findViewById<CheckBox>(R.id.cb_assigned).isChecked =
            assignedSelected

        requireView().findViewById<CheckBox>(R.id.cb_quotation_raised).isChecked =
            quotationRaised
        requireView().findViewById<CheckBox>(R.id.cb_quotation_approved).isChecked =
            quotationApproved
        requireView().findViewById<CheckBox>(R.id.cb_confirmed).isChecked =
            confirmed
        requireView().findViewById<CheckBox>(R.id.cb_in_progress).isChecked =
            inProgress
        requireView().findViewById<CheckBox>(R.id.cb_completed).isChecked =
            completed
        requireView().findViewById<CheckBox>(R.id.cb_reschedule_requested).isChecked =
            reschedule

        // A CheckBox toggles itself before its OnClickListener runs, so every handler below sees
        // the state after the click.
        requireView().findViewById<CheckBox>(R.id.cb_select_all)
            .setOnClickListener { onSelectAllClicked(this, it) }

        requireView().findViewById<CheckBox>(R.id.cb_unassigned)
            .setOnClickListener { onUnassignedClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_assigned)
            .setOnClickListener { onAssignedClicked(this, it) }

        requireView().findViewById<CheckBox>(R.id.cb_quotation_raised)
            .setOnClickListener { onQuotationRaisedClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_quotation_approved)
            .setOnClickListener { onQuotationApprovedClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_confirmed)
            .setOnClickListener { onConfirmedClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_in_progress)
            .setOnClickListener { onInProgressClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_completed)
            .setOnClickListener { onCompletedClicked(this, it) }
        requireView().findViewById<CheckBox>(R.id.cb_reschedule_requested)
            .setOnClickListener { onRescheduleRequestedClicked(this, it) }
    }

    /**
     * mListener wins when set; otherwise parentFragment is cast, and that cast throws if there is
     * no parent or the parent is not a StatusFilterListener. The listener is called before the
     * dialog is dismissed.
     */
    private fun onApplyClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        (fragment.mListener ?: parentFragment as StatusFilterListener).onStatusesSelected(getSelectedStatuses())
        dialog?.dismiss()
    }

    /**
     * Receives the list built by getSelectedStatuses, which falls back to the repository's list
     * when no box is ticked.
     */
    interface StatusFilterListener {
        fun onStatusesSelected(selectedStatusList: List<String>)
    }

    /**
     * Public, so a caller can read the current choice, but only while the view exists. The order
     * is fixed by the checks below and not by the click order: ticking Completed and then
     * Unassigned yields UNASSIGNED, COMPLETED.
     */
    fun getSelectedStatuses(): List<String>{
        val unassigned = requireView().findViewById<CheckBox>(R.id.cb_unassigned).isChecked
        val assigned = requireView().findViewById<CheckBox>(R.id.cb_assigned).isChecked

        val quotationRaised = requireView().findViewById<CheckBox>(R.id.cb_quotation_raised).isChecked
        val quotationApproved = requireView().findViewById<CheckBox>(R.id.cb_quotation_approved).isChecked
        val confirmed = requireView().findViewById<CheckBox>(R.id.cb_confirmed).isChecked
        val inProgress = requireView().findViewById<CheckBox>(R.id.cb_in_progress).isChecked
        val completed = requireView().findViewById<CheckBox>(R.id.cb_completed).isChecked
        val reschedule = requireView().findViewById<CheckBox>(R.id.cb_reschedule_requested).isChecked

        // A new list is built on each call, so the listener can keep it without it changing later.
        val status = ArrayList<String>()

        if (unassigned) status.add("UNASSIGNED")
        if (assigned) status.add("ASSIGNED")

        if (quotationRaised) status.add("QUOTATION_RAISED")
        if (quotationApproved) status.add("QUOTATION_APPROVED")
        if (confirmed) status.add("CONFIRMED")
        if (inProgress) status.add("IN_PROGRESS")
        if (completed) status.add("COMPLETED")
        if (reschedule) status.add("RESCHEDULE_REQUESTED")
        // Nothing ticked means no filtering: fall back to every current status
        if (status.isEmpty()) {
            // In this case the result comes from the repository instead of the boxes, so it need
            // not match the eight strings above.
            status.addAll(PMListRepository.getAllCurrentStatus())
        }

        return status
    }

    /**
     * By the time this runs "select all" already holds its new state, which setAllCheckboxes
     * copies outward.
     */
    private fun onSelectAllClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.setAllCheckboxes()
    }

    /**
     * Each status box handler does nothing but refresh "select all"; the status list itself is
     * only built when Apply is tapped.
     */
    private fun onUnassignedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onAssignedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onRescheduleRequestedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onQuotationRaisedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onQuotationApprovedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onConfirmedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onInProgressClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    private fun onCompletedClicked(fragment: CurrentPMFilterDialogFragment, view: View) {
        fragment.updateSelectAllCheckbox()
    }

    // "Select all" is ticked only while every status box is ticked
    private fun updateSelectAllCheckbox(){
        // These reads come straight from the views, so they see the box that was just clicked in
        // its new state.
        val unassigned = requireView().findViewById<CheckBox>(R.id.cb_unassigned).isChecked
        val assigned = requireView().findViewById<CheckBox>(R.id.cb_assigned).isChecked
        val quotationRaised = requireView().findViewById<CheckBox>(R.id.cb_quotation_raised).isChecked
        val quotationApproved = requireView().findViewById<CheckBox>(R.id.cb_quotation_approved).isChecked
        val confirmed = requireView().findViewById<CheckBox>(R.id.cb_confirmed).isChecked
        val inProgress = requireView().findViewById<CheckBox>(R.id.cb_in_progress).isChecked
        val completed = requireView().findViewById<CheckBox>(R.id.cb_completed).isChecked
        val reschedule = requireView().findViewById<CheckBox>(R.id.cb_reschedule_requested).isChecked

        // For example, after "select all", unticking Completed clears it, and ticking Completed
        // again sets it once more.
        requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked =
            (unassigned && assigned && quotationRaised && quotationApproved && confirmed && inProgress && completed && reschedule)
    }

    // Copies the "select all" state onto every status box
    private fun setAllCheckboxes(){
        // Ticking "select all" ticks all eight boxes, and unticking it clears all eight; Apply
        // with everything clear then gets the repository fallback.
        requireView().findViewById<CheckBox>(R.id.cb_unassigned).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_assigned).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_quotation_raised).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_quotation_approved).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_reschedule_requested).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_confirmed).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_in_progress).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
        requireView().findViewById<CheckBox>(R.id.cb_completed).isChecked =
            requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
    }
}
