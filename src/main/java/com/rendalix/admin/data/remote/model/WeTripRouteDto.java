/*
 * Groups the records of one trip route on top of WeBaseEntity's data: four lists of location
 * points, trip activity mappings, farmers and meetings, each with plain getters and setters. For
 * Parcelable, the base class data goes first, then the four typed lists in a fixed order that the
 * Parcel constructor reads back the same way.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.trip.WeTripActivityMapping;

import java.util.List;

public class WeTripRouteDto extends WeBaseEntity implements Parcelable {

    private List<TripLocationModel> listAfsLocationTrackerDTO;
    private List<WeTripActivityMapping> listTripActivityDTO;
    private List<WeFarmer> farmersDTO;
    private List<WeMeeting> listMeetingActivityDTO;

    /**
     * Calls super(in) first, then rebuilds the lists in the order writeToParcel wrote them, each
     * through its element type's CREATOR. Swapping two reads would parse one list's bytes as
     * another type.
     */
    protected WeTripRouteDto(Parcel in) {
        super(in);
        // A list written as null comes back null, not empty.
        listAfsLocationTrackerDTO = in.createTypedArrayList(TripLocationModel.CREATOR);
        listTripActivityDTO = in.createTypedArrayList(WeTripActivityMapping.CREATOR);
        farmersDTO = in.createTypedArrayList(WeFarmer.CREATOR);
        listMeetingActivityDTO = in.createTypedArrayList(WeMeeting.CREATOR);
    }

    public static final Creator<WeTripRouteDto> CREATOR = new Creator<WeTripRouteDto>() {
        @Override
        public WeTripRouteDto createFromParcel(Parcel in) {
            return new WeTripRouteDto(in);
        }

        @Override
        public WeTripRouteDto[] newArray(int size) {
            return new WeTripRouteDto[size];
        }
    };

    public List<WeFarmer> getFarmersDTO() {
        return farmersDTO;
    }

    public List<TripLocationModel> getListAfsLocationTrackerDTO() {
        return listAfsLocationTrackerDTO;
    }

    public List<WeMeeting> getListMeetingActivityDTO() {
        return listMeetingActivityDTO;
    }

    public List<WeTripActivityMapping> getListTripActivityDTO() {
        return listTripActivityDTO;
    }

    public void setFarmersDTO(List<WeFarmer> farmersDTO) {
        this.farmersDTO = farmersDTO;
    }

    public void setListAfsLocationTrackerDTO(List<TripLocationModel> listAfsLocationTrackerDTO) {
        this.listAfsLocationTrackerDTO = listAfsLocationTrackerDTO;
    }

    public void setListMeetingActivityDTO(List<WeMeeting> listMeetingActivityDTO) {
        this.listMeetingActivityDTO = listMeetingActivityDTO;
    }

    public void setListTripActivityDTO(List<WeTripActivityMapping> listTripActivityDTO) {
        this.listTripActivityDTO = listTripActivityDTO;
    }

    /**
     * Leaves all four lists null until they are set.
     */
    public WeTripRouteDto() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data must lead so that super(in) in the constructor reads it before the lists.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(listAfsLocationTrackerDTO);
        dest.writeTypedList(listTripActivityDTO);
        dest.writeTypedList(farmersDTO);
        dest.writeTypedList(listMeetingActivityDTO);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
