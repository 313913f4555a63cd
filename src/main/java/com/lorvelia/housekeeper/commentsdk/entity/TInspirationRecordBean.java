/*
 * Three public boolean flags, each false until a caller sets it.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInspirationRecordBean {
    public boolean isRecord = false;
    public boolean titleOne = false;
    public boolean titleTWO = false;
}
