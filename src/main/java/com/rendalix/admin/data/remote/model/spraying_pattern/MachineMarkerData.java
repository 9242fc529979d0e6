/*
 * Describes one machine marker on a map: a Google Maps LatLng position, a machine id string and
 * whether the machine is active. An instance can be built empty and filled with setters, or built
 * in one step with the three-argument constructor. It is passed between components as a
 * Parcelable, written and read in the order position, id, active flag.
 */
package com.rendalix.admin.data.remote.model.spraying_pattern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MachineMarkerData implements Parcelable {
    private LatLng latLng;
    private String machineId;
    private boolean isMachineActive;

    public MachineMarkerData() {
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getMachineId() {
        return machineId;
    }

    public boolean isMachineActive() {
        return isMachineActive;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMachineActive(boolean machineActive) {
        isMachineActive = machineActive;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // LatLng is itself Parcelable, so it is written together with its class name and read back
        // with LatLng's class loader in the Parcel constructor.
        parcel.writeParcelable(this.latLng, i);
        parcel.writeString(this.machineId);
        // The primitive boolean has no null state, so a single byte of 1 or 0 is enough and no
        // presence byte is needed.
        parcel.writeByte((byte) (this.isMachineActive ? 1 : 0));
    }

    public MachineMarkerData(LatLng latLng, String machineId, boolean isMachineActive) {
        this.latLng = latLng;
        this.machineId = machineId;
        this.isMachineActive = isMachineActive;
    }

    protected MachineMarkerData(Parcel in) {
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
        this.machineId = in.readString();
        // Any nonzero byte reads as true.
        this.isMachineActive = in.readByte() != 0;
    }

    public static final Creator<MachineMarkerData> CREATOR = new Creator<MachineMarkerData>() {
        @Override
        public MachineMarkerData createFromParcel(Parcel source) {
            return new MachineMarkerData(source);
        }

        @Override
        public MachineMarkerData[] newArray(int size) {
            return new MachineMarkerData[size];
        }
    };
}
