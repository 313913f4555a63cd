/*
 * Plain holder pairing a phoneId string with a unionId string, read and written only through
 * getters and setters.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class Phone2UnionId {

    private String phoneId;

    private String unionId;

    public String getPhoneId() {
        return phoneId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
