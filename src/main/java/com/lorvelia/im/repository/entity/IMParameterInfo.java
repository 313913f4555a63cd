/*
 * Parameters passed to IM calls: an untyped data payload, company and user IM ids, the bound staff
 * id, the company id and two unbinding flags.
 */
package com.lorvelia.im.repository.entity;

public class IMParameterInfo {

    public Object data;
    /**
     * 公司imId
     */
    public String companyImId;
    /**
     * 用户imId
     */
    public String userImId;
    /**
     * 绑定的客户人员id
     */
    public String boundId;
    /**
     * 公司id
     */
    public String companyId;
    /**
     * 需要解绑虚拟号
     */
    public boolean isVirtualCall;
    /**
     * 需要解绑群虚拟号
     */
    public boolean isVirtualCallForGroup;

    public IMParameterInfo() {
    }

    /**
     * Sets only companyId; the other fields stay null or false.
     */
    public IMParameterInfo(String companyId) {
        this.companyId = companyId;
    }
}
