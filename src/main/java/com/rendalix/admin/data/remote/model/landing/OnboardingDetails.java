/*
 * Carries four nullable onboarding flags (bank details, feedback, KYC, terms of service) across a
 * Parcel. Each Boolean is packed into one byte so that null survives the trip: writeToParcel
 * writes 0 for null, 1 for true and 2 for false, and the Parcel constructor maps the bytes back in
 * the same field order. The only constructor is protected, so code outside this package and its
 * subclasses gets instances from CREATOR.
 */
package com.rendalix.admin.data.remote.model.landing;

import android.os.Parcel;
import android.os.Parcelable;

public class OnboardingDetails implements Parcelable {
    public static final Creator<OnboardingDetails> CREATOR = new Creator<OnboardingDetails>() {
        @Override
        public OnboardingDetails createFromParcel(Parcel in) {
            return new OnboardingDetails(in);
        }

        @Override
        public OnboardingDetails[] newArray(int size) {
            return new OnboardingDetails[size];
        }
    };
    private Boolean isBankDetailsCompleted;
    private Boolean isFeedbackSubmitted;
    private Boolean isKYCCompleted;
    private Boolean isTermsOfServiceAccepted;

    protected OnboardingDetails(Parcel in) {
        byte tmpIsBankDetailsCompleted = in.readByte();
        // Byte 0 becomes null. Any other byte is compared with 1, so a written false, which
        // arrives as 2, gives 2 == 1, which is false. Any unexpected nonzero byte also reads as
        // false.
        isBankDetailsCompleted = tmpIsBankDetailsCompleted == 0 ? null : tmpIsBankDetailsCompleted == 1;
        byte tmpIsFeedbackSubmitted = in.readByte();
        isFeedbackSubmitted = tmpIsFeedbackSubmitted == 0 ? null : tmpIsFeedbackSubmitted == 1;
        byte tmpIsKYCCompleted = in.readByte();
        isKYCCompleted = tmpIsKYCCompleted == 0 ? null : tmpIsKYCCompleted == 1;
        byte tmpIsTermsOfServiceAccepted = in.readByte();
        isTermsOfServiceAccepted = tmpIsTermsOfServiceAccepted == 0 ? null : tmpIsTermsOfServiceAccepted == 1;
    }

    /**
     * Returns the Boxed value as stored. Unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getBankDetailsCompleted() {
        return isBankDetailsCompleted;
    }

    public Boolean getFeedbackSubmitted() {
        return isFeedbackSubmitted;
    }

    public Boolean getKYCCompleted() {
        return isKYCCompleted;
    }

    public Boolean getTermsOfServiceAccepted() {
        return isTermsOfServiceAccepted;
    }

    public void setBankDetailsCompleted(Boolean isBankDetailsCompleted) {
        this.isBankDetailsCompleted = isBankDetailsCompleted;
    }

    public void setFeedbackSubmitted(Boolean isFeedbackSubmitted) {
        this.isFeedbackSubmitted = isFeedbackSubmitted;
    }

    public void setKYCCompleted(Boolean isKYCCompleted) {
        this.isKYCCompleted = isKYCCompleted;
    }

    public void setTermsOfServiceAccepted(Boolean isTermsOfServiceAccepted) {
        this.isTermsOfServiceAccepted = isTermsOfServiceAccepted;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested ternary checks null first, so a null flag is never unboxed. The four writes
        // must stay in the same order as the four reads in the constructor.
        dest.writeByte((byte) (isBankDetailsCompleted == null ? 0 : isBankDetailsCompleted ? 1 : 2));
        dest.writeByte((byte) (isFeedbackSubmitted == null ? 0 : isFeedbackSubmitted ? 1 : 2));
        dest.writeByte((byte) (isKYCCompleted == null ? 0 : isKYCCompleted ? 1 : 2));
        dest.writeByte((byte) (isTermsOfServiceAccepted == null ? 0 : isTermsOfServiceAccepted ? 1 : 2));
    }
}
