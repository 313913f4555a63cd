/*
 * Holds one public flag, false until something assigns it.
 */
package com.lorvelia.housekeeper.base.entity;

public class TNeedHousekeeperBean {
    /**
     * 需要管家
     */
    public boolean needHousekeeper;
}
