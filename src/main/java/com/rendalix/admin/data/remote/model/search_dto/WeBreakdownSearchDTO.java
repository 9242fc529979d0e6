/*
 * Carries a breakdown-request search made of the shared WeSearchDTO fields plus a list of request
 * status filters. Paging and the authorized employee pass straight through to the parent, and
 * parcelling appends the status list after the parent's fields, which the Parcel constructor reads
 * back in the same order.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeBreakdownSearchDTO extends WeSearchDTO implements Parcelable {
    private List<String> requestStatusList;

    public WeBreakdownSearchDTO(String searchString, Integer limit, Integer pageNumber, List<String> requestStatusFilter,
                                Long authorizedEmployeeId) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.requestStatusList = requestStatusFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList writes a -1 length for a null list, and createStringArrayList turns that
        // back into null rather than an empty list.
        dest.writeStringList(this.requestStatusList);
    }

    public static final Creator<WeBreakdownSearchDTO> CREATOR = new Creator<WeBreakdownSearchDTO>() {
        @Override
        public WeBreakdownSearchDTO createFromParcel(Parcel in) {
            return new WeBreakdownSearchDTO(in);
        }

        @Override
        public WeBreakdownSearchDTO[] newArray(int size) {
            return new WeBreakdownSearchDTO[size];
        }
    };

    protected WeBreakdownSearchDTO(Parcel in) {
        super(in);
        this.requestStatusList = in.createStringArrayList();
    }
}
