package com.rendalix.admin.data.remote.model;

/**
 * Asks for the operators a field supervisor can reassign a booking spec to.
 */
public class BookingReassignOperatorsRequest {
    private Long fsId;
    private Long bookingSpecId;

    public BookingReassignOperatorsRequest(Long fsId, Long bookingSpecId) {
        this.fsId = fsId;
        this.bookingSpecId = bookingSpecId;
    }

    public Long getFsId() {
        return fsId;
    }

    public Long getBookingSpecId() {
        return bookingSpecId;
    }
}
