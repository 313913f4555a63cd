/*
 * Public fields for an appointment id, group key and phone id.
 */
package com.lorvelia.im.repository.entity;

public class IMMyHouseInfo {
    /**
     * 预约id
     */
    public String appointmentId;
    /**
     * 群key
     */
    public String imKey;

    public String phoneId;

}
