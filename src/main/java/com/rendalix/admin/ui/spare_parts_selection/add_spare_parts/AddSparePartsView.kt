package com.rendalix.admin.ui.spare_parts_selection.add_spare_parts

import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart

/**
 * What the spare parts picker shows: the list to choose from, its empty state and progress, and
 * the hand-back of the chosen parts.
 */
interface AddSparePartsView {
    fun showProgress()
    fun hideProgress()
    fun showSpareParts(weSpareParts: ArrayList<WeSparePart>)
    fun showEmptyState()
    fun validateSelection()
    fun submitSelection()
}
