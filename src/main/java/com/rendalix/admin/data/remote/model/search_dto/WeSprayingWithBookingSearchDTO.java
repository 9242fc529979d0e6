/*
 * Carries a search request: a free-text query, paging values and an employee id kept by
 * WeSearchDTO, plus a status list, an optional time window and an optional active flag. The whole
 * request is passed between Android components as a Parcelable. The parent's values are written
 * first by super.writeToParcel and read first by super(in), then the fields here follow in one
 * fixed order. writeToParcel and the Parcel constructor must therefore change together, or every
 * later value is read into the wrong field.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeSprayingWithBookingSearchDTO extends WeSearchDTO implements Parcelable {

    private List<String> statusList;
    private Long startTime;
    private Long endTime;
    private Boolean active;

    public WeSprayingWithBookingSearchDTO(String searchString, Integer limit, Integer pageNumber, List<String> statusList,
                                          Long authorizedEmployeeId, Long startTime, Long endTime, Boolean active) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.statusList = statusList;
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.statusList);
        // Each nullable Long is preceded by a presence byte, where 0 means no value follows. For
        // example, startTime null and endTime 5000 writes 0, then 1, then 5000.
        if (this.startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startTime);
        }
        if (this.endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endTime);
        }
        // The nullable Boolean fits in one byte with three states: 0 for null, 1 for true and 2
        // for false.
        dest.writeByte((byte) (this.active == null ? 0 : this.active ? 1 : 2));
    }

    protected WeSprayingWithBookingSearchDTO(Parcel in) {
        super(in);
        this.statusList = in.createStringArrayList();
        // The presence byte must be checked before reading a long, or the reader would consume the
        // next field's bytes.
        if (in.readByte() == 0) {
            this.startTime = null;
        } else {
            this.startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.endTime = null;
        } else {
            this.endTime = in.readLong();
        }
        byte tmpActive = in.readByte();
        // Only 0 gives null and only 1 gives true, so the 2 written for false, or any other byte,
        // decodes to false.
        this.active = tmpActive == 0 ? null : tmpActive == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeSprayingWithBookingSearchDTO> CREATOR = new Creator<WeSprayingWithBookingSearchDTO>() {
        @Override
        public WeSprayingWithBookingSearchDTO createFromParcel(Parcel source) {
            return new WeSprayingWithBookingSearchDTO(source);
        }

        @Override
        public WeSprayingWithBookingSearchDTO[] newArray(int size) {
            return new WeSprayingWithBookingSearchDTO[size];
        }
    };
}
