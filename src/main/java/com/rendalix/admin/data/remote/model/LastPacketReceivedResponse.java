package com.rendalix.admin.data.remote.model;

/**
 * The last packet a machine's IoT controller sent: where the machine was and when.
 */
public class LastPacketReceivedResponse {
    private Double latitude;
    private Double longitude;
    private String dateTime;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDateTime() {
        return dateTime;
    }
}
