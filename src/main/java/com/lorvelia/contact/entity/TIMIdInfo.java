/*
 * Mutable bean of account identity data: ids, names, company names, images, supplier fields, a
 * main-account flag and an update time. It has no logic, and unset fields read as 0, null or
 * false. accountName and subCategory have getters but no setters in this class, so here they can
 * only be read.
 */
package com.lorvelia.contact.entity;

public class TIMIdInfo {
    private int accountId;
    /**
     * Every text field starts as null and has no fallback in its getter.
     */
    private String accountType, name, realName, companyShortName, companyName, accountName, headimgUrl, identificationPic, subCategory;
    private int companyId, identificationType;
    /**
     * Exposed through isMainAccount and setMainAccount rather than a get prefix.
     */
    private boolean mainAccount;
    private int  boundId;
    /**
     * supplierUserId is text, unlike the integer ids, and its name matches the value of
     * TConstact.Extras.FLAG_CONTACT_SUID.
     */
    private String supplierType, supplierUserId;
    /**
     * Stored and returned as a raw long with no conversion.
     */
    private long updateTime;

    public int getAccountId() {
        return accountId;
    }

    /**
     * No matching setter exists in this class.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public int getBoundId() {
        return boundId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Read-only here, like accountName.
     */
    public String getSubCategory() {
        return subCategory;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isMainAccount() {
        return mainAccount;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBoundId(int boundId) {
        this.boundId = boundId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public void setMainAccount(boolean mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


}
