package com.raltedex.module_live_pay.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to paying for a paid room.
 */
public class App_live_live_pay_deductActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private String live_fee;
    private String totalMinutes;

    public String getLive_fee()
    {
        return live_fee;
    }

    public void setLive_fee(String live_fee)
    {
        this.live_fee = live_fee;
    }

    public String getTotalMinutes()
    {
        return totalMinutes;
    }

    public void setTotalMinutes(String totalMinutes)
    {
        this.totalMinutes = totalMinutes;
    }

}
