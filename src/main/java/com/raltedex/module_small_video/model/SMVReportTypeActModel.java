package com.raltedex.module_small_video.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The reasons a video can be reported for.
 */
public class SMVReportTypeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
