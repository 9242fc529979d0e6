/*
 * Wraps a single service URL string so it can be passed between Android components as a
 * Parcelable; that one string is both the whole parcel layout and the only state.
 */
package com.rendalix.admin.file_upload;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceURLCredentials implements Parcelable {

    private String serviceURL;

    public ServiceURLCredentials(String serviceURL) {
        this.serviceURL = serviceURL;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceURL);
    }

    /**
     * Public, while the other Parcel constructors in this package are protected, so any code can
     * rebuild an instance directly from a parcel. It must read exactly the one string that
     * writeToParcel wrote.
     */
    public ServiceURLCredentials(Parcel in) {
        this.serviceURL = in.readString();
    }

    public static final Parcelable.Creator<ServiceURLCredentials> CREATOR =
            new Parcelable.Creator<ServiceURLCredentials>() {
                @Override
                public ServiceURLCredentials createFromParcel(Parcel source) {
                    return new ServiceURLCredentials(source);
                }

                @Override
                public ServiceURLCredentials[] newArray(int size) {
                    return new ServiceURLCredentials[size];
                }
            };
}
