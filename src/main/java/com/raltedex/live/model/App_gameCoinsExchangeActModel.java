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

    /**
     * The login user's diamonds and game coins after the exchange.
     */
    private long account_diamonds;
    private long coin;

    public long getAccount_diamonds()
    {
        return account_diamonds;
    }

    public void setAccount_diamonds(long account_diamonds)
    {
        this.account_diamonds = account_diamonds;
    }

    public long getCoin()
    {
        return coin;
    }

    public void setCoin(long coin)
    {
        this.coin = coin;
    }


}
