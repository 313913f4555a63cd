/*
 * Plain serializable record of one live appointment order, with public city, customer, goods,
 * order and phone fields and no logic. orderStatus and orderStatusName are separate fields that
 * nothing here keeps in step.
 */
package com.lorvelia.housekeeper.company.entity;

import java.io.Serializable;

public class TLiveAppointListItem implements Serializable {

    public int cityId;
    public String cityName;
    public long createTime;
    public int customerId;
    public String customerName;
    public int goodsId;
    public String goodsName;
    public int orderId;
    public int orderStatus;
    public String orderStatusName;
    public int phoneId;
    public String phoneNo;
    public long updateTime;

}
