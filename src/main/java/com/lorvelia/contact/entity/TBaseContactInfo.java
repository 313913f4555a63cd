/*
 * Basic contact record with account id, real name, picture url and account type. The first two
 * constructors default the account type to that of TAppInfo.BUSINESS. Equality depends only on the
 * account id.
 */
package com.lorvelia.contact.entity;

import com.lorvelia.contact.common.TConstact;

public class TBaseContactInfo {
    private int accountId;
    private String realName, picUrl;
    private String accountType;

    public TBaseContactInfo() {
        this.accountType = TConstact.TAppInfo.BUSINESS.accountType();
    }

    public TBaseContactInfo(int accountId) {
        this.accountId = accountId;
        this.accountType = TConstact.TAppInfo.BUSINESS.accountType();
    }

    /**
     * Takes the account type as given, with no default applied.
     */
    public TBaseContactInfo(int accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }

    /**
     * Compares through getAccountId, so a subclass that overrides it, such as TOwnerContactInfo,
     * is compared by its own id. The account type is ignored. For non-contact objects this falls
     * back to identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TBaseContactInfo) return ((TBaseContactInfo) obj).getAccountId() == getAccountId();
        return super.equals(obj);
    }


    public int getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }


}
