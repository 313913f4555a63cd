/*
 * Plain holder for a user's uid, mobile number, display name and avatar, all public strings.
 */
package com.lorvelia.housekeeper.ucenter.bean;

public class PhoneUserBean {
    public String authorAvatar;
    public String authorName;
    public String mobile;
    public String uid;
}
