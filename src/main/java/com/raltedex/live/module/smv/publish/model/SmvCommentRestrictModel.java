package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;
import java.util.List;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * Who may comment a published video.
 */
public class SmvCommentRestrictModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private List<RestrictBean> list;

    public List<RestrictBean> getList()
    {
        return list;
    }
}
