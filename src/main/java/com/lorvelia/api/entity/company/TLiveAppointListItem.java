/*
 * Holds one appointment order row: order id and status, customer name and phone, city, goods and
 * phone ids, and long creation and update times.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;

public class TLiveAppointListItem implements Serializable {

    public int orderId;
    public String customerName;
    public String phoneNo;
    public int customerId;
    public int cityId;
    public String cityName;
    public int goodsId;
    public String goodsName;
    public int orderStatus;
    public String orderStatusName;
    public long createTime;
    public long updateTime;
    public int phoneId;
}
