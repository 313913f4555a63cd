package com.raltedex.live.module.livemusic.model;

import java.io.Serializable;
import java.util.List;

/**
 * A past music search.
 */
public class SearchRecordModel implements Serializable
{
    private static final long serialVersionUID = 0L;

    private String keyword;

    public String getKeyword()
    {
        return keyword;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

}
