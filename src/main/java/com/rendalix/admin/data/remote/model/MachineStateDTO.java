package com.rendalix.admin.data.remote.model;

public class MachineStateDTO {
    private Long employeeId;
    private Long endTime;

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

}
