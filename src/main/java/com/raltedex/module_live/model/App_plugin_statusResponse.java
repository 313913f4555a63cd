package com.raltedex.module_live.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * A room plugin's state.
 */
public class App_plugin_statusResponse extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    /**
     * 1 when the plugin is on.
     */
    private int is_enable;

    public int getIs_enable()
    {
        return is_enable;
    }
}
