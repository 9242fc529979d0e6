/*
 * Holds the search fields shared by the other search DTOs: a search string, paging, two employee
 * ids, a geography id, a date range, a metric key, a request date and a list of WeFilter entries,
 * plus a children-allowed flag that starts true. The subclasses call the four-argument constructor
 * and add their own fields, and their writeToParcel and Parcel constructors call this class's
 * versions first, so these fields always come first in the Parcel. The write order and read order
 * here must match field by field, or every later read, subclass fields included, is misaligned.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WeSearchDTO implements Parcelable {

    private String searchString;
    private Long geographyId;
    private Long employeeId;
    /**
     * Every constructor starts it at true; the Parcel constructor then replaces it with the
     * parcelled value.
     */
    private boolean isChildrenAllowed;//true by default
    /**
     * Left null by the constructors; a null list is parcelled as a -1 length and read back as
     * null.
     */
    private ArrayList<WeFilter> filterList;
    private Long startDate;
    private Long endDate;
    private String metricKey;
    private Long requestDate;
    private Integer pageNumber;
    private Integer limit;
    private Long authorizedEmployeeId;

    /**
     * Leaves every field null except the children flag.
     */
    public WeSearchDTO() {
        this.isChildrenAllowed = true;
    }

    public Long getAuthorizedEmployeeId() {
        return this.authorizedEmployeeId;
    }

    public Long getEmployeeId() {
        return this.employeeId;
    }

    public Long getEndDate() {
        return this.endDate;
    }

    public ArrayList<WeFilter> getFilterList() {
        return this.filterList;
    }

    public Long getGeographyId() {
        return this.geographyId;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String getMetricKey() {
        return this.metricKey;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public Long getRequestDate() {
        return this.requestDate;
    }

    public String getSearchString() {
        return this.searchString;
    }

    public Long getStartDate() {
        return this.startDate;
    }

    public void setAuthorizedEmployeeId(Long authorizedEmployeeId) {
        this.authorizedEmployeeId = authorizedEmployeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setFilterList(ArrayList<WeFilter> filterList) {
        this.filterList = filterList;
    }

    public void setGeographyId(Long geographyId) {
        this.geographyId = geographyId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMetricKey(String metricKey) {
        this.metricKey = metricKey;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRequestDate(Long requestDate) {
        this.requestDate = requestDate;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers use a flag byte, 0 for null and 1 for present, followed by the value
        // only when present; for example a limit of 20 writes 1 then 20, and a null limit writes
        // only 0.
        dest.writeString(this.searchString);
        if (this.limit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.limit);
        }
        if (this.pageNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNumber);
        }
        if (this.authorizedEmployeeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.authorizedEmployeeId);
        }
        if (this.employeeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.employeeId);
        }
        // Written as 1 or 0 with no null marker, since the field is a primitive.
        dest.writeByte((byte) (this.isChildrenAllowed ? 1 : 0));
        // writeTypedList writes the list length and then each WeFilter through its own
        // writeToParcel, or -1 for a null list.
        dest.writeTypedList(this.filterList);
        if (this.geographyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.geographyId);
        }
        if (this.startDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startDate);
        }
        if (this.endDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endDate);
        }
        dest.writeString(this.metricKey);
        if (this.requestDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.requestDate);
        }
    }

    /**
     * Used by the subclasses; it copies authorizedEmployeeId into employeeId too, so both ids
     * start equal and differ only after a setter or a Parcel changes one.
     */
    public WeSearchDTO(String searchString, Integer limit, Integer pageNumber,
                       Long authorizedEmployeeId) {
        this.isChildrenAllowed = true;
        this.searchString = searchString;
        this.limit = limit;
        this.pageNumber = pageNumber;
        this.authorizedEmployeeId = authorizedEmployeeId;
        this.employeeId = authorizedEmployeeId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; subclasses call this first and
     * then read their own fields from where it stops.
     */
    protected WeSearchDTO(Parcel in) {
        this.isChildrenAllowed = true;
        this.searchString = in.readString();
        if (in.readByte() == 0) {
            this.limit = null;
        } else {
            this.limit = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageNumber = null;
        } else {
            this.pageNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            this.authorizedEmployeeId = null;
        } else {
            this.authorizedEmployeeId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.employeeId = null;
        } else {
            this.employeeId = in.readLong();
        }
        // Overwrites the default true set above with the parcelled flag; any nonzero byte reads as
        // true.
        this.isChildrenAllowed = in.readByte() != 0;
        // createTypedArrayList rebuilds each entry with WeFilter.CREATOR and returns null when a
        // null list was written.
        this.filterList = in.createTypedArrayList(WeFilter.CREATOR);
        if (in.readByte() == 0) {
            this.geographyId = null;
        } else {
            this.geographyId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.startDate = null;
        } else {
            this.startDate = in.readLong();
        }
        if (in.readByte() == 0) {
            this.endDate = null;
        } else {
            this.endDate = in.readLong();
        }
        this.metricKey = in.readString();
        if (in.readByte() == 0) {
            this.requestDate = null;
        } else {
            this.requestDate = in.readLong();
        }
    }

    /**
     * Rebuilds a plain WeSearchDTO; subclasses declare their own CREATOR, and a Parcel must be
     * read with the CREATOR of the type that wrote it, since subclass fields follow the parent's.
     */
    public static final Creator<WeSearchDTO> CREATOR = new Creator<WeSearchDTO>() {
        @Override
        public WeSearchDTO createFromParcel(Parcel source) {
            return new WeSearchDTO(source);
        }

        @Override
        public WeSearchDTO[] newArray(int size) {
            return new WeSearchDTO[size];
        }
    };
}
