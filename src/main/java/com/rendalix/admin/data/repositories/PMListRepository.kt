package com.rendalix.admin.data.repositories

/**
 * Preventive maintenance list filters: the statuses of a current (not yet closed) PM, used when
 * the filter dialog has nothing ticked.
 */
object PMListRepository {

    @JvmStatic
    fun getAllCurrentStatus(): List<String> = listOf(
        "UNASSIGNED", "ASSIGNED", "QUOTATION_RAISED", "QUOTATION_APPROVED",
        "CONFIRMED", "IN_PROGRESS", "COMPLETED", "RESCHEDULE_REQUESTED"
    )
}
