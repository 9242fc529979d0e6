/*
 * Enqueues the state list request from the session repository and sends its response to the
 * fragment's state list callback.
 */
package com.rendalix.admin.ui.machine_village_mapping

import com.rendalix.admin.data.repositories.SessionRepository

class MachineVillageMappingFragmentStateListTask(private val fragment : MachineVillageMappingFragment){
    suspend fun run() {
        SessionRepository.getInstance().getState()
                .enqueue(MachineVillageMappingFragment.stateListCallback(fragment))
    }
}
