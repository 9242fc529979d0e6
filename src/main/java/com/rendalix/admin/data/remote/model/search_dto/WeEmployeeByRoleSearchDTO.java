/*
 * Carries an employee search narrowed to one role: the shared WeSearchDTO fields plus a role
 * string. The role is parcelled after all of the parent's fields and read back from that same
 * position, so the parent's write and read sequences must stay in step for the role to land
 * correctly.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WeEmployeeByRoleSearchDTO extends WeSearchDTO implements Parcelable {
    private String role;

    public WeEmployeeByRoleSearchDTO(String searchString, Integer limit, Integer pageNumber,
                                     Long authorizedEmployeeId, String role) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.role = role;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.role);
    }

    protected WeEmployeeByRoleSearchDTO(Parcel in) {
        super(in);
        // readString returns null when a null role was written, so a missing role survives the
        // round trip as null.
        this.role = in.readString();
    }

    public static final Creator<WeEmployeeByRoleSearchDTO> CREATOR = new Creator<WeEmployeeByRoleSearchDTO>() {
        @Override
        public WeEmployeeByRoleSearchDTO createFromParcel(Parcel source) {
            return new WeEmployeeByRoleSearchDTO(source);
        }

        @Override
        public WeEmployeeByRoleSearchDTO[] newArray(int size) {
            return new WeEmployeeByRoleSearchDTO[size];
        }
    };
}
