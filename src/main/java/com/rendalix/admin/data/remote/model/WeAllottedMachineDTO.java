/*
 * Wraps one WeMachine so it can be put in a parcel. Its only constructor reads from a Parcel.
 * writeToParcel uses writeParcelable, which records the machine's class so readParcelable can
 * rebuild it with WeMachine's class loader, and a null machine comes back as null.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeAllottedMachineDTO implements Parcelable {

    private WeMachine machine;

    protected WeAllottedMachineDTO(Parcel in) {
        machine = in.readParcelable(WeMachine.class.getClassLoader());
    }

    public WeMachine getMachine() {
        return machine;
    }

    public void setMachine(WeMachine machine) {
        this.machine = machine;
    }

    public static final Creator<WeAllottedMachineDTO> CREATOR = new Creator<WeAllottedMachineDTO>() {
        @Override
        public WeAllottedMachineDTO createFromParcel(Parcel in) {
            return new WeAllottedMachineDTO(in);
        }

        @Override
        public WeAllottedMachineDTO[] newArray(int size) {
            return new WeAllottedMachineDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(machine, flags);
    }
}
