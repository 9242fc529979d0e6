/*
 * Pairs an allotted WeEmployee with a nullable allotment id and flattens both into an Android
 * Parcel so the pair can be passed between components. writeToParcel and the protected Parcel
 * constructor must keep the same field order, because the constructor reads back exactly what
 * writeToParcel laid down. CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeEmployee;

public class WeAllottedActorDTO implements Parcelable {

    private WeEmployee allotedActor;

    private Long allotmentId;

    public WeAllottedActorDTO() {

    }

    public WeEmployee getAllotedActor() {
        return allotedActor;
    }

    public Long getAllotmentId() {
        return allotmentId;
    }

    public void setAllotedActor(WeEmployee allotedActor) {
        this.allotedActor = allotedActor;
    }


    public void setAllotmentId(Long allotmentId) {
        this.allotmentId = allotmentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.allotedActor, flags);
        // A presence byte comes before the id because a Parcel long cannot hold null. An id of 42
        // is written as byte 1 followed by 42, and null is written as byte 0 alone.
        if (this.allotmentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.allotmentId);
        }
    }

    protected WeAllottedActorDTO(Parcel in) {
        this.allotedActor = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            this.allotmentId = null;
        } else {
            this.allotmentId = in.readLong();
        }
    }

    public static final Creator<WeAllottedActorDTO> CREATOR = new Creator<WeAllottedActorDTO>() {
        @Override
        public WeAllottedActorDTO createFromParcel(Parcel source) {
            return new WeAllottedActorDTO(source);
        }

        @Override
        public WeAllottedActorDTO[] newArray(int size) {
            return new WeAllottedActorDTO[size];
        }
    };
}
