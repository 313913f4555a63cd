/*
 * Pairs a company id with the user id set after an appointment.
 */
package com.lorvelia.housekeeper.company.entity;

public class TCompanyActiveSearchVO {
    /**
     * 商家Id
     */
    public int companyId;
    /**
     * 预约后的用户Id
     */
    public int uid;
}
