package com.raltedex.live.module.msg.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A page of system messages.
 */
public class MsgSystemMessageResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
