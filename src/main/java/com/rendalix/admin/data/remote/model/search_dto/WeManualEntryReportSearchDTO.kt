package com.rendalix.admin.data.remote.model.search_dto

/**
 * One page of the subordinate report search over [fromTimeStamp, toTimeStamp]. pageCount is the
 * zero-based page asked for, pageSize the employees per page.
 */
data class WeManualEntryReportSearchDTO(
    val query: String?,
    val pageSize: Int,
    val pageCount: Int,
    val appliedByEmployeeId: Long?,
    val fromTimeStamp: Long?,
    val toTimeStamp: Long?
)
