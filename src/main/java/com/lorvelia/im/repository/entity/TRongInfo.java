package com.lorvelia.im.repository.entity;

public class TRongInfo {
    //账号id
    public int accountId;
    //账号类型
    public String accountType;
    //账户绑定ID
    public int boundId;
    //过期时间
    public int expireInSeconds;
    //融云类型
    public String supplierType;
    //融云id
    public String supplierUserId;
    //token
    public String token;
}
