/*
 * Wraps a single WePreventiveMaintenance in data, read through getData.
 */
package com.rendalix.admin.data.remote.model.pm;

public class PMDetailsWrapperDto {
    private WePreventiveMaintenance data;

    public WePreventiveMaintenance getData() {
        return data;
    }
}
