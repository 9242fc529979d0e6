/*
 * Carries a machine id, a media object, a media id and a type string, and converts them to and
 * from an Android Parcel so instances can travel in intents and bundles. The superclass writes its
 * fields first, and the four fields here follow in a fixed order. The Parcel constructor and
 * writeToParcel must both keep that same order.
 */
package com.rendalix.admin.ui.machine_documents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMedia;

public class WeMachineDocument extends WeBaseEntity implements Parcelable {

    private Integer machineId;

    private WeMedia media;

    private Integer mediaId;

    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass has
     * consumed its own. A presence byte of 0 means null; any other value means an int follows. For
     * example, machineId null and mediaId 7 are read as byte 0, the media, byte 1, int 7, then the
     * type.
     */
    protected WeMachineDocument(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            machineId = null;
        } else {
            machineId = in.readInt();
        }
        media = in.readParcelable(WeMedia.class.getClassLoader());
        if (in.readByte() == 0) {
            mediaId = null;
        } else {
            mediaId = in.readInt();
        }
        type = in.readString();
    }

    /**
     * Lets Parcel and Intent extras rebuild instances through the Parcel constructor.
     */
    public static final Creator<WeMachineDocument> CREATOR = new Creator<WeMachineDocument>() {
        @Override
        public WeMachineDocument createFromParcel(Parcel in) {
            return new WeMachineDocument(in);
        }

        @Override
        public WeMachineDocument[] newArray(int size) {
            return new WeMachineDocument[size];
        }
    };

    public Integer getMachineId() {
        return machineId;
    }

    public WeMedia getMedia() {
        return media;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMachineId(Integer machineId) {
        this.machineId = machineId;
    }

    public void setMedia(WeMedia media) {
        this.media = media;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Integers are nullable, so each is preceded by a presence byte: 0 for null with no
        // int after it, or 1 followed by the value.
        if (machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(machineId);
        }
        dest.writeParcelable(media, flags);
        if (mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mediaId);
        }
        dest.writeString(type);
    }
}
