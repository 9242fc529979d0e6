/*
 * Wraps a single packageType string on top of WeBaseEntity; the value is set and read with no
 * checks.
 */
package com.rendalix.admin.data.remote.model.booking;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeBookingPackageType extends WeBaseEntity {
    private String packageType;

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
}
