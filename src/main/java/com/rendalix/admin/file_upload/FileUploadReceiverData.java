/*
 * Carries the details of one upload (local file path, module key and an optional media row id) as
 * a Parcelable that FileUploadResultHandler reads when an upload fails. The parcel layout is two
 * strings, then a presence byte and, only when mediaId is set, a long.
 */
package com.rendalix.admin.file_upload;

import android.os.Parcel;
import android.os.Parcelable;

public class FileUploadReceiverData implements Parcelable {

    private String localFilePath;

    private String moduleType;

    /**
     * Boxed so that a missing id can be told apart from 0; the parcel code keeps that distinction.
     */
    private Long mediaId;

    public FileUploadReceiverData() {
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localFilePath);
        dest.writeString(this.moduleType);
        // Example: a null mediaId writes byte 0 and nothing more, while mediaId 7 writes byte 1
        // then the long 7. The constructor reads the byte first to know whether a long follows.
        if (this.mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mediaId);
        }
    }

    protected FileUploadReceiverData(Parcel in) {
        this.localFilePath = in.readString();
        this.moduleType = in.readString();
        if (in.readByte() == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = in.readLong();
        }
    }

    public static final Parcelable.Creator<FileUploadReceiverData> CREATOR =
            new Parcelable.Creator<FileUploadReceiverData>() {
                @Override
                public FileUploadReceiverData createFromParcel(Parcel source) {
                    return new FileUploadReceiverData(source);
                }

                @Override
                public FileUploadReceiverData[] newArray(int size) {
                    return new FileUploadReceiverData[size];
                }
            };
}
