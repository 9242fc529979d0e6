/*
 * Holds summary totals for a group of employees: overall acres and litres, the reviewed part of
 * each, and the employee list. The totals are nullable Doubles, and the class has only plain
 * getters and setters with no computation.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class WeSubordinateReport {

    private Double totalAcres;
    private Double totalLitres;
    private Double totalReviewedAcres;
    private Double totalReviewedLitres;
    private List<WeEmployee> employeeList;

    /**
     * Returns the stored list itself, which stays null until it is set.
     */
    public List<WeEmployee> getEmployeeList() {
        return employeeList;
    }

    /**
     * Reads totalReviewedAcres; the accessor names for the reviewed totals drop the "total" prefix
     * that the fields carry.
     */
    public Double getReviewedAcres() {
        return totalReviewedAcres;
    }

    public Double getReviewedLitres() {
        return totalReviewedLitres;
    }

    public Double getTotalAcres() {
        return totalAcres;
    }

    public Double getTotalLitres() {
        return totalLitres;
    }

    public void setEmployeeList(List<WeEmployee> employeeList) {
        this.employeeList = employeeList;
    }

    public void setReviewedAcres(Double totalReviewedAcres) {
        this.totalReviewedAcres = totalReviewedAcres;
    }

    public void setReviewedLitres(Double totalReviewedLitres) {
        this.totalReviewedLitres = totalReviewedLitres;
    }

    public void setTotalAcres(Double totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTotalLitres(Double totalLitres) {
        this.totalLitres = totalLitres;
    }
}
