/*
 * Holds a date range as two strings, a list of machines and the id of a selected machine. The
 * object is filled through setters and passed between Android components as a Parcelable. The
 * Parcel constructor reads the four values in exactly the order writeToParcel writes them: from
 * date, to date, machine list, then selected machine. A new field must therefore be added at the
 * same position on both sides.
 */
package com.rendalix.admin.data.remote.model.spraying_pattern;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeMachine;

import java.util.List;

public class ActiveMachineData implements Parcelable {

    private String fromDate, toDate;
    private List<WeMachine> activeMachineList;
    private String selectedMachine;

    public ActiveMachineData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<WeMachine> getActiveMachineList() {
        return activeMachineList;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getSelectedMachine() {
        return selectedMachine;
    }

    public String getToDate() {
        return toDate;
    }

    public void setActiveMachineList(List<WeMachine> activeMachineList) {
        this.activeMachineList = activeMachineList;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSelectedMachine(String selectedMachine) {
        this.selectedMachine = selectedMachine;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        // Each WeMachine is written through its own writeToParcel, so the read side below must
        // rebuild them with WeMachine.CREATOR to stay aligned. A null list is recorded as such and
        // comes back as null.
        dest.writeTypedList(this.activeMachineList);
        dest.writeString(this.selectedMachine);
    }

    protected ActiveMachineData(Parcel in) {
        this.fromDate = in.readString();
        this.toDate = in.readString();
        // The list is rebuilt as a new ArrayList filled by WeMachine.CREATOR, so it is a different
        // list instance from the one that was written.
        this.activeMachineList = in.createTypedArrayList(WeMachine.CREATOR);
        this.selectedMachine = in.readString();
    }

    public static final Creator<ActiveMachineData> CREATOR = new Creator<ActiveMachineData>() {
        @Override
        public ActiveMachineData createFromParcel(Parcel source) {
            return new ActiveMachineData(source);
        }

        @Override
        public ActiveMachineData[] newArray(int size) {
            return new ActiveMachineData[size];
        }
    };
}
