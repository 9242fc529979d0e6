package com.rendalix.admin.data.remote.model;

/**
 * Asks api/custodian-machines for the machines in one employee's custody that are in one state
 * (the tab's FragmentType value).
 */
public class MachineInfoRequestDTO {
    private Long employeeId;
    private String machineStatus;

    public MachineInfoRequestDTO(Long employeeId, String machineStatus) {
        this.employeeId = employeeId;
        this.machineStatus = machineStatus;
    }
}
