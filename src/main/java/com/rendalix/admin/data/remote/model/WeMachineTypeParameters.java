/*
 * Holds one cost-bearing parameter for a machine type, referring to the type by machineTypeId
 * rather than a nested object. All three fields are boxed, so each may be null when unset.
 */
package com.rendalix.admin.data.remote.model;

public class WeMachineTypeParameters extends WeBaseEntity {

    private Double cost;
    private Long machineTypeId;
    private String parameter;

    public Double getCost() {
        return cost;
    }

    public Long getMachineTypeId() {
        return machineTypeId;
    }

    public String getParameter() {
        return parameter;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setMachineTypeId(Long machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
