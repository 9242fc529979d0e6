package com.rendalix.admin.ui.machine_maintenance_quotation.add_spare_part_amount

import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

/**
 * The spare part amount screen: the chosen parts with their amounts, the offline state, progress
 * and the check that every part has a status.
 */
interface SparePartsAmountView {
    fun showSpareParts(weSpareParts: ArrayList<WeSparePart>)
    fun showOfflineState()
    fun showProgress()
    fun dismissProgress()
    fun validateSelection(): Boolean
}
