/*
 * Holds steward binding data for an owner: several ids, a bound flag and a group id, all in public
 * fields, with toString printing every field.
 */
package com.lorvelia.housekeeper.base.entity;

public class TDecorationHousekeeperBean {

    public  int     uid;//uid
    public  int     stewardId;//管家id
    public  boolean bindSteward;//是否绑定
    public  int     ownerAccountId;//账户Id
    public  String  groupId;//群组id

    public int id;
    public int     ownerId;//业主Id

    @Override
    public String toString() {
        return "TDecorationHousekeeperBean{" + "uid=" + uid + ", stewardId=" + stewardId +
                ", bindSteward=" + bindSteward + ", ownerAccountId=" + ownerAccountId + ", groupId='" +
                groupId + '\'' + ", id=" + id + ", ownerId=" + ownerId + '}';
    }
}
