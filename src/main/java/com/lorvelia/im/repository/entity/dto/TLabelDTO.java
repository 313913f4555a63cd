/*
 * Carries one label attached to one account in one group: the label code, name and icon URL, plus
 * the account as a TAccountDTO. The constructor builds the account from a numeric id and an
 * explicit type, and setters can replace any field afterwards.
 */
package com.lorvelia.im.repository.entity.dto;

public class TLabelDTO {

    private String groupId;
    private TAccountDTO account;
    private String labelCode;
    private String labelCodeName;
    private String labelCodeUrl;

    /**
     * @param groupId     群组Id
     * @param labelCode              标签code
     * @param labelCodeName          标签名称
     * @param labelCodeUrl 标签icon url
     * @param accountId   用户Id
     * @param accountType 用户账户类型
     */
    public TLabelDTO(String groupId, String labelCodeName, String labelCodeUrl, String labelCode,
                     long accountId, String accountType) {
        // The constructor's arguments are positional, with name and icon URL before the code. All
        // three are Strings, so passing them in the wrong order still compiles.
        this.groupId = groupId;
        // The long id becomes a string, so 1001L gives "1001". The given accountType is used
        // rather than the app default.
        this.account = new TAccountDTO(String.valueOf(accountId), accountType);
        this.labelCode = labelCode;
        this.labelCodeName = labelCodeName;
        this.labelCodeUrl = labelCodeUrl;
    }

    public TAccountDTO getAccount() {
        return account;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getLabelCodeName() {
        return labelCodeName;
    }

    public String getLabelCodeUrl() {
        return labelCodeUrl;
    }

    /**
     * Replaces the whole account object, including with null.
     */
    public void setAccount(TAccountDTO account) {
        this.account = account;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelCodeName(String labelCodeName) {
        this.labelCodeName = labelCodeName;
    }

    public void setLabelCodeUrl(String labelCodeUrl) {
        this.labelCodeUrl = labelCodeUrl;
    }
}
