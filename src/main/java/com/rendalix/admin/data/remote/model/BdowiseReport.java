/*
 * Holds one set of report figures (a name, a mobile number, a state, and amount, count and total
 * values) as strings on top of WeBaseEntity, and moves them between components through Android's
 * Parcel. The parcel layout is the base class's part first, then the nine fields in declaration
 * order. writeToParcel and the Parcel constructor both follow that layout, and CREATOR rebuilds an
 * instance from it.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BdowiseReport extends WeBaseEntity implements Parcelable {

    private String bdoName;
    private String bdoMobileNumber;
    private String state;
    /**
     * The amount, the counts and the totals are all held as strings and nothing here parses them
     * to numbers, so formatting and any arithmetic are left to the code that reads them.
     */
    private String collected_amount;
    private String spraying_count;
    private String demo_count;
    private String total_acres;
    private String total_litres;
    private String total_operators;

    /**
     * super(in) must run before these reads because writeToParcel writes the base-class part
     * first. Reading the nine strings in any order other than the write order would put values
     * into the wrong fields.
     */
    protected BdowiseReport(Parcel in) {
        super(in);
        bdoName = in.readString();
        bdoMobileNumber = in.readString();
        state = in.readString();
        collected_amount = in.readString();
        spraying_count = in.readString();
        demo_count = in.readString();
        total_acres = in.readString();
        total_litres = in.readString();
        total_operators = in.readString();
    }

    public String getBdoMobileNumber() {
        return bdoMobileNumber;
    }
    public String getBdoName() {
        return bdoName;
    }
    public String getCollected_amount() {
        return collected_amount;
    }
    public String getDemo_count() {
        return demo_count;
    }
    public String getSpraying_count() {
        return spraying_count;
    }
    public String getState() {
        return state;
    }
    public String getTotal_acres() {
        return total_acres;
    }
    public String getTotal_litres() {
        return total_litres;
    }
    public String getTotal_operators() {
        return total_operators;
    }


    public void setBdoMobileNumber(String bdoMobileNumber) {
        this.bdoMobileNumber = bdoMobileNumber;
    }
    public void setBdoName(String bdoName) {
        this.bdoName = bdoName;
    }
    public void setCollected_amount(String collected_amount) {
        this.collected_amount = collected_amount;
    }
    public void setDemo_count(String demo_count) {
        this.demo_count = demo_count;
    }
    public void setSpraying_count(String spraying_count) {
        this.spraying_count = spraying_count;
    }
    public void setState(String state) {
        this.state = state;
    }
    public void setTotal_acres(String total_acres) {
        this.total_acres = total_acres;
    }
    public void setTotal_litres(String total_litres) {
        this.total_litres = total_litres;
    }
    public void setTotal_operators(String total_operators) {
        this.total_operators = total_operators;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first, matching the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(bdoName);
        dest.writeString(bdoMobileNumber);
        dest.writeString(state);
        dest.writeString(collected_amount);
        dest.writeString(spraying_count);
        dest.writeString(demo_count);
        dest.writeString(total_acres);
        dest.writeString(total_litres);
        dest.writeString(total_operators);
    }

    public static final Parcelable.Creator<BdowiseReport> CREATOR = new Parcelable.Creator<BdowiseReport>() {
        @Override
        public BdowiseReport createFromParcel(Parcel in) {
            return new BdowiseReport(in);
        }

        @Override
        public BdowiseReport[] newArray(int size) {
            return new BdowiseReport[size];
        }
    };

    /**
     * Leaves all nine fields null until a setter assigns them.
     */
    public BdowiseReport() {

    }
}
