/*
 * Plain mutable holder with a getter and setter for each field: four display strings and
 * references to a WeFarmer and a WeMeeting. Nothing ties type to which reference is set, and any
 * setter takes null, so a caller must check the reference it uses.
 */
package com.rendalix.admin.data.remote.model.trip_activity;

import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeMeeting;

/**
 * One row of the trip activity list: a farmer registration or a meeting.
 */
public class TripListModel {
    private String type;
    private String name;
    private String mobile;
    /**
     * time is kept as a String, so this holder neither parses nor orders it.
     */
    private String time;
    private WeFarmer weFarmer;
    private WeMeeting weMeeting;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public WeFarmer getWeFarmer() {
        return weFarmer;
    }

    public void setWeFarmer(WeFarmer weFarmer) {
        this.weFarmer = weFarmer;
    }

    public WeMeeting getWeMeeting() {
        return weMeeting;
    }

    public void setWeMeeting(WeMeeting weMeeting) {
        this.weMeeting = weMeeting;
    }
}
