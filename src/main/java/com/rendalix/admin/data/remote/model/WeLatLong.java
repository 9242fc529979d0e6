/*
 * Read-only boxed latitude and longitude; either one may be null.
 */
package com.rendalix.admin.data.remote.model;

public class WeLatLong {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
