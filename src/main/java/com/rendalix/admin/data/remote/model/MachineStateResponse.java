/*
 * Holds two lists of WeMachine, one active and one inactive, plus an acres figure as text, and
 * carries them across components as a Parcelable. The two lists have getters but no setters in
 * this class. Under the no-argument constructor both lists and acres start null.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MachineStateResponse implements Parcelable {

    private List<WeMachine> activeMachineList;
    private List<WeMachine> inActiveMachineList;
    private String acres;

    public MachineStateResponse() {

    }

    public String getAcres() {
        return acres;
    }
    public List<WeMachine> getActiveMachineList() {
        return activeMachineList;
    }
    public List<WeMachine> getInActiveMachineList() {
        return inActiveMachineList;
    }

    public void setAcres(String acres) {
        this.acres = acres;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists are written with writeTypedList and read back with WeMachine.CREATOR in the
        // same order, so every element must be a WeMachine. Acres comes last in both directions.
        dest.writeTypedList(activeMachineList);
        dest.writeTypedList(inActiveMachineList);
        dest.writeString(acres);
    }

    protected MachineStateResponse(Parcel in) {
        activeMachineList = in.createTypedArrayList(WeMachine.CREATOR);
        inActiveMachineList = in.createTypedArrayList(WeMachine.CREATOR);
        acres = in.readString();
    }

    public static final Creator<MachineStateResponse> CREATOR = new Creator<MachineStateResponse>() {
        @Override
        public MachineStateResponse createFromParcel(Parcel in) {
            return new MachineStateResponse(in);
        }

        @Override
        public MachineStateResponse[] newArray(int size) {
            return new MachineStateResponse[size];
        }
    };
}
