/*
 * Identifies an account by id and account type, plus a role code that starts as an empty string
 * rather than null. Constructors either take the type explicitly or read it from TSDKIMKit app
 * info.
 */
package com.lorvelia.im.repository.entity.dto;

import com.lorvelia.im.TSDKIMKit;

/**
 * 用户信息
 */
public class TAccountDTO {

    public String accountId;
    public String accountType;
    public String mroleCode = "";

    public TAccountDTO(String accountId) {
        this.accountId = accountId;
        // Reads TSDKIMKit.appInfo at construction, so appInfo must already be set. The returned
        // type is stored then and does not follow later changes.
        this.accountType = TSDKIMKit.appInfo.accountType();
    }

    public TAccountDTO(String accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
    }

    public TAccountDTO(long accountId, String accountType) {
        // Converts the numeric id with String.valueOf, so 42L becomes "42".
        this.accountId = String.valueOf(accountId);
        this.accountType = accountType;
    }

    public TAccountDTO(String accountId, String accountType, String mroleCode) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.mroleCode = mroleCode;
    }
}
