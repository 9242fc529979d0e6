package com.rendalix.admin.ui.preventive_maintenance.fragments

/**
 * The past (closed) preventive maintenance services; the same list as the current one without its
 * status filter.
 */
class PMHistoryPaginatedListFragment : CurrentPMPaginatedListFragment() {
    override var statuses: List<String> = listOf("CLOSED")
    override val filterable = false
}
