/*
 * Carries a search request made of the shared WeSearchDTO fields plus a list of status filters.
 * The list is parcelled after every parent field and restored from that same position by the
 * Parcel constructor.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WePMSearchDTO extends WeSearchDTO implements Parcelable {
    private List<String> statusList;

    public WePMSearchDTO(String searchString, Integer limit, Integer pageNumber,
                         List<String> statusList, Long authorizedEmployeeId) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.statusList = statusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.statusList);
    }

    protected WePMSearchDTO(Parcel in) {
        super(in);
        // createStringArrayList returns a new ArrayList, or null when the written list was null.
        this.statusList = in.createStringArrayList();
    }

    public static final Creator<WePMSearchDTO> CREATOR = new Creator<WePMSearchDTO>() {
        @Override
        public WePMSearchDTO createFromParcel(Parcel source) {
            return new WePMSearchDTO(source);
        }

        @Override
        public WePMSearchDTO[] newArray(int size) {
            return new WePMSearchDTO[size];
        }
    };
}
