/*
 * Carries a patch URL and its MD5 string; the fields are public, so callers can reach them without
 * the getters and setters.
 */
package com.lorvelia.api.entity.dexpose;

public class TPatchApkInfo {

    public String patchurl;
    public String patchmd5;

    public String getPatchurl() {
        return patchurl;
    }

    public void setPatchurl(String patchurl) {
        this.patchurl = patchurl;
    }

    public String getPatchmd5() {
        return patchmd5;
    }

    public void setPatchmd5(String patchmd5) {
        this.patchmd5 = patchmd5;
    }
}
