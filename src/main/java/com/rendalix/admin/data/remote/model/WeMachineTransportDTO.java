package com.rendalix.admin.data.remote.model;

/**
 * Asks one page of the hand-overs an employee is part of.
 */
public class WeMachineTransportDTO {
    private Long employeeId;
    private Integer page;
    private Integer size;

    public WeMachineTransportDTO(Long employeeId, Integer page, Integer size) {
        this.employeeId = employeeId;
        this.page = page;
        this.size = size;
    }
}
