/*
 * Holds an activeStatus flag and a skipUrl string with no logic; the accessors for skipUrl are
 * spelled getSkipUri and setSkipUri.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class RedConfigBean {

    private boolean activeStatus;
    private String skipUrl;

    public String getSkipUri() {
        return skipUrl;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setSkipUri(String skipUrl) {
        this.skipUrl = skipUrl;
    }

}
