/*
 * Pairs one operator with a list of machines and carries both through an Android Parcel after the
 * base entity's own fields. Writing and reading must follow the same sequence: superclass data,
 * then the machine list, then the operator.
 */
package com.rendalix.admin.data.remote.model.operator_machine_mapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeMachine;

import java.util.ArrayList;

public class WeMachineAssigned extends WeBaseEntity implements Parcelable {

    /**
     * Written with writeTypedList and rebuilt with WeMachine.CREATOR, so every element must be a
     * WeMachine.
     */
    private ArrayList<WeMachine> machineList;
    private WeEmployee operator;

    public WeMachineAssigned() {}

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<WeMachine> getMachine() {
        return machineList;
    }

    public WeEmployee getOperator() {
        return operator;
    }

    public void setMachine(ArrayList<WeMachine> machine) {
        this.machineList = machine;
    }

    public void setOperator(WeEmployee operator) {
        this.operator = operator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before it
        // reads the list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.machineList);
        dest.writeParcelable(this.operator, flags);
    }

    protected WeMachineAssigned(Parcel in) {
        super(in);
        // Reads the list from the slot writeToParcel filled; a list that was null when written
        // comes back as null.
        this.machineList = in.createTypedArrayList(WeMachine.CREATOR);
        // Uses WeEmployee's class loader so the nested Parcelable's class can be found when
        // unparcelling.
        this.operator = in.readParcelable(WeEmployee.class.getClassLoader());
    }

                    public static final Parcelable.Creator<WeMachineAssigned> CREATOR = new Parcelable.Creator<WeMachineAssigned>() {
        @Override
        public WeMachineAssigned createFromParcel(Parcel source) {
            return new WeMachineAssigned(source);
        }

        @Override
        public WeMachineAssigned[] newArray(int size) {
            return new WeMachineAssigned[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
