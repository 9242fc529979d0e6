/*
 * Holds one device status reading: an IMEI, a position text, the current speed, the reading time,
 * the day's top speed and when it happened, and the battery level. It passes this between
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same order of seven
 * values, mixing strings and floats, so the two must be changed together.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceDetail implements Parcelable {

    private String Imei;

    /**
     * Position is kept as one string, and this class never splits or parses it into separate
     * coordinates.
     */
    private String LatLong;

    /**
     * The three float fields default to 0 under the no-argument constructor, so an unset speed or
     * battery reads as 0 rather than as missing.
     */
    private float Speed;

    private String DeviceDateTime;

    private float DayMaxSpeed;

    private String DayMaxSpeedTime;

    private float Battery;

    public DeviceDetail() {

    }

    public float getBattery() {
        return Battery;
    }
    public float getDayMaxSpeed() {
        return DayMaxSpeed;
    }
    public String getDayMaxSpeedTime() {
        return DayMaxSpeedTime;
    }
    public String getDeviceDateTime() {
        return DeviceDateTime;
    }
    public String getImei() {
        return Imei;
    }
    public String getLatLong() {
        return LatLong;
    }
    public float getSpeed() {
        return Speed;
    }

    public void setBattery(float battery) {
        Battery = battery;
    }
    public void setDayMaxSpeed(float dayMaxSpeed) {
        DayMaxSpeed = dayMaxSpeed;
    }
    public void setDayMaxSpeedTime(String dayMaxSpeedTime) {
        DayMaxSpeedTime = dayMaxSpeedTime;
    }
    public void setDeviceDateTime(String deviceDateTime) {
        DeviceDateTime = deviceDateTime;
    }
    public void setImei(String imei) {
        Imei = imei;
    }
    public void setLatLong(String latLong) {
        LatLong = latLong;
    }
    public void setSpeed(float speed) {
        Speed = speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Imei);
        dest.writeString(LatLong);
        dest.writeFloat(Speed);
        dest.writeString(DeviceDateTime);
        dest.writeFloat(DayMaxSpeed);
        dest.writeString(DayMaxSpeedTime);
        dest.writeFloat(Battery);
    }

    protected DeviceDetail(Parcel in) {
        Imei = in.readString();
        LatLong = in.readString();
        // Each readFloat must line up with a writeFloat at the same position. Swapping a string
        // and a float here would misread the parcel's contents.
        Speed = in.readFloat();
        DeviceDateTime = in.readString();
        DayMaxSpeed = in.readFloat();
        DayMaxSpeedTime = in.readString();
        Battery = in.readFloat();
    }

    public static final Creator<DeviceDetail> CREATOR = new Creator<DeviceDetail>() {
        @Override
        public DeviceDetail createFromParcel(Parcel in) {
            return new DeviceDetail(in);
        }

        @Override
        public DeviceDetail[] newArray(int size) {
            return new DeviceDetail[size];
        }
    };
}
