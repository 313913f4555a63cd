package com.raltedex.module_init.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The app's start settings as the live server gives them.
 */
public class InitActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private int is_authentication;
    private String start_diagram;
    private String video_classified;

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public String getStart_diagram()
    {
        return start_diagram;
    }

    public void setStart_diagram(String start_diagram)
    {
        this.start_diagram = start_diagram;
    }

    public String getVideo_classified()
    {
        return video_classified;
    }

    public void setVideo_classified(String video_classified)
    {
        this.video_classified = video_classified;
    }

}
