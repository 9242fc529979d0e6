package com.rendalix.admin.data.remote.model;

/**
 * Latitude and longitude come as text and are parsed by the map screen.
 */
public class NearestMachineResponse {
    private String latitude;
    private String longitude;
    private String machineNumber;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMachineNumber() {
        return machineNumber;
    }
}
