/*
 * Fetches the geographies under a parentId that may be null and enqueues the call. The fragment's
 * tehsil list callback receives the results.
 */
package com.rendalix.admin.ui.machine_village_mapping

import com.rendalix.admin.data.repositories.SessionRepository

class MachineVillageMappingFragmentTehsilListTask(private val parentId:Long?,private val fragment : MachineVillageMappingFragment){
    suspend fun run() {
        SessionRepository.getInstance().getGeographiesByParentId(
                parentId).enqueue(
                MachineVillageMappingFragment.tehsilListCallback(fragment))
    }
}
