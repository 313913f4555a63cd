/*
 * Public-field record of one behavior event, with page URLs, ids and types. The two device ids are
 * filled in at construction by calling SystemVersion.getFirstId and AppInfo.getAndroidId.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.SystemVersion;

public class AppointBehaviorBean {
    /**
     * Has no initializer, so companyId starts as null while the URL and id strings below start
     * empty.
     */
    public String companyId;
    // 行为点类型
    public int optType;
    // 来源类型
    public int sourceType = 3;
    //当前页网址
    public String curUrl = "";
    //来源页网址
    public String landingUrl = "";
    //页面来源网址
    public String fromUrl = "";
    //店铺主页网址
    public String shopUrl = "";
    //手机 或者 广告id
    public String phoneId = "";
    //广告id
    public String adKey = "";
    //用户id
    public int uid;
    //唯一id（设备id）
    public String firstId = SystemVersion.getFirstId(TBaseModuleApplication.getContext());
    //设备id
    public String dvcId = AppInfo.getAndroidId();
    //关联 id
    public int relatedId;
}
