/*
 * Holds the spraying figures of a report response: Double amounts for acres, litres and
 * collection, with their reviewed counterparts, and Long counts of sprayings, demos, operators and
 * farmers. Gson maps each JSON key to its field. Boxed types let a missing key stay null. The
 * class is a Parcelable whose writeToParcel and Parcel constructor walk the ten fields in one
 * fixed order, each one a presence byte followed by a value when set. Any change to a field, its
 * type or its position has to be made in both methods at the same place.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportSpraying implements Parcelable {

  /**
   * Each serialized name must equal the JSON key; a mismatch leaves the field null without an
   * error.
   */
  @Expose
  @SerializedName("acres")
  private Double acres;
  @Expose
  @SerializedName("litres")
  private Double litres;
  @Expose
  @SerializedName("reviewedAcres")
  private Double reviewedAcres;
  @Expose
  @SerializedName("reviewedLitres")
  private Double reviewedLitres;
  /**
   * The four count fields are Long while the amount fields are Double, and this type decides
   * whether the parcel code uses writeLong/readLong or writeDouble/readDouble at that position.
   */
  @Expose
  @SerializedName("totalSprayingCount")
  private Long totalSprayingCount;
  @Expose
  @SerializedName("totalDemoCount")
  private Long totalDemoCount;
  @Expose
  @SerializedName("totalOperatorsWorked")
  private Long totalOperatorsWorked;
  @Expose
  @SerializedName("totalFarmersServed")
  private Long totalFarmersServed;
  /**
   * totalCollection and reviewedCollection are declared last, and they also go last in the parcel
   * stream, after the four counts.
   */
  @Expose
  @SerializedName("totalCollection")
  private Double totalCollection;
  @Expose
  @SerializedName("reviewedCollection")
  private Double reviewedCollection;

  public Double getAcres() {
    return acres;
  }

  public Double getLitres() {
    return litres;
  }

  public Double getReviewedAcres() {
    return reviewedAcres;
  }

  public Double getReviewedCollection() {
    return reviewedCollection;
  }

  public Double getReviewedLitres() {
    return reviewedLitres;
  }

  public Double getTotalCollection() {
    return totalCollection;
  }

  public Long getTotalDemoCount() {
    return totalDemoCount;
  }

  public Long getTotalFarmersServed() {
    return totalFarmersServed;
  }

  public Long getTotalOperatorsWorked() {
    return totalOperatorsWorked;
  }

  public Long getTotalSprayingCount() {
    return totalSprayingCount;
  }

  public void setAcres(Double acres) {
    this.acres = acres;
  }

  public void setLitres(Double litres) {
    this.litres = litres;
  }

  public void setReviewedAcres(Double reviewedAcres) {
    this.reviewedAcres = reviewedAcres;
  }

  public void setReviewedCollection(Double reviewedCollection) {
    this.reviewedCollection = reviewedCollection;
  }

  public void setReviewedLitres(Double reviewedLitres) {
    this.reviewedLitres = reviewedLitres;
  }

  public void setTotalCollection(Double totalCollection) {
    this.totalCollection = totalCollection;
  }

  public void setTotalDemoCount(Long totalDemoCount) {
    this.totalDemoCount = totalDemoCount;
  }

  public void setTotalFarmersServed(Long totalFarmersServed) {
    this.totalFarmersServed = totalFarmersServed;
  }

  public void setTotalOperatorsWorked(Long totalOperatorsWorked) {
    this.totalOperatorsWorked = totalOperatorsWorked;
  }

  public void setTotalSprayingCount(Long totalSprayingCount) {
    this.totalSprayingCount = totalSprayingCount;
  }

  /**
   * Needed by Gson and by callers that build an instance by hand; every field starts null.
   */
  public WeReportSpraying() {
  }

  @Override
  public int describeContents() {
    // Zero because only numbers are written, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: acres = 12.5 with litres null writes byte 1, double 12.5, then byte 0 with no
    // double, so the reader can tell an absent value from 0.0.
    if (this.acres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.acres);
    }
    if (this.litres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.litres);
    }
    if (this.reviewedAcres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.reviewedAcres);
    }
    if (this.reviewedLitres == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.reviewedLitres);
    }
    // The stream switches from doubles to longs here, so the reader must call readLong at this
    // exact position.
    if (this.totalSprayingCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalSprayingCount);
    }
    if (this.totalDemoCount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalDemoCount);
    }
    if (this.totalOperatorsWorked == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalOperatorsWorked);
    }
    if (this.totalFarmersServed == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(this.totalFarmersServed);
    }
    // The stream returns to doubles for the two collection fields, matching the readDouble calls
    // at the end of the constructor.
    if (this.totalCollection == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.totalCollection);
    }
    if (this.reviewedCollection == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.reviewedCollection);
    }
  }

  protected WeReportSpraying(Parcel in) {
    // The marker byte is read before every field; a 0 skips the value entirely, so a null consumes
    // one byte and a set field consumes one byte plus eight.
    if (in.readByte() == 0) {
      this.acres = null;
    } else {
      this.acres = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.litres = null;
    } else {
      this.litres = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.reviewedAcres = null;
    } else {
      this.reviewedAcres = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.reviewedLitres = null;
    } else {
      this.reviewedLitres = in.readDouble();
    }
    // Each of these four reads must be readLong to match the writeLong calls; reading them as
    // doubles would give wrong numbers and offset the rest of the stream.
    if (in.readByte() == 0) {
      this.totalSprayingCount = null;
    } else {
      this.totalSprayingCount = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalDemoCount = null;
    } else {
      this.totalDemoCount = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalOperatorsWorked = null;
    } else {
      this.totalOperatorsWorked = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalFarmersServed = null;
    } else {
      this.totalFarmersServed = in.readLong();
    }
    if (in.readByte() == 0) {
      this.totalCollection = null;
    } else {
      this.totalCollection = in.readDouble();
    }
    if (in.readByte() == 0) {
      this.reviewedCollection = null;
    } else {
      this.reviewedCollection = in.readDouble();
    }
  }

  /**
   * The Parcelable framework uses this to create instances and typed arrays; the arrays hold nulls
   * until they are filled.
   */
  public static final Creator<WeReportSpraying> CREATOR = new Creator<WeReportSpraying>() {
    @Override
    public WeReportSpraying createFromParcel(Parcel source) {
      return new WeReportSpraying(source);
    }

    @Override
    public WeReportSpraying[] newArray(int size) {
      return new WeReportSpraying[size];
    }
  };
}
