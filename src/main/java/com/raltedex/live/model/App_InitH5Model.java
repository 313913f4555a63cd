package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Web pages the app opens, as the init answer gives them.
 */
public class App_InitH5Model implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String url_podcast_goods;
    private String url_podcast_order;
    private String url_podcast_pai;
    private String url_shopping_address;
    private String url_user_order;
    private String url_user_pai;

    public String getUrl_podcast_goods()
    {
        return url_podcast_goods;
    }

    public void setUrl_podcast_goods(String url_podcast_goods)
    {
        this.url_podcast_goods = url_podcast_goods;
    }

    public String getUrl_podcast_order()
    {
        return url_podcast_order;
    }

    public void setUrl_podcast_order(String url_podcast_order)
    {
        this.url_podcast_order = url_podcast_order;
    }

    public String getUrl_podcast_pai()
    {
        return url_podcast_pai;
    }

    public void setUrl_podcast_pai(String url_podcast_pai)
    {
        this.url_podcast_pai = url_podcast_pai;
    }

    public String getUrl_shopping_address()
    {
        return url_shopping_address;
    }

    public void setUrl_shopping_address(String url_shopping_address)
    {
        this.url_shopping_address = url_shopping_address;
    }

    public String getUrl_user_order()
    {
        return url_user_order;
    }

    public void setUrl_user_order(String url_user_order)
    {
        this.url_user_order = url_user_order;
    }

    public String getUrl_user_pai()
    {
        return url_user_pai;
    }

    public void setUrl_user_pai(String url_user_pai)
    {
        this.url_user_pai = url_user_pai;
    }

}
