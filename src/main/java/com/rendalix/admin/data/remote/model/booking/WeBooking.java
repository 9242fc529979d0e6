/*
 * Holds one booking as a mutable bean: farmer details, status strings, cash, dates, geotag,
 * package type, media and per-spraying receipt groups, each read and written through a plain
 * getter and setter pair. No setter validates or converts its value, and any field that was never
 * set stays null, including every numeric and list field. Lists and nested objects are stored and
 * returned by reference, so a caller that changes a returned list also changes this booking.
 */
package com.rendalix.admin.data.remote.model.booking;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeMedia;

import java.util.List;

public class WeBooking extends WeBaseEntity {
    private String bookingUid;
    /**
     * The farmer object sits beside farmerId, farmerMobileNumber and farmerName, and nothing here
     * keeps the two forms in agreement, so setting one leaves the others unchanged.
     */
    private WeFarmer farmerDTO;
    private Long farmerId;
    private String farmerMobileNumber;
    private String farmerName;
    /**
     * status, kitDeliveryStatus and bookingActivityStatus are three independent free strings, and
     * no check limits them to a fixed set of values.
     */
    private String status;
    private String bookingType;
    /**
     * Boxed Double, so null means no amount was given, which differs from 0.0.
     */
    private Double advanceCash;
    /**
     * Boxed Long that is null when unset, so unboxing it without a check throws
     * NullPointerException; deliveryDate behaves the same.
     */
    private Long bookingCreatedDate;
    private String kitDeliveryStatus;
    private Long deliveryDate;
    /**
     * Latitude and longitude are separate boxed values that may each be null on their own, so a
     * reader should check both before using the pair as a location.
     */
    private Double geoTaggingLatitude;
    private Double geoTaggingLongitude;
    private WeBookingPackageType packageType;
    private WeMedia kitMedia;
    /**
     * Holds one wrapper per spraying, and each wrapper has its own receipt list and verification
     * date.
     */
    private List<WeBookingSprayingProductReceiptWrapper> sprayingProductReceiptList;
    private List<WeMedia> bookingPackageAgreementMediaList;
    private String tripUid;
    private String bookingActivityStatus;

    public String getBookingUid() {
        return bookingUid;
    }

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }

    public WeFarmer getFarmerDTO() {
        return farmerDTO;
    }

    public void setFarmerDTO(WeFarmer farmerDTO) {
        this.farmerDTO = farmerDTO;
    }

    public Long getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(Long farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerMobileNumber() {
        return farmerMobileNumber;
    }

    public void setFarmerMobileNumber(String farmerMobileNumber) {
        this.farmerMobileNumber = farmerMobileNumber;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public Double getAdvanceCash() {
        return advanceCash;
    }

    public void setAdvanceCash(Double advanceCash) {
        this.advanceCash = advanceCash;
    }

    public Long getBookingCreatedDate() {
        return bookingCreatedDate;
    }

    public void setBookingCreatedDate(Long bookingCreatedDate) {
        this.bookingCreatedDate = bookingCreatedDate;
    }

    public String getKitDeliveryStatus() {
        return kitDeliveryStatus;
    }

    public void setKitDeliveryStatus(String kitDeliveryStatus) {
        this.kitDeliveryStatus = kitDeliveryStatus;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Double getGeoTaggingLatitude() {
        return geoTaggingLatitude;
    }

    public void setGeoTaggingLatitude(Double geoTaggingLatitude) {
        this.geoTaggingLatitude = geoTaggingLatitude;
    }

    public Double getGeoTaggingLongitude() {
        return geoTaggingLongitude;
    }

    public void setGeoTaggingLongitude(Double geoTaggingLongitude) {
        this.geoTaggingLongitude = geoTaggingLongitude;
    }

    public WeBookingPackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(WeBookingPackageType packageType) {
        this.packageType = packageType;
    }

    public WeMedia getKitMedia() {
        return kitMedia;
    }

    public void setKitMedia(WeMedia kitMedia) {
        this.kitMedia = kitMedia;
    }

    public List<WeBookingSprayingProductReceiptWrapper> getSprayingProductReceiptList() {
        return sprayingProductReceiptList;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setSprayingProductReceiptList(List<WeBookingSprayingProductReceiptWrapper> sprayingProductReceiptList) {
        this.sprayingProductReceiptList = sprayingProductReceiptList;
    }

    public List<WeMedia> getBookingPackageAgreementMediaList() {
        return bookingPackageAgreementMediaList;
    }

    /**
     * Keeps the given list reference, so later edits by the caller show up here.
     */
    public void setBookingPackageAgreementMediaList(List<WeMedia> bookingPackageAgreementMediaList) {
        this.bookingPackageAgreementMediaList = bookingPackageAgreementMediaList;
    }

    public String getTripUid() {
        return tripUid;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    public String getBookingActivityStatus() {
        return bookingActivityStatus;
    }

    public void setBookingActivityStatus(String bookingActivityStatus) {
        this.bookingActivityStatus = bookingActivityStatus;
    }
}
