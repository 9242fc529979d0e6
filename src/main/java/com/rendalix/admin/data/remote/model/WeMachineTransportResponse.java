package com.rendalix.admin.data.remote.model;

import java.util.List;

/**
 * One page of machine hand-overs (transports) of an employee.
 */
public class WeMachineTransportResponse {
    private List<WeMachineHandover> machineHandOverDetails;

    public List<WeMachineHandover> getMachineHandOverDetails() {
        return machineHandOverDetails;
    }
}
