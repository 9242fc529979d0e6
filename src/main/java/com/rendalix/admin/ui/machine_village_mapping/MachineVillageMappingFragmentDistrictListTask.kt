/*
 * Asks the session repository for the geographies under parentId and enqueues the request. The
 * fragment's district list callback handles the response.
 */
package com.rendalix.admin.ui.machine_village_mapping

import com.rendalix.admin.data.repositories.SessionRepository

class MachineVillageMappingFragmentDistrictListTask(private val parentId:Long,private val fragment : MachineVillageMappingFragment){
    suspend fun run() {
        SessionRepository.getInstance().getGeographiesByParentId(
                parentId).enqueue(
                MachineVillageMappingFragment.districtListCallback(fragment))
    }
}
