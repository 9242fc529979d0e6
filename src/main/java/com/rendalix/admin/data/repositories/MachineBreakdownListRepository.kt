package com.rendalix.admin.data.repositories

/**
 * Breakdown list filters: the statuses a breakdown can have, used when the filter dialog has
 * nothing ticked.
 */
object MachineBreakdownListRepository {

    @JvmStatic
    fun getAllStatus(): List<String> =
        listOf("PENDING", "ON_THE_WAY", "ACCEPTED", "DONE", "REJECTED", "COMPLETED", "INCOMPLETE")
}
