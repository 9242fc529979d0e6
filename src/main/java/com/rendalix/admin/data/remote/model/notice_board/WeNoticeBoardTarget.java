/*
 * Holds target and achieved figures for a season, a month and a day, each kept separately for
 * Aurbus and Falcon, along with the season, month and day labels and a nullable coming-soon flag.
 * All twelve figures are boxed Doubles that may be null, so an absent figure stays distinct from
 * zero. writeToParcel sends the three labels, then each figure behind a presence byte, then the
 * flag as a three-state byte. The Parcel constructor reads them back in that same order, so any
 * change to one side has to be made to the other.
 */
package com.rendalix.admin.data.remote.model.notice_board;

import android.os.Parcel;
import android.os.Parcelable;

public class WeNoticeBoardTarget implements Parcelable{
    /**
     * Period labels kept as plain strings; nothing here parses or checks them.
     */
    private String season;
    private String month;

    public String getDay() {
        return day;
    }

    private String day;

    /**
     * Returns a boxed value that may be null; unboxing it straight into a double throws
     * NullPointerException when the figure is absent. The same holds for every figure getter here.
     */
    public Double getSeasonTargetAurbus() {
        return seasonTargetAurbus;
    }

    private Double seasonTargetAurbus;

    public Double getMonthTargetAurbus() {
        return monthTargetAurbus;
    }

    private Double monthTargetAurbus;

    public Double getDayTargetAurbus() {
        return dayTargetAurbus;
    }

    private Double dayTargetAurbus;

    public Double getSeasonTargetFalcon() {
        return seasonTargetFalcon;
    }

    private Double seasonTargetFalcon;

    public Double getMonthTargetFalcon() {
        return monthTargetFalcon;
    }

    private Double monthTargetFalcon;

    public Double getDayTargetFalcon() {
        return dayTargetFalcon;
    }

    private Double dayTargetFalcon;

    public Double getSeasonTargetAchievedAurbus() {
        return seasonTargetAchievedAurbus;
    }

    private Double seasonTargetAchievedAurbus;

    public Double getMonthTargetAchievedAurbus() {
        return monthTargetAchievedAurbus;
    }

    private Double monthTargetAchievedAurbus;

    public Double getDayTargetAchievedAurbus() {
        return dayTargetAchievedAurbus;
    }

    private Double dayTargetAchievedAurbus;

    public Double getSeasonTargetAchievedFalcon() {
        return seasonTargetAchievedFalcon;
    }

    private Double seasonTargetAchievedFalcon;

    public Double getMonthTargetAchievedFalcon() {
        return monthTargetAchievedFalcon;
    }

    private Double monthTargetAchievedFalcon;

    public Double getDayTargetAchievedFalcon() {
        return dayTargetAchievedFalcon;
    }

    private Double dayTargetAchievedFalcon;

    public String getSeason() {
        return season;
    }

