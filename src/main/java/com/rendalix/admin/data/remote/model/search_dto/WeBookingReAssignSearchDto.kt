package com.rendalix.admin.data.remote.model.search_dto

/**
 * One page of the booking reassignment search. pageCount is the zero-based page asked for,
 * pageSize the rows per page.
 */
data class WeBookingReAssignSearchDto(
    val query: String?,
    val pageSize: Int,
    val pageCount: Int,
    val employeeId: Long?,
    val serviceStatusList: List<String>?
)
