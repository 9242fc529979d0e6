/*
 * Carries a booking search request: it reuses the shared search fields from WeSearchDTO and adds
 * operator ids, a booking status, service statuses, a slot time range and paging. The public
 * constructor gives the parent the search string and authorized employee but passes null for the
 * parent's limit and page number, so paging lives in this class's own size and page fields.
 * writeToParcel writes the parent's fields first and then its own, and the Parcel constructor
 * reads them back in that same order, so the two must be changed together.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WeBookingSearchDto extends WeSearchDTO implements Parcelable {
    private ArrayList<Long> allottedOperatorIdList;
    private String bookingStatus;
    private List<String> serviceStatusList;
    private Long bookingSlotStartTime;
    private Long bookingSlotEndTime;
    private Integer size;
    private Integer page;

    public WeBookingSearchDto(String searchString, Integer limit, Integer pageNumber, Long authorizedEmployeeId, Long operatorId, String bookingStatus,
                              ArrayList<String> serviceStatusList, Long bookingSlotStartTime, Long bookingSlotEndTime) {
        super(searchString, null, null, authorizedEmployeeId);
        // The list starts with exactly one element, the given operatorId, even when that id is
        // null; setAllottedOperatorIdList replaces the whole list.
        this.allottedOperatorIdList = new ArrayList<>();
        allottedOperatorIdList.add(operatorId);
        this.bookingStatus = bookingStatus;
        this.serviceStatusList = serviceStatusList;
        this.bookingSlotStartTime = bookingSlotStartTime;
        this.bookingSlotEndTime = bookingSlotEndTime;
        // limit and pageNumber are stored here rather than in the parent, so getLimit and
        // getPageNumber inherited from WeSearchDTO start out null for objects built by this
        // constructor.
        this.size = limit;
        this.page = pageNumber;
    }

    public ArrayList<Long> getAllottedOperatorIdList() {
        return allottedOperatorIdList;
    }

    public Long getBookingSlotEndTime() {
        return bookingSlotEndTime;
    }

    public Long getBookingSlotStartTime() {
        return bookingSlotStartTime;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public Integer getPage() {
        return page;
    }

    public List<String> getServiceStatusList() {
        return serviceStatusList;
    }

    public Integer getSize() {
        return size;
    }

    public void setAllottedOperatorIdList(ArrayList<Long> allottedOperatorIdList) {
        this.allottedOperatorIdList = allottedOperatorIdList;
    }

    public void setBookingSlotEndTime(Long bookingSlotEndTime) {
        this.bookingSlotEndTime = bookingSlotEndTime;
    }

    public void setBookingSlotStartTime(Long bookingSlotStartTime) {
        this.bookingSlotStartTime = bookingSlotStartTime;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setServiceStatusList(List<String> serviceStatusList) {
        this.serviceStatusList = serviceStatusList;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes a -1 length for a null list, and the matching readArrayList turns that
        // back into null rather than an empty list.
        dest.writeList(allottedOperatorIdList);
        dest.writeString(bookingStatus);
        dest.writeStringList(serviceStatusList);
        // Each nullable number is written as a flag byte, 0 for null and 1 for present, followed
        // by the value only when present; for example a start time of 1500 writes 1 then 1500,
        // while null writes just 0.
        if (bookingSlotStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingSlotStartTime);
        }
        if (bookingSlotEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingSlotEndTime);
        }
        if (size == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(size);
        }
        if (page == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(page);
        }
    }

    public static final Creator<WeBookingSearchDto> CREATOR = new Creator<WeBookingSearchDto>() {
        @Override
        public WeBookingSearchDto createFromParcel(Parcel in) {
            return new WeBookingSearchDto(in);
        }

        @Override
        public WeBookingSearchDto[] newArray(int size) {
            return new WeBookingSearchDto[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, the parent's first through
     * super(in); reordering either side shifts every later read.
     */
    protected WeBookingSearchDto(Parcel in) {
        super(in);
        allottedOperatorIdList = in.readArrayList(Long.class.getClassLoader());
        bookingStatus = in.readString();
        serviceStatusList = in.createStringArrayList();
        // A flag byte of 0 means the value was null and no long follows, so nothing more is
        // consumed for this field.
        if (in.readByte() == 0) {
            bookingSlotStartTime = null;
        } else {
            bookingSlotStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            bookingSlotEndTime = null;
        } else {
            bookingSlotEndTime = in.readLong();
        }
        if (in.readByte() == 0) {
            size = null;
        } else {
            size = in.readInt();
        }
        if (in.readByte() == 0) {
            page = null;
        } else {
            page = in.readInt();
        }
    }

}
