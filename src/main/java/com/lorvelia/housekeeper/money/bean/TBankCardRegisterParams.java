/*
 * A two-part request body for registering a bank card, with a bank-account section and a user
 * section, each a nested static bean. Both outer references start as null, so a caller must build
 * and set both beans before use. Each nested bean comes with preset defaults, so only the
 * differing values need to be set. The nested types hold no reference to the outer object and can
 * be created on their own.
 */
package com.lorvelia.housekeeper.money.bean;

public class TBankCardRegisterParams {

    /**
     * Stays null until setBankAccount is called, because there is no initializer.
     */
    private BankAccountBean bankAccount;
    private UserBean user;

    public BankAccountBean getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccountBean bankAccount) {
        this.bankAccount = bankAccount;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A fresh instance already carries channel 1, tiedCardType 1, createUser 29999, isDefault 1
     * and a fixed roleTypeCode. The strings bankCode, bankAccount, openingAccountName, userName,
     * remark and bankBranchName start as null, and userId and authenticationWay start at 0.
     * Callers must overwrite any preset that does not fit their case.
     */
    public static class BankAccountBean {

        private int channel = 1;
        private int tiedCardType = 1;
        private String bankCode;
        private int createUser = 29999;
        private String bankAccount;
        private String openingAccountName;
        private String userName;
        private int authenticationWay;
        /**
         * This preset string is used as-is unless setRoleTypeCode replaces it.
         */
        private String roleTypeCode = "6!610!61004!001";
        private int userId;
        private int isDefault  = 1;
        private String remark;
        private String bankBranchName;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getTiedCardType() {
            return tiedCardType;
        }

        public void setTiedCardType(int tiedCardType) {
            this.tiedCardType = tiedCardType;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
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

        public String getRoleTypeCode() {
            return roleTypeCode;
        }

        public void setRoleTypeCode(String roleTypeCode) {
            this.roleTypeCode = roleTypeCode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }
    }

    /**
     * userType starts at 2, unlike TBankCardRegister's userType, which starts at 0. idCard,
     * phoneId and certificateTypeEnum start as null.
     */
    public static class UserBean {

        private int userType = 2;
        private String idCard;
        private String phoneId;

        /**
         * Unlike the other fields, this one is public. It can be changed either directly or
         * through its setter, and both paths write the same field.
         */
        public String certificateTypeEnum;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getPhoneId() {
            return phoneId;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public String getCertificateTypeEnum() {
            return certificateTypeEnum;
        }

        public void setCertificateTypeEnum(String certificateTypeEnum) {
            this.certificateTypeEnum = certificateTypeEnum;
        }
    }
}
