package com.rendalix.admin.ui.machine_village_mapping

import com.rendalix.admin.data.repositories.UserProvider

class MachineVillageMappingFragmentUserLoader(private val fragment : MachineVillageMappingFragment){
    // Yields null when the fragment has no view model yet
    suspend fun run(): Unit? {
        // The employee id is read when run() executes, not when the loader is built.
        return MachineVillageMappingFragment.viewModel(fragment)?.setEmployeeId(
                UserProvider.getInstance().getEmployeeServerId())
    }
}
