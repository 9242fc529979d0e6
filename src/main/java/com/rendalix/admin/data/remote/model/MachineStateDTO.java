/*
 * Request body with setters only: an employee id and a start and end time, each null until set.
 */
package com.rendalix.admin.data.remote.model;

public class MachineStateDTO {
    private Long employeeId;
    private Long startTime;
    private Long endTime;

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
