/*
 * Wraps a single URL string for the Hindi terms and conditions so it can be passed between Android
 * components as a Parcelable. Exactly one string is written and read back, and a null value is
 * preserved through writeString and readString.
 */
package com.rendalix.admin.data.remote.model.terms_and_conditions;

import android.os.Parcel;
import android.os.Parcelable;

/** DTO to contain terms and conditions url in Hindi
 */

public class TermsAndConditionsUrlInHindi implements Parcelable {
    private String termsAndConditionsS3URLHindi;

    public TermsAndConditionsUrlInHindi(String termsAndConditionsS3URLHindi) {
        this.termsAndConditionsS3URLHindi = termsAndConditionsS3URLHindi;
    }

    public String getTermsAndConditionsS3URLHindi() {
        return termsAndConditionsS3URLHindi;
    }

    public void setTermsAndConditionsS3URLHindi(String termsAndConditionsS3URLHindi) {
        this.termsAndConditionsS3URLHindi = termsAndConditionsS3URLHindi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value in the Parcel, so any field added later must be written here and
        // read in the constructor below in the same order.
        dest.writeString(this.termsAndConditionsS3URLHindi);
    }

    /**
     * CREATOR uses this to rebuild the object, reading back the one string written by
     * writeToParcel.
     */
    protected TermsAndConditionsUrlInHindi(Parcel in) {
        this.termsAndConditionsS3URLHindi = in.readString();
    }

    public static final Creator<TermsAndConditionsUrlInHindi> CREATOR = new Creator<TermsAndConditionsUrlInHindi>() {
        @Override
        public TermsAndConditionsUrlInHindi createFromParcel(Parcel source) {
            return new TermsAndConditionsUrlInHindi(source);
        }

        @Override
        public TermsAndConditionsUrlInHindi[] newArray(int size) {
            return new TermsAndConditionsUrlInHindi[size];
        }
    };
}
