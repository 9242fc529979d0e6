/*
 * Groups the receipts of one spraying under its number. The number is fixed at construction, while
 * verificationDate and the receipt list start null and are filled later through setters.
 */
package com.rendalix.admin.data.remote.model.booking;

import java.util.List;

/**
 * The product receipts verified for one spraying of a booking.
 */
public class WeBookingSprayingProductReceiptWrapper {
    /**
     * No setter exists, so the constructor's value holds for the object's whole life; null is
     * accepted.
     */
    private Integer sprayingNumber;
    private Long verificationDate;
    private List<WeBookingProductReceipt> bookingProductReceipts;

    public WeBookingSprayingProductReceiptWrapper(Integer sprayingNumber) {
        this.sprayingNumber = sprayingNumber;
    }

    public Integer getSprayingNumber() {
        return sprayingNumber;
    }

    public Long getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(Long verificationDate) {
        this.verificationDate = verificationDate;
    }

    public List<WeBookingProductReceipt> getBookingProductReceipts() {
        return bookingProductReceipts;
    }

    public void setBookingProductReceipts(List<WeBookingProductReceipt> bookingProductReceipts) {
        this.bookingProductReceipts = bookingProductReceipts;
    }
}
