/*
 * Carries an employee search made of the shared WeSearchDTO fields plus a status flag. The public
 * constructor sets the flag to true, and only setStatus or a Parcel changes it. The flag travels
 * through the Parcel as one byte placed after the parent's fields.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WeEmployeeSearchDTO extends WeSearchDTO implements Parcelable {
    private boolean status;

    public WeEmployeeSearchDTO(String searchString, Integer limit, Integer pageNumber,
                               Long authorizedEmployeeId) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.status = true;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as 1 for true and 0 for false; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.status ? 1 : 0));
    }

    protected WeEmployeeSearchDTO(Parcel in) {
        super(in);
        this.status = in.readByte() != 0;
    }

    public static final Creator<WeEmployeeSearchDTO> CREATOR = new Creator<WeEmployeeSearchDTO>() {
        @Override
        public WeEmployeeSearchDTO createFromParcel(Parcel source) {
            return new WeEmployeeSearchDTO(source);
        }

        @Override
        public WeEmployeeSearchDTO[] newArray(int size) {
            return new WeEmployeeSearchDTO[size];
        }
    };
}
