/*
 * The getter hands back the held list itself, not a copy; it is null when unset.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

/**
 * The machines api/custodian-machines answers with.
 */
public class MachineInfoParentResponse {
    private List<WeMachine> machines;

    public List<WeMachine> getMachines() {
        return machines;
    }
}
