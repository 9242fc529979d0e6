/*
 * Carries a quotation search: the shared WeSearchDTO fields, a list of quotation statuses, and a
 * nullable flag for showing breakdown-mapped entries. Both extra fields are parcelled after the
 * parent's fields and read back in the same order by the Parcel constructor.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeQuotationSearchDTO extends WeSearchDTO implements Parcelable {
    private List<String> quotationStatusList;
    private Boolean showBreakdownMapped;

    public WeQuotationSearchDTO(String searchString, Integer limit, Integer pageNumber, List<String> quotationStatusList,
                                Long authorizedEmployeeId, Boolean showBreakdownMapped) {
        super(searchString, limit, pageNumber, authorizedEmployeeId);
        this.quotationStatusList = quotationStatusList;
        this.showBreakdownMapped = showBreakdownMapped;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.quotationStatusList);
        // Encodes the three states of the Boolean in one byte: 0 for null, 1 for true, 2 for
        // false.
        dest.writeByte((byte) (this.showBreakdownMapped == null ? 0 : this.showBreakdownMapped ? 1 : 2));
    }

    protected WeQuotationSearchDTO(Parcel in) {
        super(in);
        this.quotationStatusList = in.createStringArrayList();
        byte boolVal = in.readByte();
        // Decodes the byte written above; for example 2 is neither 0 nor 1, so it yields false,
        // while 0 restores null.
        this.showBreakdownMapped = boolVal == 0 ? null : boolVal == 1;
    }

    public static final Creator<WeQuotationSearchDTO> CREATOR = new Creator<WeQuotationSearchDTO>() {
        @Override
        public WeQuotationSearchDTO createFromParcel(Parcel source) {
            return new WeQuotationSearchDTO(source);
        }

        @Override
        public WeQuotationSearchDTO[] newArray(int size) {
            return new WeQuotationSearchDTO[size];
        }
    };
}
