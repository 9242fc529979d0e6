/*
 * Read-only record of a position, an event time and a status text; all fields are boxed and any of
 * them may be null.
 */
package com.rendalix.admin.data.remote.model;

public class WeBreakdownLocation {
    private Double latitude;
    private Double longitude;
    private Long eventTime;
    private String status;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public String getStatus() {
        return status;
    }
}
