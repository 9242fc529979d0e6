/*
 * Holds one metric result: a title, a list of employees and a list of WeBookingList summary
 * entries, each read and replaced whole through its getter and setter.
 */
package com.rendalix.admin.data.remote.model.fo_crm;

import com.rendalix.admin.data.remote.model.WeBookingList;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.util.ArrayList;

public class ChildProgressMetricResponse {
    private String title;
    /**
     * Typed as the concrete ArrayList, so the setters accept only an ArrayList and not any List.
     */
    private ArrayList<WeEmployee> employeeList;
    private ArrayList<WeBookingList> summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<WeEmployee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(ArrayList<WeEmployee> employeeList) {
        this.employeeList = employeeList;
    }

    public ArrayList<WeBookingList> getSummary() {
        return summary;
    }

    public void setSummary(ArrayList<WeBookingList> summary) {
        this.summary = summary;
    }
}
