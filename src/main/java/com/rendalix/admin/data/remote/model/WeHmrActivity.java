/*
 * Records one HMR activity on top of the base entity: a machine id, an employee code, the HMR
 * value, the activity time and the activity type. It only stores and returns these fields, and the
 * class itself adds no parcelling code.
 */
package com.rendalix.admin.data.remote.model;

public class WeHmrActivity extends WeBaseEntity {
    private String machineId;
    private String employeeCode;
    /**
     * Kept as text, so no numeric parsing or range check happens here.
     */
    private String hmrValue;
    /**
     * Boxed Long, so an unset time stays null rather than 0.
     */
    private Long activityTime;
    private String activityType;

    public Long getActivityTime() {
        return activityTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getHmrValue() {
        return hmrValue;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setHmrValue(String hmrValue) {
        this.hmrValue = hmrValue;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }
}
