/*
 * Response body that adds a security flag and a mobile string to BaseResponse; the int flag's
 * values are not interpreted here.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class SettingsSecurityActModel extends BaseResponse {

    private int is_security;
    private String mobile;

    public int getIs_security() {
        return is_security;
    }

    public String getMobile() {
        return mobile;
    }

    public void setIs_security(int is_security) {
        this.is_security = is_security;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
