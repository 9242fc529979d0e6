package com.rendalix.admin.data.repositories

/**
 * Quotation list filters: the statuses a maintenance quotation can have, used when the filter
 * dialog has nothing ticked.
 */
object MachineMaintenanceQuotationRepository {

    @JvmStatic
    fun getAllStatus(): List<String> = listOf("PENDING", "APPROVED", "REJECTED", "DELETED")
}
