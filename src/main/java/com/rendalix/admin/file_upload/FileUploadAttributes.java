/*
 * Describes one file to upload: its local path, the module key it belongs to and a file name, and
 * carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the three strings in one fixed order, and CREATOR rebuilds instances from that
 * layout. The nested Module interface lists the string keys that callers put in module and that
 * FileUploadResultHandler compares against when an upload succeeds or fails.
 */
package com.rendalix.admin.file_upload;

import android.os.Parcel;
import android.os.Parcelable;

public class FileUploadAttributes implements Parcelable {

    private String localFilePath;

    /**
     * Expected to hold one of the Module keys; the annotation has no elements, so it marks intent
     * and nothing checks the value.
     */
    @FileUploadModule
    private String module;

    private String fileName;

    public FileUploadAttributes() {}

    public String getFileName() {
        return fileName;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getModule() {
        return module;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setModule(@FileUploadModule String module) {
        this.module = module;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localFilePath);
        dest.writeString(this.module);
        dest.writeString(this.fileName);
    }

    protected FileUploadAttributes(Parcel in) {
        this.localFilePath = in.readString();
        this.module = in.readString();
        this.fileName = in.readString();
    }

    public static final Parcelable.Creator<FileUploadAttributes> CREATOR = new Parcelable.Creator<FileUploadAttributes>() {
        @Override
        public FileUploadAttributes createFromParcel(Parcel source) {
            return new FileUploadAttributes(source);
        }

        @Override
        public FileUploadAttributes[] newArray(int size) {
            return new FileUploadAttributes[size];
        }
    };

    public @interface FileUploadModule {}

    /**
     * FileUploadResultHandler compares these keys case-insensitively; keys it does not list, such
     * as the two one-to-one meeting keys, get no success or retry handling there, and
     * LOCATION_MODULE gets success handling only.
     */
    public interface Module {
        String EXPENSE_MODULE = "expense_images_module";
        String BANK_DEPOSIT_MODULE = "bank_deposit_images_module";
        String LOCATION_MODULE = "location_module";
        String FARMER_MODULE = "farmer_profile_pictures";
        String MACHINE_INSPECTION_MODULE = "machine_inspection_module";
        String MACHINE_INSPECTION_OPERATOR_SIGNATURE_MODULE = "machine_inspection_operator_signature_module";
        String MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_MODULE = "machine_inspection_assistant_admin_signature_module";
        String ONE_TO_ONE_MEETING_AUDIO_MEDIA_MODULE = "one_to_one_meeting_audio_media_module";
        String ONE_TO_ONE_MEETING_CROP_PART_MEDIA_MODULE =
                "one_to_one_meeting_crop_part_media_module";
        String FARMER_KIT_IMAGE_MODULE = "farmer_kit_image_module";
        String BOOKING_CAMPAIGN_RECEIPT_IMAGE_MODULE = "booking_campaign_receipt_image_module";
        String BOOKING_CAMPAIGN_AGREEMENT_IMAGE_MODULE = "booking_campaign_agreement_image_module";
    }
}
