/*
 * Holds nine nullable counts of mapped staff by role (operators, field officers, BDOs, cluster
 * incharges, territory managers, SBU heads, and zonal managers for sales, marketing and service)
 * and carries them through an Android Parcel. Only the first three fields carry Gson annotations
 * naming their JSON keys. The other six have none, so how Gson treats them depends on how the Gson
 * instance is configured. For each field, writeToParcel emits a presence byte, then the long only
 * if present, and the Parcel constructor reads all nine back in the same sequence. A new count
 * must go into the same spot in both methods.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportEmployee implements Parcelable {

    /**
     * The serialized name keeps the JSON key fixed at "totalOperatorsMapped" even if the Java
     * field is renamed.
     */
    @Expose
    @SerializedName(value = "totalOperatorsMapped")
    private Long totalOperatorsMapped;

    @Expose
    @SerializedName(value = "totalFieldOfficersMapped")
    private Long totalFieldOfficersMapped;

    /**
     * The JSON key must match "totalBDOMapped" exactly, including the capitalised BDO, because
     * Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName(value = "totalBDOMapped")
    private Long totalBDOMapped;

    private Long totalClusterInchargeMapped;
    private Long totalTerritoryManagerMapped;
    private Long totalSBUHeadMapped;
    private Long totalZonalManagerSalesMapped;
    private Long totalZonalManagerMarketingMapped;
    private Long totalZonalManagerServiceMapped;

    /**
     * The no-argument constructor leaves every count null, which writeToParcel encodes as nine
     * zero flags.
     */
    public WeReportEmployee() {}

    /**
     * Getters return the boxed value, so callers must handle null before unboxing, or a
     * NullPointerException is thrown.
     */
    public Long getTotalBDOMapped() {
        return totalBDOMapped;
    }

    public Long getTotalClusterInchargeMapped() {
        return totalClusterInchargeMapped;
    }

    public Long getTotalFieldOfficersMapped() {
        return totalFieldOfficersMapped;
    }

    public Long getTotalOperatorsMapped() {
        return totalOperatorsMapped;
    }

    public Long getTotalSBUHeadMapped() {
        return totalSBUHeadMapped;
    }

    public Long getTotalTerritoryManagerMapped() {
        return totalTerritoryManagerMapped;
    }

    public Long getTotalZonalManagerMarketingMapped() {
        return totalZonalManagerMarketingMapped;
    }

    public Long getTotalZonalManagerSalesMapped() {
        return totalZonalManagerSalesMapped;
    }

    public Long getTotalZonalManagerServiceMapped() {
        return totalZonalManagerServiceMapped;
    }

    public void setTotalBDOMapped(Long totalBDOMapped) {
        this.totalBDOMapped = totalBDOMapped;
    }

    public void setTotalClusterInchargeMapped(Long totalClusterInchargeMapped) {
        this.totalClusterInchargeMapped = totalClusterInchargeMapped;
    }

    public void setTotalFieldOfficersMapped(Long totalFieldOfficersMapped) {
        this.totalFieldOfficersMapped = totalFieldOfficersMapped;
    }

    public void setTotalOperatorsMapped(Long totalOperatorsMapped) {
        this.totalOperatorsMapped = totalOperatorsMapped;
    }

    public void setTotalSBUHeadMapped(Long totalSBUHeadMapped) {
        this.totalSBUHeadMapped = totalSBUHeadMapped;
    }

    public void setTotalTerritoryManagerMapped(Long totalTerritoryManagerMapped) {
        this.totalTerritoryManagerMapped = totalTerritoryManagerMapped;
    }

    public void setTotalZonalManagerMarketingMapped(Long totalZonalManagerMarketingMapped) {
        this.totalZonalManagerMarketingMapped = totalZonalManagerMarketingMapped;
    }

    public void setTotalZonalManagerSalesMapped(Long totalZonalManagerSalesMapped) {
        this.totalZonalManagerSalesMapped = totalZonalManagerSalesMapped;
    }

    public void setTotalZonalManagerServiceMapped(Long totalZonalManagerServiceMapped) {
        this.totalZonalManagerServiceMapped = totalZonalManagerServiceMapped;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel layout follows this write order (operators, field officers, BDOs, cluster
     * incharge, territory manager, SBU head, then the three zonal managers), not the getter order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: operators = 40 writes byte 1 then long 40; a null count writes byte 0 alone.
        if (this.totalOperatorsMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalOperatorsMapped);
        }
        if (this.totalFieldOfficersMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalFieldOfficersMapped);
        }
        if (this.totalBDOMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalBDOMapped);
        }
        // From here on the order follows the field declarations; swapping any two blocks needs the
        // same swap in the constructor.
        if (this.totalClusterInchargeMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalClusterInchargeMapped);
        }
        if (this.totalTerritoryManagerMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalTerritoryManagerMapped);
        }
        if (this.totalSBUHeadMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalSBUHeadMapped);
        }
        if (this.totalZonalManagerSalesMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalZonalManagerSalesMapped);
        }
        if (this.totalZonalManagerMarketingMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalZonalManagerMarketingMapped);
        }
        if (this.totalZonalManagerServiceMapped == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalZonalManagerServiceMapped);
        }
    }

    /**
     * Reads each flag before deciding whether a long follows, in the same field order as
     * writeToParcel.
     */
    protected WeReportEmployee(Parcel in) {
        // A zero flag leaves the field null and consumes no long, which keeps the stream aligned
        // for the next field.
        if (in.readByte() == 0) {
            this.totalOperatorsMapped = null;
        } else {
            this.totalOperatorsMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalFieldOfficersMapped = null;
        } else {
            this.totalFieldOfficersMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalBDOMapped = null;
        } else {
            this.totalBDOMapped = in.readLong();
        }
        // Because every block has the same byte-then-long shape, a mismatched order here may not
        // throw and can silently put one role's count into another's field.
        if (in.readByte() == 0) {
            this.totalClusterInchargeMapped = null;
        } else {
            this.totalClusterInchargeMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalTerritoryManagerMapped = null;
        } else {
            this.totalTerritoryManagerMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalSBUHeadMapped = null;
        } else {
            this.totalSBUHeadMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalZonalManagerSalesMapped = null;
        } else {
            this.totalZonalManagerSalesMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalZonalManagerMarketingMapped = null;
        } else {
            this.totalZonalManagerMarketingMapped = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalZonalManagerServiceMapped = null;
        } else {
            this.totalZonalManagerServiceMapped = in.readLong();
        }
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray supplies typed arrays
     * of this class.
     */
    public static final Creator<WeReportEmployee> CREATOR = new Creator<WeReportEmployee>() {
        @Override
        public WeReportEmployee createFromParcel(Parcel source) {
            return new WeReportEmployee(source);
        }

        @Override
        public WeReportEmployee[] newArray(int size) {
            return new WeReportEmployee[size];
        }
    };

}
