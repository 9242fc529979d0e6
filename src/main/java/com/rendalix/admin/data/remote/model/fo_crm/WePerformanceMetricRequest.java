/*
 * Request that carries an employee id plus a start and an end time, set once by the constructor
 * and read through getters.
 */
package com.rendalix.admin.data.remote.model.fo_crm;

public class WePerformanceMetricRequest {
    private Long employeeId;
    private Long startTime;
    private Long endTime;

    public WePerformanceMetricRequest(Long employeeId, Long startTime, Long endTime) {
        this.employeeId = employeeId;
        this.startTime = startTime;
        // No check orders startTime before endTime or rejects nulls.
        this.endTime = endTime;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
