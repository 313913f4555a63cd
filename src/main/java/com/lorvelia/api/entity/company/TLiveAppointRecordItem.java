/*
 * Holds one record of viewer, goods and order; goodsDiamonds is text, number an int.
 */
package com.lorvelia.api.entity.company;

import java.io.Serializable;

public class TLiveAppointRecordItem implements Serializable {
    public String nickName;

    public String goodsName;
    public int goodsId;

    public String orderSn;
    public int viewerId;


    public String goodsDiamonds;
    public int number;
}
