/*
 * A flat, mutable set of registration values for a user's bank card, filled through setters. Apart
 * from createUser, every field starts at 0 or null.
 */
package com.lorvelia.housekeeper.money.bean;

/**
 * 用户银行卡信息注册参数实体类
 */
public class TBankCardRegister {

    private int userId;
    private int userType;
    private String roleTypeCode;
    private int roleTypeId;
    /**
     * Starts at 29999 rather than 0, so a caller that never calls setCreateUser still sends this
     * preset value.
     */
    private int createUser = 29999;
    private String bankAccount;
    private String openingAccountName;
    private String userName;
    private int authenticationWay;
    /**
     * The field name starts with a capital letter while its accessors follow bean naming. Bean
     * introspection therefore reports the property as messageCheckCode, but tools that map raw
     * field names see MessageCheckCode.
     */
    private String MessageCheckCode;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getRoleTypeCode() {
        return roleTypeCode;
    }

    public void setRoleTypeCode(String roleTypeCode) {
        this.roleTypeCode = roleTypeCode;
    }

    public int getRoleTypeId() {
        return roleTypeId;
    }

    public void setRoleTypeId(int roleTypeId) {
        this.roleTypeId = roleTypeId;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpeningAccountName() {
        return openingAccountName;
    }

    public void setOpeningAccountName(String openingAccountName) {
        this.openingAccountName = openingAccountName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAuthenticationWay() {
        return authenticationWay;
    }

    public void setAuthenticationWay(int authenticationWay) {
        this.authenticationWay = authenticationWay;
    }

    public String getMessageCheckCode() {
        return MessageCheckCode;
    }

    public void setMessageCheckCode(String MessageCheckCode) {
        this.MessageCheckCode = MessageCheckCode;
    }
}
