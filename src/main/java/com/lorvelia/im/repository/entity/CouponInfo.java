package com.lorvelia.im.repository.entity;

/**
 * Coupon state card; type follows the codes listed beside it.
 */
public class CouponInfo {
    public String title;
    public int type;//0:已领取; 1:已抢完; 2:限领一张; 3:不在有效期;
}
