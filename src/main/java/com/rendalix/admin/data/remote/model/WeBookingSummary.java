/*
 * Carries a key, its value and a display string as a Parcelable, so one booking summary entry can
 * be handed between Android components and rebuilt on the other side.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeBookingSummary implements Parcelable {

    /**
     * Lets the platform rebuild an instance from a Parcel through the protected constructor, and
     * allocate typed arrays when a list of summaries is unparceled.
     */
    public static final Creator<WeBookingSummary> CREATOR = new Creator<WeBookingSummary>() {
        @Override
        public WeBookingSummary createFromParcel(Parcel in) {
            return new WeBookingSummary(in);
        }

        @Override
        public WeBookingSummary[] newArray(int size) {
            return new WeBookingSummary[size];
        }
    };
    private String key;
    private String value;
    private String displayString;

    /**
     * Reads key, value, then displayString. A Parcel is read by position, so this order must match
     * writeToParcel exactly, or each string lands in the wrong field.
     */
    protected WeBookingSummary(Parcel in) {
        key = in.readString();
        value = in.readString();
        displayString = in.readString();
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(displayString);
    }
}
