/*
 * Public counts and status values for praise, comment and collect on one object id.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInterActionObjInfo {

    public int objectId;
    public int praiseNum;
    public int commentNum;
    public int collectNum;
    public int collectStatus;
    public int praiseStatus;
}
