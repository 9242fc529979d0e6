/*
 * Carries one set of meeting crop images: a single media item and a list of media, the meeting and
 * crop media uids, crop detail and crop part ids, crop part text and JSON, and a string held in
 * attributeDTOList. Apart from plain accessors, its only logic is parcelling. writeToParcel writes
 * the base entity first, then each field in a fixed order. The protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.rendalix.admin.data.remote.model.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMedia;

import java.util.List;

public class WeMeetingCropImagesDTO extends WeBaseEntity implements Parcelable {

    private String meetingCropMediaUid;
    private WeMedia media;
    private List<WeMedia> mediaList;
    private String meetingUid;
    private Long cropDetailId;
    private String cropPart;
    private Long cropPartId;
    private String cropPartJson;
    /**
     * Held and parcelled as a plain String.
     */
    private String attributeDTOList;

    /**
     * Leaves every field null; base entity setup runs through the implicit super() call.
     */
    public WeMeetingCropImagesDTO() {
    }

    public String getAttributeDTOList() {
        return attributeDTOList;
    }

    public Long getCropDetailId() {
        return cropDetailId;
    }

    public String getCropPart() {
        return cropPart;
    }

    public Long getCropPartId() {
        return cropPartId;
    }

    public String getCropPartJson() {
        return cropPartJson;
    }

    public WeMedia getMedia() {
        return media;
    }

    public List<WeMedia> getMediaList() {
        return mediaList;
    }

    public String getMeetingCropMediaUid() {
        return meetingCropMediaUid;
    }

    public String getMeetingUid() {
        return meetingUid;
    }

    public void setAttributeDTOList(String attributeDTOList) {
        this.attributeDTOList = attributeDTOList;
    }

    public void setCropDetailId(Long cropDetailId) {
        this.cropDetailId = cropDetailId;
    }

    public void setCropPart(String cropPart) {
        this.cropPart = cropPart;
    }

    public void setCropPartId(Long cropPartId) {
        this.cropPartId = cropPartId;
    }

    public void setCropPartJson(String cropPartJson) {
        this.cropPartJson = cropPartJson;
    }

    public void setMedia(WeMedia media) {
        this.media = media;
    }

    public void setMediaList(List<WeMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMeetingCropMediaUid(String meetingCropMediaUid) {
        this.meetingCropMediaUid = meetingCropMediaUid;
    }

    public void setMeetingUid(String meetingUid) {
        this.meetingUid = meetingUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.meetingCropMediaUid);
        // writeParcelable records the concrete class with the data, which is why the reader passes
        // WeMedia's class loader; a null media round-trips as null.
        dest.writeParcelable(this.media, flags);
        dest.writeTypedList(this.mediaList);
        dest.writeString(this.meetingUid);
        // The Long ids go through a presence byte: null writes only 0, while a value writes 1 and
        // then the long, so 42 becomes 1 followed by 42.
        if (this.cropDetailId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.cropDetailId);
        }
        dest.writeString(this.cropPart);
        // Same scheme for cropPartId; it sits between cropPart and cropPartJson, and the
        // constructor must read it there too.
        if (this.cropPartId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.cropPartId);
        }
        dest.writeString(this.cropPartJson);
        dest.writeString(this.attributeDTOList);
    }

    protected WeMeetingCropImagesDTO(Parcel in) {
        super(in);
        this.meetingCropMediaUid = in.readString();
        this.media = in.readParcelable(WeMedia.class.getClassLoader());
        this.mediaList = in.createTypedArrayList(WeMedia.CREATOR);
        this.meetingUid = in.readString();
        // A 0 byte means the id was null and no long follows; any other byte means a long follows.
        if (in.readByte() == 0) {
            this.cropDetailId = null;
        } else {
            this.cropDetailId = in.readLong();
        }
        this.cropPart = in.readString();
        if (in.readByte() == 0) {
            this.cropPartId = null;
        } else {
            this.cropPartId = in.readLong();
        }
        this.cropPartJson = in.readString();
        this.attributeDTOList = in.readString();
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<WeMeetingCropImagesDTO> CREATOR = new Creator<WeMeetingCropImagesDTO>() {
        @Override
        public WeMeetingCropImagesDTO createFromParcel(Parcel source) {
            return new WeMeetingCropImagesDTO(source);
        }

        @Override
        public WeMeetingCropImagesDTO[] newArray(int size) {
            return new WeMeetingCropImagesDTO[size];
        }
    };
}
