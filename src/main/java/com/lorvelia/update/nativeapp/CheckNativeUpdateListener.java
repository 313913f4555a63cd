package com.lorvelia.update.nativeapp;

public interface CheckNativeUpdateListener {
    /**
     * 更新检查完成
     * @param apkInfo 更新信息
     */
    void onCheckComplete(TApkInfo  apkInfo);
}
