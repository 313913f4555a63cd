package com.lorvelia.module_share.bean;

/**
 * The signed-in user that the host app hands back after a login asked for by the share screen.
 */
public class MSTUser {

    private String userId;
    private String username;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
