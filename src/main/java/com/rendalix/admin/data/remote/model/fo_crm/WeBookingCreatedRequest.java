/*
 * Request that holds an employee id, a request date and a list of village ids, all fixed by the
 * constructor and exposed only through getters.
 */
package com.rendalix.admin.data.remote.model.fo_crm;

import java.util.ArrayList;

public class WeBookingCreatedRequest {
    private Long employeeId;
    private Long requestDate;
    private ArrayList<Long> villageIds;

    public WeBookingCreatedRequest(Long employeeId, Long requestDate, ArrayList<Long> villageIds) {
        this.employeeId = employeeId;
        this.requestDate = requestDate;
        // Keeps the caller's list rather than a copy, so later edits to that list change this
        // request.
        this.villageIds = villageIds;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getRequestDate() {
        return requestDate;
    }

    public ArrayList<Long> getVillageIds() {
        return villageIds;
    }
}
