/*
 * Holds entrance data: intention, phone and IM each have a boolean flag and a value. The has*
 * methods report an entrance only when the flag is set and the value is usable. IM is read from
 * the JSON key "IM" or "iM".
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointEntranceBean implements Serializable {
    public boolean hasRegister;

    public boolean hasIntention;
    public String intentionUrl;

    public boolean hasPhone;
    public String phoneNo;

    public boolean hasIM;

    @SerializedName(value = "IM", alternate = "iM")
    public String IM;

    public boolean needRemind;

    public boolean hasRegister() {
        return hasRegister;
    }

    public boolean hasIntention() {
        return hasIntention && !TextUtils.isEmpty(intentionUrl);
    }

    public boolean hasPhone() {
        return hasPhone && !TextUtils.isEmpty(phoneNo);
    }

    public boolean hasIM() {
        return hasIM && !TextUtils.isEmpty(IM) && getIntIM() > 0;
    }

    /**
     * Returns 0 when IM is null or not an integer; for example "abc" prints the exception and
     * gives 0, so hasIM treats it as absent.
     */
    public int getIntIM() {
        int im = 0;
        try {
            im = Integer.parseInt(IM);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return im;
    }

    public String getIntentionUrl() {
        return intentionUrl;
    }
}
