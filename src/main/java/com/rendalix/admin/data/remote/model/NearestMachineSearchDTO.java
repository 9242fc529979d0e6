/*
 * Write-only query: a field officer id and a position as boxed latitude and longitude, each left
 * null until its setter runs.
 */
package com.rendalix.admin.data.remote.model;

public class NearestMachineSearchDTO {
    private Long fieldOfficerId;
    private Double latitude;
    private Double longitude;

    public void setFieldOfficerId(Long fieldOfficerId) {
        this.fieldOfficerId = fieldOfficerId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
