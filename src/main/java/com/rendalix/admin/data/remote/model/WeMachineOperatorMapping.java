/*
 * Pairs a machine with an operator, holding both only as WeBaseEntity references. Unlike the
 * parcelable models here, it has no Parcel support and only plain accessors.
 */
package com.rendalix.admin.data.remote.model;

public class WeMachineOperatorMapping extends WeBaseEntity {
    private WeBaseEntity machine;
    private WeBaseEntity operator;

    public WeMachineOperatorMapping() {
    }

    public WeBaseEntity getMachine() {
        return machine;
    }

    public WeBaseEntity getOperator() {
        return operator;
    }

    public void setMachine(WeBaseEntity machine) {
        this.machine = machine;
    }

    public void setOperator(WeBaseEntity operator) {
        this.operator = operator;
    }
}
