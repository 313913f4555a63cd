package com.lorvelia.update.rn;

/**
 * 检查 JS 代码是否有更新异步回调
 */

public interface CheckUpdateListener {

    /**
     *  检查完成事件回调
     * @param updateInfo 更新信息
     */
    public  void onCheckUpdateComplete(UpdateInfo updateInfo);

}
