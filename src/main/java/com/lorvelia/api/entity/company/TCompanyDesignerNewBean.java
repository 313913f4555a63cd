/*
 * Holds one designer profile with company and contact data, and decides which contact entries to
 * offer by combining the nested appointEntrance flags with fields on this bean. Each has* method
 * returns false when appointEntrance is null instead of throwing.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import java.io.Serializable;

public class TCompanyDesignerNewBean implements Serializable {

    public AppointEntranceBean appointEntrance;
    public String awards;
    public String axnPhone;
    public String cityName;
    public int companyId;
    public String companyLogo;
    public String companyName;
    public String companyShortName;
    public int customerId;
    public int isPass;
    public String designIdeas;
    public String designerAvatar;
    public int designerId;
    public String designerIntroduction;
    public String designerName;
    public String jobTitle;
    public int workExperience;
    public String h5IndexUrl;
    public int showLabel;

    /**
     * Returns an empty string only when appointEntrance is null; otherwise intentionUrl comes back
     * as is, null included.
     */
    public String getIntentionUrl() {
        return null == appointEntrance ? "" : appointEntrance.intentionUrl;
    }

    /**
     * Needs the IM flag and a customerId above zero, e.g. customerId 0 gives false even with the
     * flag set.
     */
    public boolean hasIM() {
        return null != appointEntrance && appointEntrance.hasIM && customerId > 0;
    }

    public boolean hasIntention() {
        return null != appointEntrance && appointEntrance.hasIntention && !TextUtils.isEmpty(appointEntrance.intentionUrl);
    }

    /**
     * The number is axnPhone on this bean, not inside appointEntrance; null or zero length hides
     * the entry.
     */
    public boolean hasPhone() {
        return null != appointEntrance && appointEntrance.hasPhone && !TextUtils.isEmpty(axnPhone);
    }

    public boolean hasRegister() {
        return null != appointEntrance && appointEntrance.hasRegister;
    }


}
