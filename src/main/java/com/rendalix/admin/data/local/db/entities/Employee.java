/*
 * Represents a row of the Room table "employee" with four string fields and parcels it. The
 * inherited id, remoteId and active values are appended after its own strings, and the constructor
 * reads everything back in that order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "employee")
public class Employee extends TableEntity implements Parcelable {
    /**
     * This is the framework's entry point for unparceling. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Employee> CREATOR = new Creator<Employee>() {
        @Override
        public Employee createFromParcel(Parcel source) {
            return new Employee(source);
        }

        @Override
        public Employee[] newArray(int size) {
            return new Employee[size];
        }
    };
    private String employeeCode;
    private String mobileNumber;
    protected String fullName;
    private String positionType;

    public Employee() {
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.employeeCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.positionType);
        // id, remoteId and active are not declared in this class, so they come from the
        // superclass. writeValue tags each one with its type, which lets null pass through without
        // a separate flag.
        dest.writeValue(this.id);
        dest.writeValue(this.remoteId);
        dest.writeValue(this.active);
    }

    protected Employee(Parcel in) {
        super(in);
        this.employeeCode = in.readString();
        this.mobileNumber = in.readString();
        this.fullName = in.readString();
        this.positionType = in.readString();
        // readValue returns the tagged Object, which is cast back to its type. A null written by
        // writeValue comes back as null, and the casts follow the writer's order: Long, Long,
        // Boolean.
        this.id= ((Long)in.readValue(Long.class.getClassLoader()));
        this.remoteId=((Long)in.readValue(Long.class.getClassLoader()));
        this.active= ((Boolean)in.readValue(Boolean.class.getClassLoader()));
    }
}
