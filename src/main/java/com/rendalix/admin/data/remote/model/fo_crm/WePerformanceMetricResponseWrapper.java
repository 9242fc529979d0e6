package com.rendalix.admin.data.remote.model.fo_crm;

import com.rendalix.admin.data.remote.model.WeBookingList;

import java.util.ArrayList;

/**
 * The employee's performance figures for the period asked for, under data.
 */
public class WePerformanceMetricResponseWrapper {
    private ArrayList<WeBookingList> data;

    public ArrayList<WeBookingList> getData() {
        return data;
    }
}
