/*
 * Bundles a list of location points, acre totals from two sources, a distance, a WeFarmer, an
 * activity date and a machine number, and carries them between Android components as a Parcelable.
 * writeToParcel and the parcel constructor walk the fields in the same order: the typed list,
 * three flagged numbers, the nested WeFarmer, the flagged date, and last the machine number
 * string. Changing one side without the other misreads every later field.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SprayingPatternDTO implements Parcelable {

    private List<MachineLiveLocationTrackerDTO> machineLocationPoints;
    private Double totalAcresByController;
    private Double totalAcresByApp;
    private Long distance;
    private WeFarmer farmersDTO;
    private Long activityDate;
    private String machineNumber;

    protected SprayingPatternDTO(Parcel in) {
        // Uses the CREATOR of MachineLiveLocationTrackerDTO to rebuild each element; a list
        // written as null comes back as null rather than empty.
        machineLocationPoints = in.createTypedArrayList(MachineLiveLocationTrackerDTO.CREATOR);
        // A flag byte of 0 means null with no value after it; 1 means a double follows, so
        // [1][3.5] gives totalAcresByController = 3.5.
        if (in.readByte() == 0) {
            totalAcresByController = null;
        } else {
            totalAcresByController = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalAcresByApp = null;
        } else {
            totalAcresByApp = in.readDouble();
        }
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readLong();
        }
        // Needs a class loader that can see WeFarmer, because the class name stored in the parcel
        // picks the type; a null write reads back as null.
        farmersDTO = in.readParcelable(WeFarmer.class.getClassLoader());
        if (in.readByte() == 0) {
            activityDate = null;
        } else {
            activityDate = in.readLong();
        }
        machineNumber = in.readString();
    }

    /**
     * Looked up by this name when a SprayingPatternDTO is unparceled.
     */
    public static final Creator<SprayingPatternDTO> CREATOR = new Creator<SprayingPatternDTO>() {
        @Override
        public SprayingPatternDTO createFromParcel(Parcel in) {
            return new SprayingPatternDTO(in);
        }

        @Override
        public SprayingPatternDTO[] newArray(int size) {
            return new SprayingPatternDTO[size];
        }
    };

    public Long getActivityDate() {
        return activityDate;
    }

    public Long getDistance() {
        return distance;
    }

    public WeFarmer getFarmersDTO() {
        return farmersDTO;
    }

    public List<MachineLiveLocationTrackerDTO> getMachineLocationPoints() {
        return machineLocationPoints;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public Double getTotalAcresByApp() {
        return totalAcresByApp;
    }

    public Double getTotalAcresByController() {
        return totalAcresByController;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public void setFarmersDTO(WeFarmer farmersDTO) {
        this.farmersDTO = farmersDTO;
    }

    public void setMachineLocationPoints(List<MachineLiveLocationTrackerDTO> machineLocationPoints) {
        this.machineLocationPoints = machineLocationPoints;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setTotalAcresByApp(Double totalAcresByApp) {
        this.totalAcresByApp = totalAcresByApp;
    }

    public void setTotalAcresByController(Double totalAcresByController) {
        this.totalAcresByController = totalAcresByController;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, or -1 for a null list, and then each element's own
        // writeToParcel output.
        dest.writeTypedList(machineLocationPoints);
        if (totalAcresByController == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAcresByController);
        }
        if (totalAcresByApp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAcresByApp);
        }
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(distance);
        }
        // writeParcelable records WeFarmer's class name before its data, so that readParcelable
        // can choose its CREATOR; flags is passed on unchanged.
        dest.writeParcelable(farmersDTO, flags);
        if (activityDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityDate);
        }
        dest.writeString(machineNumber);
    }
}
