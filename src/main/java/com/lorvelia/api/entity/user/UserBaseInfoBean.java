package com.lorvelia.api.entity.user;

import java.io.Serializable;

/**
 * Device and client environment fields, all plain strings that may be null; serializable so the
 * object can be passed through Java serialization.
 */
public class UserBaseInfoBean implements Serializable {

    public String cityId;
    public String firstId;
    public String ip;

    public String phoneBrand; //手机品牌 vivo
    public String phoneModel; //型号 | vivo Y3
    public String osVersion;
    public String osName;    // Android | IOS
    public String appVersion;
    public String imei;
    public String coordinates; //坐标
    public String networkType; //3g/wifi
    public String mac;
    public String platform; // Android | IOS
    public String deviceId;
}
