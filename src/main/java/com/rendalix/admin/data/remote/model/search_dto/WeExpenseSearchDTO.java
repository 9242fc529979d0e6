/*
 * Carries an expense search: the shared WeSearchDTO fields plus one type filter and a list of
 * status filters. writeToParcel appends the type filter and then the status list after the
 * parent's fields, and the Parcel constructor reads them in that same order, so the two must
 * change together.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeExpenseSearchDTO extends WeSearchDTO implements Parcelable {
    private String typeFilter;
    private List<String> statusFilterList;

    public WeExpenseSearchDTO(String searchString, Integer limit, Integer pageNumber,
                              Long authorizedEmployeeId, String typeFilter, List<String> statusFilterList) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.typeFilter = typeFilter;
        this.statusFilterList = statusFilterList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.typeFilter);
        dest.writeStringList(this.statusFilterList);
    }

    protected WeExpenseSearchDTO(Parcel in) {
        super(in);
        this.typeFilter = in.readString();
        // A null status list was written as a -1 length and comes back as null here, not as an
        // empty list.
        this.statusFilterList = in.createStringArrayList();
    }

    public static final Creator<WeExpenseSearchDTO> CREATOR = new Creator<WeExpenseSearchDTO>() {
        @Override
        public WeExpenseSearchDTO createFromParcel(Parcel source) {
            return new WeExpenseSearchDTO(source);
        }

        @Override
        public WeExpenseSearchDTO[] newArray(int size) {
            return new WeExpenseSearchDTO[size];
        }
    };
}
