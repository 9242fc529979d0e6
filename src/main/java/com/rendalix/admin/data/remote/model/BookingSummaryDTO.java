/*
 * Read-only summary figures for one operator, from booking counts and acres to pending expense and
 * a spray flag, plus two settable flags that the list uses for its own rows.
 */
package com.rendalix.admin.data.remote.model;

/**
 * One operator's row on the dashboard summary. loader and retry mark the list's placeholder rows
 * and are never sent by the server.
 */
public class BookingSummaryDTO {
    private WeEmployee operatorDTO;
    private Long bookingCount;
    private Double assignedAcres;
    private Double inProgressAcres;
    private Long pendingReviewCount;
    private Double pendingExpense;
    /**
     * Boxed like the figures above, so it can be null; unbox it only after a null check.
     */
    private Boolean canSpray;
    /**
     * Primitive, so both flags start false, and a row stays a normal data row until one of them is
     * set.
     */
    private boolean loader;
    private boolean retry;

    public WeEmployee getOperatorDTO() {
        return operatorDTO;
    }

    public Long getBookingCount() {
        return bookingCount;
    }

    public Double getAssignedAcres() {
        return assignedAcres;
    }

    public Double getInProgressAcres() {
        return inProgressAcres;
    }

    public Long getPendingReviewCount() {
        return pendingReviewCount;
    }

    public Double getPendingExpense() {
        return pendingExpense;
    }

    public Boolean getCanSpray() {
        return canSpray;
    }

    public boolean isLoader() {
        return loader;
    }

    public void setLoader(boolean loader) {
        this.loader = loader;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
