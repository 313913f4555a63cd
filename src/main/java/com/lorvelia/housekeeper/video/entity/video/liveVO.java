/*
 * Holds one live-stream entry as strings, including liveClass, which is compared against the four
 * string state codes declared below.
 */
package com.lorvelia.housekeeper.video.entity.video;

import androidx.annotation.Keep;

@Keep
public class liveVO {
     public  String webcastId;

     public  String liveIn;

     public  String targetUrl;

     public  String liveClass;

    //liveClass 直播当前状态：
    // 0：直播结束(不显示直播间入口)；
    // 1：正在直播(显示可点击的实时直播)；
    // 2：已创建未开始直播(直播预告，显示不可点击文字信息)；
    // 3：开启直播未直播(显示可点击综合信息的直播预告)；
    public final static String LIVE_STATE_TERMINATE = "0";

    public final static String LIVE_STATE_ING = "1";

    public final static String LIVE_STATE_CREATE = "2";

    public final static String LIVE_STATE_HIS = "3";
}
