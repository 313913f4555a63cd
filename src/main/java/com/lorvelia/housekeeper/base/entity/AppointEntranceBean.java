/*
 * Holds the server flags and values that decide which appointment entry points appear. Each has*
 * method pairs a flag with a check that its matching value is present, and hasIM also requires IM
 * to parse to a positive integer through getIntIM.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointEntranceBean implements Serializable {

    public boolean hasRegister;
    public String phoneNo;
    public String intentionUrl;
    public boolean hasIntention;
    public boolean hasPhone;
    /**
     * Gson reads this field from the key "IM" or, failing that, "iM".
     */
    @SerializedName(value = "IM", alternate = "iM")
    public String IM;
    public boolean hasIM;
    public boolean needRemind;


    public boolean hasIntention() {
        return hasIntention && !TextUtils.isEmpty(intentionUrl);
    }

    public boolean hasPhone() {
        return hasPhone && !TextUtils.isEmpty(phoneNo);
    }

    public boolean hasIM() {
        return hasIM && !TextUtils.isEmpty(IM) && getIntIM() > 0;
    }

    public String getIntentionUrl() {
        return intentionUrl;
    }

    /**
     * Returns 0 when IM is null, empty or not a decimal integer, after printing the stack trace.
     * For example "12" gives 12 and "abc" gives 0, so hasIM is false for "abc".
     */
    public int getIntIM() {

        int i = 0;
        try {
            i = Integer.parseInt(IM);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return i;
    }

    public boolean hasRegister() {
        return hasRegister;
    }
}
