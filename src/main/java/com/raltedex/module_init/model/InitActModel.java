package com.raltedex.module_init.model;

import java.io.Serializable;
import java.util.List;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.module.http.model.BaseResponse;

/**
 * The app's start settings as the live server gives them.
 */
public class InitActModel extends BaseResponse
{
    private static final long serialVersionUID = 0L;

    private int is_authentication;
    private List<LiveBannerModel> start_diagram;
    private List<HomeTabTitleModel> video_classified;
    private int app_tabbar_type = 2;
    private List<AppNavigationTabModel> app_tabbar;
    private int open_society_module;
    private String society_name;

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public List<LiveBannerModel> getStart_diagram()
    {
        return start_diagram;
    }

    public void setStart_diagram(List<LiveBannerModel> start_diagram)
    {
        this.start_diagram = start_diagram;
    }

    public List<HomeTabTitleModel> getVideo_classified()
    {
        return video_classified;
    }

    public void setVideo_classified(List<HomeTabTitleModel> video_classified)
    {
        this.video_classified = video_classified;
    }

    public int getApp_tabbar_type()
    {
        return app_tabbar_type;
    }

    public List<AppNavigationTabModel> getApp_tabbar()
    {
        return app_tabbar;
    }

    public int getOpen_society_module()
    {
        return open_society_module;
    }

    public String getSociety_name()
    {
        return society_name;
    }
}
