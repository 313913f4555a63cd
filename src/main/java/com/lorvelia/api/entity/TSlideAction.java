package com.lorvelia.api.entity;

import android.view.View;

/**
 * 滑动事件作用的接口
 */
public interface TSlideAction {
    /**
     * Values accepted as slideAction in performAction.
     */
    int SHARE = 1;//分享
    int COLLECT = 2;//收藏
    int MORE = 3;//更多
    int AD = 4;//广告点击

    /**
     * 滑动事件作用
     * slideAction:
     * 1,分享SHARE
     * 2,收藏COLLECT
     * 3，更多 MORE
     * 4,广告点击AD
     */
    void performAction(int slideAction,int pos,View view,Object data);
}
