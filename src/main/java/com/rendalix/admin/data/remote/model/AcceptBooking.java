/*
 * Carries the two values needed to accept a booking: the id of the booking's service assignment
 * and the scheduled service time. The constructor sets both together, and setters can change them
 * later.
 */
package com.rendalix.admin.data.remote.model;

public class AcceptBooking {

    private Long bookingServiceAssignmentId;
    /**
     * Kept as plain text, and nothing here parses or checks its format, so whatever string is
     * passed in is passed on unchanged.
     */
    private String serviceScheduledDateTime;

    public AcceptBooking(Long bookingServiceAssignmentId, String serviceScheduledDateTime) {
        this.bookingServiceAssignmentId = bookingServiceAssignmentId;
        this.serviceScheduledDateTime = serviceScheduledDateTime;
    }

    public Long getBookingServiceAssignmentId() {
        return bookingServiceAssignmentId;
    }

    public String getServiceScheduledDateTime() {
        return serviceScheduledDateTime;
    }

    public void setBookingServiceAssignmentId(Long bookingServiceAssignmentId) {
        this.bookingServiceAssignmentId = bookingServiceAssignmentId;
    }

    public void setServiceScheduledDateTime(String serviceScheduledDateTime) {
        this.serviceScheduledDateTime = serviceScheduledDateTime;
    }
}
