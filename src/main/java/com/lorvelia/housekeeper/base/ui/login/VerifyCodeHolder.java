/*
 * Process-wide holder for one code string that starts as "0". Verification steps read it, and
 * setCode replaces it.
 */
package com.lorvelia.housekeeper.base.ui.login;

public class VerifyCodeHolder {
    private static VerifyCodeHolder instance;

    private String code = "0";

    public static VerifyCodeHolder getInstance() {
        if (instance == null) {
            synchronized (VerifyCodeHolder.class){
                instance = new VerifyCodeHolder();
            }
        }
        return instance;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
