/*
 * Filters repeated clicks: onClick asks isDoubleClick whether the same view id was clicked again
 * within intervalMillis of the last accepted click. Accepted clicks go to the subclass's
 * onSingleClick, while rejected ones are logged and passed to onDoubleClick, which does nothing
 * unless overridden. Only accepted clicks update the stored time and id, so rapid repeats stay
 * blocked until the interval has passed since the last accepted click.
 */
package com.lorvelia.housekeeper.base.util;

import android.view.View;

import app.util.toast.TsdkLogger;

/**
 * @Desc: 防抖动点击事件
 */

public abstract class OnDebounceClickListener implements View.OnClickListener {
    // 上次点击的时间
    private long lastClickTime;
    // 上次点击的控件id
    private int lastViewId;
    // 最小点击时间间隔; 默认 2 秒
    private long intervalMillis = 2 * 1000L;

    public OnDebounceClickListener() {
        super();
    }

    /**
     * @param intervalMillis 最小点击时间间隔, 单位: 毫秒
     */
    public OnDebounceClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
      设置 两次点击中间至少间隔intervalMillis毫秒 ，点击事件才生效
      * @param view 控件
      */
     public abstract void onSingleClick(View view);

    /**
     * 检测，本次点击事件是否被拦截
     * @param intervalMillis 最小点击时间间隔, 单位: 毫秒
     * @return true: 本次点击事件无效（被拦截），false: 本次点击事件有效
     */
    public boolean isDoubleClick(View v, long intervalMillis) {
        int controlId = v.getId();
        long currClickTime = System.currentTimeMillis();
        long intervalTime = currClickTime - lastClickTime;
        // With the default 2000 ms, an accepted click at 10000 blocks a click on the same id at
        // 11500 (1500 < 2000) but accepts one at 12100. A different view id always passes and
        // becomes the new reference. The first click passes because lastClickTime starts at 0.
        if (Math.abs(intervalTime) < intervalMillis && controlId == lastViewId) {
            return true;
        }
        lastClickTime = currClickTime;
        lastViewId = controlId;
        return false;
    }

    public void onDoubleClick(View v) {
    }





    @Override
    public void onClick(View v) {
        boolean inValidClick = isDoubleClick(v, intervalMillis);
        if (!inValidClick) {
            // 有效的一次点击，回调正常业务
            onSingleClick(v);
        } else {
            // 无效的点击，回调到 onDoubleClick()方法。 使用时按需求而定
            TsdkLogger.infoTagged("OnSingClickListener",
                    "onClick() bank 拦截了>>  with: view = [" + v + "]");
            onDoubleClick(v);
        }
    }
}
