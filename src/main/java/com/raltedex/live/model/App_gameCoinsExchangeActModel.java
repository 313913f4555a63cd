package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to exchanging diamonds for game coins.
 */
public class App_gameCoinsExchangeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
