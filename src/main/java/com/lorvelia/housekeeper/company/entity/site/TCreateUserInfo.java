/*
 * Minimal profile of the user who made a report: account id, avatar, identity and nickname.
 */
package com.lorvelia.housekeeper.company.entity.site;

public class TCreateUserInfo {
    public int accountId;
    public String avatar;
    public String identity;//用户身份
    public String nickname;//用户名
}
