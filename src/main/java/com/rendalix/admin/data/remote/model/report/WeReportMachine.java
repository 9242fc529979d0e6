/*
 * Holds four machine counts from a report response. Gson fills the fields from the JSON keys named
 * in each annotation, and the class travels between Android components as a Parcelable. Each field
 * is a boxed Long, so a key missing from the JSON stays null instead of becoming 0. writeToParcel
 * writes each field as a presence byte and then the value, and the Parcel constructor reads the
 * fields back in the same order, so the two must always change together.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportMachine implements Parcelable {

  @Expose
  @SerializedName("totalMachines")
  private Long totalMachines;
  @Expose
  @SerializedName("totalMachinesForSpraying")
  private Long totalMachinesForSpraying;
  @Expose
  @SerializedName("totalMachinesForBreakdownOpen")
  private Long totalMachinesForBreakdownOpen;
  @Expose
  @SerializedName("totalMachinesForBreakdownClosed")
  private Long totalMachinesForBreakdownClosed;


  public Long getTotalMachines() {
    return totalMachines;
  }

  public Long getTotalMachinesForBreakdownClosed() {
    return totalMachinesForBreakdownClosed;
  }

  public Long getTotalMachinesForBreakdownOpen() {
    return totalMachinesForBreakdownOpen;
  }

  public Long getTotalMachinesForSpraying() {
    return totalMachinesForSpraying;
  }

  public void setTotalMachines(Long totalMachines) {
    this.totalMachines = totalMachines;
  }

  public void setTotalMachinesForBreakdownClosed(
      Long totalMachinesForBreakdownClosed) {
    this.totalMachinesForBreakdownClosed = totalMachinesForBreakdownClosed;
  }

  public void setTotalMachinesForBreakdownOpen(Long totalMachinesForBreakdownOpen) {
    this.totalMachinesForBreakdownOpen = totalMachinesForBreakdownOpen;
  }

  public void setTotalMachinesForSpraying(Long totalMachinesForSpraying) {
    this.totalMachinesForSpraying = totalMachinesForSpraying;
  }

  /**
   * Gives Gson and callers an empty instance whose counts all start as null.
   */
  public WeReportMachine() {
  }

  @Override
  public int describeContents() {
    // Returns zero because the object holds only numbers and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: totalMachines = 5 writes byte 1 then long 5, while null writes only byte 0, so null
    // and 0 stay distinct after a round trip.
    if (this.totalMachines == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalMachines);
    }
    if (this.totalMachinesForSpraying == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalMachinesForSpraying);
    }
    if (this.totalMachinesForBreakdownOpen == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalMachinesForBreakdownOpen);
    }
    if (this.totalMachinesForBreakdownClosed == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalMachinesForBreakdownClosed);
    }
  }

  protected WeReportMachine(Parcel in) {
    // A 0 marker means no long follows, so nothing more is read for this field; reading in any
    // other order than writeToParcel misaligns every later field.
    if (in.readByte() == 0) {
      this.totalMachines = null;
    } else {
      this.totalMachines = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalMachinesForSpraying = null;
    } else {
      this.totalMachinesForSpraying = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalMachinesForBreakdownOpen = null;
    } else {
      this.totalMachinesForBreakdownOpen = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalMachinesForBreakdownClosed = null;
    } else {
      this.totalMachinesForBreakdownClosed = in.readLong();
    }
  }

  /**
   * Android calls this to rebuild instances from a Parcel; newArray returns an array of nulls of
   * the requested size.
   */
  public static final Creator<WeReportMachine> CREATOR = new Creator<WeReportMachine>() {
    @Override
    public WeReportMachine createFromParcel(Parcel source) {
      return new WeReportMachine(source);
    }

    @Override
    public WeReportMachine[] newArray(int size) {
      return new WeReportMachine[size];
    }
  };
}
