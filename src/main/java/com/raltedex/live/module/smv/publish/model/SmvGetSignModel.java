package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The upload signature for publishing a video.
 */
public class SmvGetSignModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private String sign;

    public String getSign()
    {
        return sign;
    }
}
