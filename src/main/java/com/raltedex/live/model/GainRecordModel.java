/*
 * Holds one earnings record with creation time, money, pay time, date, header, status and details.
 */
package com.raltedex.live.model;

public class GainRecordModel
{
    /**
     * All fields are public, yet only create_time, money and pay_time have accessors; date,
     * header, status and details are read and written directly.
     */
    public String create_time;
    public String money;
    public String pay_time;
    public String date;
    public String header;
    public int status;//0  已结算 1 预计下月10号结算

    public String details;

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getPay_time()
    {
        return pay_time;
    }

    public void setPay_time(String pay_time)
    {
        this.pay_time = pay_time;
    }
}
