/*
 * Carries a creator's identification review status code and an identity link URL.
 */
package com.lorvelia.housekeeper.newucenter.bean;

import java.io.Serializable;

public class TUserCreatorIdentifyBean implements Serializable {


    public int identificationStatus;    //审核状态

    public String identityWeb;        //认证跳转链接


    public int getIdentificationStatus() {
        return identificationStatus;
    }

    /**
     * Maps a null link to "", so callers always get a non-null string.
     */
    public String getIdentityWeb() {
        return identityWeb == null ? "" : identityWeb;
    }
}
