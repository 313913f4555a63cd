/*
 * Carries a verification image and its key; getRealImgStr strips a JPEG data-URI prefix, leaving
 * the bare Base64 text.
 */
package com.lorvelia.api.entity.user;

import android.text.TextUtils;

import java.io.Serializable;

public class VerifyCodeResult implements Serializable{
    public String img;
    public String verifyKey;

    public String getRealImgStr() {
        if(TextUtils.isEmpty(img))
            return "";
        return img.replaceAll("data:image/jpg;base64,","");
    }
}
