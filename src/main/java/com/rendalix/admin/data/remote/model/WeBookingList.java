package com.rendalix.admin.data.remote.model;

/**
 * One figure of a performance summary: its label and its count.
 */
public class WeBookingList {
    private String displayString;
    private String value;

    public String getDisplayString() {
        return displayString;
    }

    public String getValue() {
        return value;
    }
}
