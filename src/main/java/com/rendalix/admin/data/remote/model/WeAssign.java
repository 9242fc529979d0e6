/*
 * Adds a booking id, two Long values named fo and op, and a status string to the base entity
 * fields; all are nullable and are set only through setters.
 */
package com.rendalix.admin.data.remote.model;

public class WeAssign extends WeBaseEntity {
    private Long bookingId;
    private Long fo;
    private Long op;
    private String status;


    public Long getBookingId() {
        return bookingId;
    }

    public Long getFo() {
        return fo;
    }

    public Long getOp() {
        return op;
    }

    public String getStatus() {
        return status;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setFo(Long fo) {
        this.fo = fo;
    }

    public void setOp(Long op) {
        this.op = op;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
