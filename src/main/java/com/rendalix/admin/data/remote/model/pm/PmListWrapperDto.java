/*
 * Wraps a WePreventiveMaintenance list in data; getData returns that list itself.
 */
package com.rendalix.admin.data.remote.model.pm;

public class PmListWrapperDto {
    private java.util.List<WePreventiveMaintenance> data;

    public java.util.List<WePreventiveMaintenance> getData() {
        return data;
    }
}
