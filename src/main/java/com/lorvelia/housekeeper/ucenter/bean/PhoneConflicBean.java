/*
 * Holds two phone user records and an int cancel flag, which isCancel() reads as true only when it
 * equals 1.
 */
package com.lorvelia.housekeeper.ucenter.bean;

public class PhoneConflicBean {
    public int isCancel;
    public PhoneUserBean phoneUser;
    public PhoneUserBean user;


    public boolean isCancel() {
        return isCancel == 1;
    }
}
