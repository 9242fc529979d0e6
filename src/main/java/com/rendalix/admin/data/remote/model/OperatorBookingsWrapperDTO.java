/*
 * Wraps spraying bookings under dataList; the getter returns that list itself, and it is null
 * until set.
 */
package com.rendalix.admin.data.remote.model;

import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying;

import java.util.ArrayList;

public class OperatorBookingsWrapperDTO {
    private ArrayList<WeBookingSpraying> dataList;

    public ArrayList<WeBookingSpraying> getDataList() {
        return dataList;
    }
}
