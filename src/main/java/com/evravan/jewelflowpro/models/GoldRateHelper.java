/*
 * Holds one rate as six string fields with getters and setters, and implements Parcelable so it
 * can travel in a Bundle or Intent. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, so a new field must be added at the same position in both. The
 * no-argument constructor leaves every field null until the setters fill it.
 */
package com.evravan.jewelflowpro.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One live rate, as the server's Live_rates gives it.
 */
public class GoldRateHelper implements Parcelable {
    private String display_name, short_code, rate, time, desc, location;

    public GoldRateHelper() {
    }

    /**
     * The read order must match writeToParcel exactly: display_name, short_code, rate, time, desc,
     * location.
     */
    protected GoldRateHelper(Parcel in) {
        display_name = in.readString();
        short_code = in.readString();
        rate = in.readString();
        time = in.readString();
        desc = in.readString();
        location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(display_name);
        dest.writeString(short_code);
        dest.writeString(rate);
        dest.writeString(time);
        dest.writeString(desc);
        dest.writeString(location);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires a static field named CREATOR; the framework uses it to rebuild single
     * objects and arrays from a Parcel.
     */
    public static final Creator<GoldRateHelper> CREATOR = new Creator<GoldRateHelper>() {
        @Override
        public GoldRateHelper createFromParcel(Parcel in) {
            return new GoldRateHelper(in);
        }

        @Override
        public GoldRateHelper[] newArray(int size) {
            return new GoldRateHelper[size];
        }
    };

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getShort_code() {
        return short_code;
    }

    public void setShort_code(String short_code) {
        this.short_code = short_code;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * The home rate list parses this text with the pattern "MM/dd/yyyy hh:mm:ss a" and shows it
     * unchanged when it does not match.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
