/*
 * Links one media item to the machine inspection it belongs to, and parcels both after the
 * WeBaseEntity part. The whole inspection, with its nested lists and employees, travels inside
 * each image's parcel rather than as an id.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMachineInspectionImage extends WeBaseEntity implements Parcelable {

    private WeMachineInspection machineInspectionDTO;
    private WeMedia machineInspectionImageMediaDTO;

    public WeMachineInspectionImage() {
    }

    public WeMachineInspection getMachineInspectionDTO() {
        return machineInspectionDTO;
    }

    public WeMedia getMachineInspectionImageMediaDTO() {
        return machineInspectionImageMediaDTO;
    }

    public void setMachineInspectionDTO(WeMachineInspection machineInspectionDTO) {
        this.machineInspectionDTO = machineInspectionDTO;
    }

    public void setMachineInspectionImageMediaDTO(WeMedia machineInspectionImageMediaDTO) {
        this.machineInspectionImageMediaDTO = machineInspectionImageMediaDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Either reference may be null; writeParcelable then writes a null marker and
        // readParcelable returns null.
        dest.writeParcelable(this.machineInspectionDTO, flags);
        dest.writeParcelable(this.machineInspectionImageMediaDTO, flags);
    }

    protected WeMachineInspectionImage(Parcel in) {
        super(in);
        // Each target type's class loader lets readParcelable find that type's CREATOR. The two
        // reads must stay in the same order as the writes.
        this.machineInspectionDTO = in.readParcelable(WeMachineInspection.class.getClassLoader());
        this.machineInspectionImageMediaDTO = in.readParcelable(WeMedia.class.getClassLoader());
    }

    public static final Creator<WeMachineInspectionImage> CREATOR = new Creator<WeMachineInspectionImage>() {
        @Override
        public WeMachineInspectionImage createFromParcel(Parcel source) {
            return new WeMachineInspectionImage(source);
        }

        @Override
        public WeMachineInspectionImage[] newArray(int size) {
            return new WeMachineInspectionImage[size];
        }
    };
}
