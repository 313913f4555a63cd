/*
 * Holds a path string and a verifyResult flag behind plain getters and setters. The flag is false
 * until it is set.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TLiveBroadcastBean {
    private String path;
    private boolean verifyResult;

    public String getPath() {
        return path;
    }

    public boolean isVerifyResult() {
        return verifyResult;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVerifyResult(boolean verifyResult) {
        this.verifyResult = verifyResult;
    }
}
