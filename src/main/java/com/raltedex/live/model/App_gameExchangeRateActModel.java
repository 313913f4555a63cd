package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The rate of diamonds to game coins.
 */
public class App_gameExchangeRateActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
