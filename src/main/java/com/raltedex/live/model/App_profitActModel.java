package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The login user's earnings.
 */
public class App_profitActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    /**
     * One exchange of tickets (LiveUserProfitExchangeAdapter's row): what it was, when, and how many tickets.
     */
    public static class RecordItem implements Serializable
    {
        public String ticketTitle;
        public String logTimeStr;
        public int ticket;
    }
}
