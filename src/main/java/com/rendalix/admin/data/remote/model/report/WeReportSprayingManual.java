/*
 * Holds three Double totals of a manual spraying report: the FO-submitted acres, the FO-submitted
 * litres and the collection. Gson fills them from the JSON keys in the annotations, and a missing
 * key leaves the field null. As a Parcelable, each field is written and read back in the same
 * fixed order as a presence byte plus an optional double.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportSprayingManual implements Parcelable {

  /**
   * Boxed Double so that an absent JSON key stays null instead of becoming 0.0.
   */
  @Expose
  @SerializedName("totalFOSubmittedAcres")
  private Double totalFOSubmittedAcres;
  @Expose
  @SerializedName("totalFOSubmittedLitres")
  private Double totalFOSubmittedLitres;
  @Expose
  @SerializedName("totalCollection")
  private Double totalCollection;

  public Double getTotalCollection() {
    return totalCollection;
  }

  public Double getTotalFOSubmittedAcres() {
    return totalFOSubmittedAcres;
  }

  public Double getTotalFOSubmittedLitres() {
    return totalFOSubmittedLitres;
  }

  public void setTotalCollection(Double totalCollection) {
    this.totalCollection = totalCollection;
  }

  public void setTotalFOSubmittedAcres(Double totalFOSubmittedAcres) {
    this.totalFOSubmittedAcres = totalFOSubmittedAcres;
  }

  public void setTotalFOSubmittedLitres(Double totalFOSubmittedLitres) {
    this.totalFOSubmittedLitres = totalFOSubmittedLitres;
  }

  /**
   * Lets Gson create an instance with all three totals null.
   */
  public WeReportSprayingManual() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: a null totalFOSubmittedAcres with totalFOSubmittedLitres = 3.0 writes byte 0, then
    // byte 1 and double 3.0.
    if (this.totalFOSubmittedAcres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.totalFOSubmittedAcres);
    }
    if (this.totalFOSubmittedLitres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.totalFOSubmittedLitres);
    }
    if (this.totalCollection == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.totalCollection);
    }
  }

  protected WeReportSprayingManual(Parcel in) {
    // The reads follow the write order exactly (acres, litres, collection); on a 0 marker no
    // double is read and the field stays null.
    if (in.readByte() == 0) {
      this.totalFOSubmittedAcres = null;
    } else {
      this.totalFOSubmittedAcres = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.totalFOSubmittedLitres = null;
    } else {
      this.totalFOSubmittedLitres = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.totalCollection = null;
    } else {
      this.totalCollection = in.readDouble();
    }
  }

  /**
   * Android calls this to rebuild the object from a Parcel; newArray returns an empty array of the
   * given size.
   */
  public static final Creator<WeReportSprayingManual> CREATOR = new Creator<WeReportSprayingManual>() {
    @Override
    public WeReportSprayingManual createFromParcel(Parcel source) {
      return new WeReportSprayingManual(source);
    }

    @Override
    public WeReportSprayingManual[] newArray(int size) {
      return new WeReportSprayingManual[size];
    }
  };
}
