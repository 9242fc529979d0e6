package com.rendalix.admin.data.remote.model.fo_crm;

import com.rendalix.admin.data.remote.model.WeBookingList;

import java.util.ArrayList;

/**
 * Bookings created in the villages asked for, counted by status, under data.
 */
public class WeBookingCreatedResponseWrapper {
    private ArrayList<WeBookingList> data;

    public ArrayList<WeBookingList> getData() {
        return data;
    }
}
