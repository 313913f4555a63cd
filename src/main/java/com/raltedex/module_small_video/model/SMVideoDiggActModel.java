package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to liking a video or comment.
 */
public class SMVideoDiggActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
