/*
 * Groups the data for drawing a route and activity points on a map: two lists of LatLng, a list of
 * timestamps and three lists of display strings. It carries them across components as a
 * Parcelable. Setters store the caller's list objects as given, and getters return those same
 * objects, so changes made to a list after it is set show through the model.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class BreakdownLocationMarkerModel implements Parcelable {

    /**
     * Each list field is null until its setter runs.
     */
    private List<LatLng> mRouteLatLng;
    private List<LatLng> mActivityLatLng;
    private List<Long> mLocationTimestamp;
    private List<String> mTitle;
    private List<String> mSubTitle;
    private List<String> mTime;

    public BreakdownLocationMarkerModel() {

    }

    public List<LatLng> getActivityLatLng() {
        return mActivityLatLng;
    }
    public List<Long> getLocationTimestamp() {
        return mLocationTimestamp;
    }
    public List<LatLng> getRouteLatLng() {
        return mRouteLatLng;
    }
    public List<String> getSubTitle() {
        return mSubTitle;
    }
    public List<String> getTime() {
        return mTime;
    }
    public List<String> getTitle() {
        return mTitle;
    }

    public void setActivityLatLng(List<LatLng> activityLatLng) {
        mActivityLatLng = activityLatLng;
    }
    public void setLocationTimestamp(List<Long> locationTimestamp) {
        mLocationTimestamp = locationTimestamp;
    }
    public void setRouteLatLng(List<LatLng> routeLatLng) {
        mRouteLatLng = routeLatLng;
    }
    public void setSubTitle(List<String> subTitle) {
        mSubTitle = subTitle;
    }
    public void setTime(List<String> time) {
        mTime = time;
    }
    public void setTitle(List<String> title) {
        mTitle = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is route, activity, timestamp, title, subtitle, time, and the Parcel
        // constructor reads back in that order. If either side changes, both must change together.
        dest.writeTypedList(mRouteLatLng);
        dest.writeTypedList(mActivityLatLng);
        dest.writeList(mLocationTimestamp);
        dest.writeStringList(mTitle);
        dest.writeStringList(mSubTitle);
        dest.writeStringList(mTime);
    }

    protected BreakdownLocationMarkerModel(Parcel in) {
        // When null was written for a list, createTypedArrayList, readArrayList and
        // createStringArrayList give back null, so a null list stays null after the round trip.
        mRouteLatLng = in.createTypedArrayList(LatLng.CREATOR);
        mActivityLatLng = in.createTypedArrayList(LatLng.CREATOR);
        // Timestamps use writeList and readArrayList rather than a typed list because Long is not
        // Parcelable. Each element is written as a boxed value and read back with the Long class
        // loader, and the raw ArrayList is assigned without an element type check.
        mLocationTimestamp = in.readArrayList(Long.class.getClassLoader());
        mTitle = in.createStringArrayList();
        mSubTitle = in.createStringArrayList();
        mTime = in.createStringArrayList();
    }

    /**
     * CREATOR is the entry point the Parcel system uses to rebuild an instance, and it hands the
     * parcel to the constructor above.
     */
    public static final Creator<BreakdownLocationMarkerModel> CREATOR = new Creator<BreakdownLocationMarkerModel>() {
        @Override
        public BreakdownLocationMarkerModel createFromParcel(Parcel in) {
            return new BreakdownLocationMarkerModel(in);
        }

        @Override
        public BreakdownLocationMarkerModel[] newArray(int size) {
            return new BreakdownLocationMarkerModel[size];
        }
    };
}
