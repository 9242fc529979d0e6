/*
 * Holds a mapped plot as an array of map points, plus its area, a point count, a centre and a
 * single latitude/longitude pair, and carries it through parcels. setPointsJson flattens a point
 * array into a pipe-separated text buffer that is kept apart from the points field, so callers set
 * each one on its own. writeToParcel and the Parcel constructor must keep the same field order,
 * which differs from the declaration order.
 */
package com.rendalix.admin.data.remote.model.farmer_registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class DataModel implements Parcelable {
    private LatLng[] points;

    /**
     * The count is set by callers and is not derived from points here.
     */
    private int count;
    private Double area;
    private Double centerLat;
    private Double centerLong;
    private Double latitude;
    private Double longitude;

    private StringBuffer jsonPoints;

    public DataModel() {
    }

    public Double getArea() {
        return area;
    }

    public Double getCenterLat() {
        return centerLat;
    }

    public Double getCenterLong() {
        return centerLong;
    }

    public int getCount() {
        return count;
    }

    public StringBuffer getJsonPoints() {
        return jsonPoints;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public LatLng[] getPoints() {
        return points;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setCenterLat(Double centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLong(Double centerLong) {
        this.centerLong = centerLong;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPoints(LatLng[] points) {
        this.points = points;
    }

    /**
     * Builds "lat,lng|" for every point, including after the last one: for example, (12.5, 77.25)
     * and (12.6, 77.3) give "12.5,77.25|12.6,77.3|". An empty array leaves an empty buffer, and
     * the points field itself is left unchanged.
     */
    public void setPointsJson(LatLng[] points) {
        jsonPoints = new StringBuffer();
        for (LatLng latLng : points) {
            jsonPoints.append(Double.toString(latLng.latitude) + "," + Double.toString(latLng.longitude) + "|");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray records the array length, or a null marker, so createTypedArray can
        // rebuild it; writeValue tags each Double so a null survives the round trip.
        dest.writeTypedArray(this.points, flags);
        dest.writeInt(this.count);
        dest.writeValue(this.area);
        // The buffer goes through Java serialization, so it is read back with readSerializable at
        // the same position.
        dest.writeSerializable(this.jsonPoints);
        dest.writeValue(this.centerLat);
        dest.writeValue(this.centerLong);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    /**
     * Reads fields in writeToParcel's order: points, count, area, jsonPoints, then the four
     * coordinates. Swapping any two would misread every field after them.
     */
    protected DataModel(Parcel in) {
        this.points = in.createTypedArray(LatLng.CREATOR);
        this.count = in.readInt();
        this.area = (Double) in.readValue(Double.class.getClassLoader());
        this.jsonPoints = (StringBuffer) in.readSerializable();
        this.centerLat = (Double) in.readValue(Double.class.getClassLoader());
        this.centerLong = (Double) in.readValue(Double.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel source) {
            return new DataModel(source);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };
}
