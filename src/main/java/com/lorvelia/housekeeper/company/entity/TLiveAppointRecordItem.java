/*
 * Plain serializable record with public goods, number, orderSn and viewer fields and no logic.
 */
package com.lorvelia.housekeeper.company.entity;

import java.io.Serializable;

public class TLiveAppointRecordItem implements Serializable {

    public int goodsId;
    public String goodsName;
    public int number;
    public String orderSn;
    public int viewerId;
    public String nickName;
    public String goodsDiamonds;

}
