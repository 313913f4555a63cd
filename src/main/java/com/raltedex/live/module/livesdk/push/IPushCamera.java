/*
 * Declares camera control for pushing: open, close and switch. CameraState tells a closed camera
 * from a front or back one, and the listener receives both the old and the new state on each
 * change.
 */
package com.raltedex.live.module.livesdk.push;

import core.kit.lib.listener.BaseListener;

/**
 * 设备相关的接口
 */
public interface IPushCamera
{
    interface CameraStateListener extends BaseListener
    {
        void onCameraStateChanged(CameraState oldState, CameraState newState);
    }

    enum CameraState
    {
        Close,
        Front,
        Back,
    }

    /// region 相机

    /**
     * 返回相机状态
     */
    CameraState getCameraState();

    /**
     * 打开相机
     */
    void openCamera();

    /**
     * 关闭相机
     */
    void closeCamera();

    /**
     * 切换相机
     */
    void switchCamera();

    /// endregion

}
