package com.raltedex.live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The reasons a user can be reported for.
 */
public class App_tipoff_typeActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;


}
