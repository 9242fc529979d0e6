package com.rendalix.admin.ui.machine_maintenance_quotation.approve_quotation.approve_spare_parts

import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

/**
 * The spare parts approval screen: the quoted parts to approve or not, progress, and the
 * hand-back of the decisions.
 */
interface SparePartsApprovalView {
    fun showSpareParts(spareParts: ArrayList<WeSparePart>)
    fun showProgressBar()
    fun hideProgressBar()
    fun onDataRefresh()
    fun canSubmit(): Boolean
    fun submitSelection()
}
