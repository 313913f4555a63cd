package com.raltedex.live.module.chat.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The answer to sending a gift.
 */
public class Deal_send_propResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
