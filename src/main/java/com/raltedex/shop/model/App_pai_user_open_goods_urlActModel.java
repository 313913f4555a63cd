package com.raltedex.shop.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * Where a goods item opens.
 */
public class App_pai_user_open_goods_urlActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    /**
     * The goods' page (opened when the status is 1).
     */
    private String url;

    public String getUrl()
    {
        return url;
    }
}
