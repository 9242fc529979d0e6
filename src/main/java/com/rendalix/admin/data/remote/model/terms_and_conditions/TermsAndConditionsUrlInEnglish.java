/*
 * Wraps a single URL string for the English terms and conditions so it can be passed between
 * Android components as a Parcelable. The Parcel holds nothing but this string, and a null string
 * survives the round trip as null.
 */
package com.rendalix.admin.data.remote.model.terms_and_conditions;

import android.os.Parcel;
import android.os.Parcelable;

/** DTO to contain terms and conditions url in English
 */

public class TermsAndConditionsUrlInEnglish implements Parcelable {
    private String termsAndConditionsS3URLEnglish;

    public TermsAndConditionsUrlInEnglish(String termsAndConditionsS3URLEnglish) {
        this.termsAndConditionsS3URLEnglish = termsAndConditionsS3URLEnglish;
    }

    public String getTermsAndConditionsS3URLEnglish() {
        return termsAndConditionsS3URLEnglish;
    }

    public void setTermsAndConditionsS3URLEnglish(String termsAndConditionsS3URLEnglish) {
        this.termsAndConditionsS3URLEnglish = termsAndConditionsS3URLEnglish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only one value is written, so the Parcel constructor below must read exactly one string
        // and nothing else.
        dest.writeString(this.termsAndConditionsS3URLEnglish);
    }

    /**
     * CREATOR calls this to rebuild an instance from a Parcel produced by writeToParcel, taking
     * the single string back.
     */
    protected TermsAndConditionsUrlInEnglish(Parcel in) {
        this.termsAndConditionsS3URLEnglish = in.readString();
    }

    public static final Creator<TermsAndConditionsUrlInEnglish> CREATOR = new Creator<TermsAndConditionsUrlInEnglish>() {
        @Override
        public TermsAndConditionsUrlInEnglish createFromParcel(Parcel source) {
            return new TermsAndConditionsUrlInEnglish(source);
        }

        @Override
        public TermsAndConditionsUrlInEnglish[] newArray(int size) {
            return new TermsAndConditionsUrlInEnglish[size];
        }
    };
}
