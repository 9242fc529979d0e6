/*
 * Groups the data for drawing a trip on a map: route points, activity points, and per-marker lists
 * of title, subtitle, name, mobile, time, distance and timestamp. Lists are stored and returned by
 * reference, so a caller that changes a list it got from a getter changes this model. The
 * Parcelable methods write the route and activity points as typed LatLng lists, then the five
 * string lists in one fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class TripMarkerModel implements Parcelable {

    private List<LatLng> mRouteLatLng;
    private List<LatLng> mActivityLatLng;
    private List<String> mTitle;
    private List<String> mSubTitle;
    private List<String> mName;
    private List<String> mMobile;
    private List<String> mTime;
    private List<Double> mDistance;
    private List<Long> mLocationTimestamp;

    public TripMarkerModel() {
    }

    public List<LatLng> getActivityLatLng() {
        return mActivityLatLng;
    }

    public List<Double> getDistance() {
        return mDistance;
    }

    public List<Long> getLocationTimestamp() {
        return mLocationTimestamp;
    }

    public List<String> getMobile() {
        return mMobile;
    }

    public List<String> getName() {
        return mName;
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

    public void setDistance(List<Double> distance) {
        mDistance = distance;
    }

    public void setLocationTimestamp(List<Long> locationTimestamp) {
        mLocationTimestamp = locationTimestamp;
    }

    public void setMobile(List<String> mobile) {
        mMobile = mobile;
    }

    public void setName(List<String> name) {
        mName = name;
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
        // writeTypedList stores a length, or -1 for a null list, and then each LatLng in its own
        // parcel form; createTypedArrayList in the constructor reverses this and returns null for
        // a null list.
        dest.writeTypedList(mRouteLatLng);
        dest.writeTypedList(mActivityLatLng);
        dest.writeStringList(mTitle);
        dest.writeStringList(mSubTitle);
        dest.writeStringList(mName);
        dest.writeStringList(mMobile);
        dest.writeStringList(mTime);
    }

    /**
     * Each read must line up with the write at the same position: route, activity, title,
     * subtitle, name, mobile, time. Reading them in another order would decode LatLng data as
     * strings.
     */
    protected TripMarkerModel(Parcel in) {
        mRouteLatLng = in.createTypedArrayList(LatLng.CREATOR);
        mActivityLatLng = in.createTypedArrayList(LatLng.CREATOR);
        mTitle = in.createStringArrayList();
        mSubTitle = in.createStringArrayList();
        mName = in.createStringArrayList();
        mMobile = in.createStringArrayList();
        mTime = in.createStringArrayList();
    }

    public static final Creator<TripMarkerModel> CREATOR = new Creator<TripMarkerModel>() {
        @Override
        public TripMarkerModel createFromParcel(Parcel in) {
            return new TripMarkerModel(in);
        }

        @Override
        public TripMarkerModel[] newArray(int size) {
            return new TripMarkerModel[size];
        }
    };
}
