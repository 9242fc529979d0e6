/*
 * Holds a manual-entry report summary: a list of employees and a total acreage figure. It is a
 * plain data holder with no Parcel support and does not compute the total itself.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class WeManualEntryReport {

    private List<WeEmployee> employeeList;
    private Double totalAcres;

    public List<WeEmployee> getEmployeeList() {
        return employeeList;
    }

    public Double getTotalAcres() {
        return totalAcres;
    }

    public void setEmployeeList(List<WeEmployee> employeeList) {
        this.employeeList = employeeList;
    }

    public void setTotalAcres(Double totalAcres) {
        this.totalAcres = totalAcres;
    }

}
