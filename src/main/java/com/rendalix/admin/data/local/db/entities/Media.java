/*
 * Describes a media file as a row of the Room table "media". It pairs a local path with a server
 * path and adds flags that mark a pending download, upload or server sync, plus a download retry
 * count. All of its own fields are primitives or strings, so parceling needs no presence flags.
 * The field order after the TableEntity part must match between writer and reader.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "media")
public class Media extends TableEntity implements Parcelable {
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
    private String mimetype;
    private long size;
    private String localMediaPath;
    private String serverPath;
    private boolean toBeDownloaded;
    private boolean toBeUploaded;
    private boolean unSyncedWithServer;
    /**
     * Changed only through its setter; this class never increments it.
     */
    private int noOfRetryForDownload;

    /**
     * Primitive fields start at 0 or false and strings at null. A fresh record therefore has no
     * pending transfer flags and zero retries.
     */
    public Media() {
    }

    public String getLocalMediaPath() {
        return localMediaPath;
    }

    public String getMimetype() {
        return mimetype;
    }

    public int getNoOfRetryForDownload() {
        return noOfRetryForDownload;
    }

    public String getServerPath() {
        return serverPath;
    }

    public long getSize() {
        return size;
    }

    public boolean isToBeDownloaded() {
        return toBeDownloaded;
    }

    public boolean isToBeUploaded() {
        return toBeUploaded;
    }

    public boolean isUnSyncedWithServer() {
        return unSyncedWithServer;
    }

    public void setLocalMediaPath(String localMediaPath) {
        this.localMediaPath = localMediaPath;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setNoOfRetryForDownload(int noOfRetryForDownload) {
        this.noOfRetryForDownload = noOfRetryForDownload;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setToBeDownloaded(boolean toBeDownloaded) {
        this.toBeDownloaded = toBeDownloaded;
    }

    public void setToBeUploaded(boolean toBeUploaded) {
        this.toBeUploaded = toBeUploaded;
    }

    public void setUnSyncedWithServer(boolean unSyncedWithServer) {
        this.unSyncedWithServer = unSyncedWithServer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mimetype);
        // size and the retry count are primitives, so they are written raw with writeLong and
        // writeInt and cannot be null.
        dest.writeLong(this.size);
        dest.writeString(this.localMediaPath);
        dest.writeString(this.serverPath);
        // Each boolean becomes one byte, 1 for true and 0 for false, in the order toBeDownloaded,
        // toBeUploaded, unSyncedWithServer. The reader relies on that order.
        dest.writeByte(this.toBeDownloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toBeUploaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unSyncedWithServer ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noOfRetryForDownload);
    }

    protected Media(Parcel in) {
        super(in);
        this.mimetype = in.readString();
        this.size = in.readLong();
        this.localMediaPath = in.readString();
        this.serverPath = in.readString();
        this.toBeDownloaded = in.readByte() != 0;
        this.toBeUploaded = in.readByte() != 0;
        this.unSyncedWithServer = in.readByte() != 0;
        this.noOfRetryForDownload = in.readInt();
    }
}
