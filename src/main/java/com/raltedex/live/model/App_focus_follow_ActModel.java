package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A page of followed users or fans.
 */
public class App_focus_follow_ActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