    public String getMonth() {
        return month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayTargetAchievedAurbus(Double dayTargetAchievedAurbus) {
        this.dayTargetAchievedAurbus = dayTargetAchievedAurbus;
    }

    public void setDayTargetAchievedFalcon(Double dayTargetAchievedFalcon) {
        this.dayTargetAchievedFalcon = dayTargetAchievedFalcon;
    }

    public void setDayTargetAurbus(Double dayTargetAurbus) {
        this.dayTargetAurbus = dayTargetAurbus;
    }

    public void setDayTargetFalcon(Double dayTargetFalcon) {
        this.dayTargetFalcon = dayTargetFalcon;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthTargetAchievedAurbus(Double monthTargetAchievedAurbus) {
        this.monthTargetAchievedAurbus = monthTargetAchievedAurbus;
    }

    public void setMonthTargetAchievedFalcon(Double monthTargetAchievedFalcon) {
        this.monthTargetAchievedFalcon = monthTargetAchievedFalcon;
    }

    public void setMonthTargetAurbus(Double monthTargetAurbus) {
        this.monthTargetAurbus = monthTargetAurbus;
    }

    public void setMonthTargetFalcon(Double monthTargetFalcon) {
        this.monthTargetFalcon = monthTargetFalcon;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonTargetAchievedAurbus(Double seasonTargetAchievedAurbus) {
        this.seasonTargetAchievedAurbus = seasonTargetAchievedAurbus;
    }

    public void setSeasonTargetAchievedFalcon(Double seasonTargetAchievedFalcon) {
        this.seasonTargetAchievedFalcon = seasonTargetAchievedFalcon;
    }

    public void setSeasonTargetAurbus(Double seasonTargetAurbus) {
        this.seasonTargetAurbus = seasonTargetAurbus;
    }

    public void setSeasonTargetFalcon(Double seasonTargetFalcon) {
        this.seasonTargetFalcon = seasonTargetFalcon;
    }


    /**
     * Three-state: null when not set, otherwise true or false; a check written as if
     * (getComingSoon()) throws on null.
     */
    public Boolean getComingSoon() {
        return isComingSoon;
    }

    public void setComingSoon(Boolean comingSoon) {
        isComingSoon = comingSoon;
    }

    /**
     * Boxed so that an unset flag can be told apart from false.
     */
    private Boolean isComingSoon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so the labels need no presence byte.
        dest.writeString(this.season);
        dest.writeString(this.month);
        dest.writeString(this.day);
        // Each figure is written as a flag byte, followed by the value only when present. 12.5
        // becomes 1 then the double 12.5, while null becomes a lone 0 and the next figure's flag
        // follows right after it.
        if (this.seasonTargetAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.seasonTargetAurbus);
        }
        if (this.monthTargetAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.monthTargetAurbus);
        }
        if (this.dayTargetAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dayTargetAurbus);
        }
        // Order is season, month, day for Aurbus and then for Falcon, targets first and achieved
        // figures after. The constructor reads in that order, and since every value is a double, a
        // swapped pair would hand back each other's numbers without any error.
        if (this.seasonTargetFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.seasonTargetFalcon);
        }
        if (this.monthTargetFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.monthTargetFalcon);
        }
        if (this.dayTargetFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dayTargetFalcon);
        }
        // The six achieved figures follow the six targets, in the same season, month, day and
        // Aurbus-then-Falcon pattern.
        if (this.seasonTargetAchievedAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.seasonTargetAchievedAurbus);
        }
        if (this.monthTargetAchievedAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.monthTargetAchievedAurbus);
        }
        if (this.dayTargetAchievedAurbus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dayTargetAchievedAurbus);
        }
        if (this.seasonTargetAchievedFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.seasonTargetAchievedFalcon);
        }
        if (this.monthTargetAchievedFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.monthTargetAchievedFalcon);
        }
        if (this.dayTargetAchievedFalcon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dayTargetAchievedFalcon);
        }
        // Packs the Boolean into one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte(this.isComingSoon == null ? (byte) 0 : isComingSoon ? (byte) 1 : (byte) 2);
    }

    /**
     * Leaves every field null, including isComingSoon.
     */
    public WeNoticeBoardTarget() {
    }

    /**
     * Rebuilds the object in the exact sequence writeToParcel used: labels, twelve flagged
     * figures, then the coming-soon byte.
     */
    protected WeNoticeBoardTarget(Parcel in) {
        this.season = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        // A 0 flag yields null without reading a double; any other flag byte is treated as present
        // and the value is read next.
        if (in.readByte() == 0) {
            this.seasonTargetAurbus = null;
        } else {
            this.seasonTargetAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.monthTargetAurbus = null;
        } else {
            this.monthTargetAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.dayTargetAurbus = null;
        } else {
            this.dayTargetAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.seasonTargetFalcon = null;
        } else {
            this.seasonTargetFalcon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.monthTargetFalcon = null;
        } else {
            this.monthTargetFalcon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.dayTargetFalcon = null;
        } else {
            this.dayTargetFalcon = in.readDouble();
        }
        // Reading switches to the achieved figures here, in the order writeToParcel wrote them.
        if (in.readByte() == 0) {
            this.seasonTargetAchievedAurbus = null;
        } else {
            this.seasonTargetAchievedAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.monthTargetAchievedAurbus = null;
        } else {
            this.monthTargetAchievedAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.dayTargetAchievedAurbus = null;
        } else {
            this.dayTargetAchievedAurbus = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.seasonTargetAchievedFalcon = null;
        } else {
            this.seasonTargetAchievedFalcon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.monthTargetAchievedFalcon = null;
        } else {
            this.monthTargetAchievedFalcon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.dayTargetAchievedFalcon = null;
        } else {
            this.dayTargetAchievedFalcon = in.readDouble();
        }
        // Undoes the three-state packing: 0 gives null, 1 gives true, and any other value, 2
        // included, gives false.
        byte tmpIsComingSoon = in.readByte();
        this.isComingSoon = tmpIsComingSoon == 0 ? null : tmpIsComingSoon == 1;
    }

    /**
     * Used by Android, and by WeNoticeBoard's readParcelable, to rebuild targets from a Parcel.
     */
    public static final Parcelable.Creator<WeNoticeBoardTarget> CREATOR = new Parcelable.Creator<WeNoticeBoardTarget>() {
        @Override
        public WeNoticeBoardTarget createFromParcel(Parcel source) {
            return new WeNoticeBoardTarget(source);
        }

        @Override
        public WeNoticeBoardTarget[] newArray(int size) {
            return new WeNoticeBoardTarget[size];
        }
    };
}
