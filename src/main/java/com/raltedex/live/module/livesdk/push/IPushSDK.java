/*
 * Declares a live push contract: set the URL and preview view, start the preview, then start,
 * pause, resume and stop pushing, and release or destroy at the end. PushState has four values,
 * and state listeners receive both the old and the new one. The interface also hands out the
 * quality controller, music player, camera and push callback objects that work alongside it.
 */
package com.raltedex.live.module.livesdk.push;

import android.view.View;

import com.raltedex.live.module.livesdk.common.VideoResolution;
import com.raltedex.live.module.livesdk.tencent.push.TencentLivePusher.PushCallback;
import com.raltedex.live.module.livesdk.quality.PushQualityController;
import core.kit.lib.listener.BaseListener;

public interface IPushSDK
{
    interface PushStateListener extends BaseListener
    {
        void onPushStateChanged(PushState oldState, PushState newState);
    }

    interface PushErrorListener extends BaseListener
    {
        void onPushError();
    }

    enum PushState
    {
        Idle,
        Started,
        Pushing,
        Paused,
    }

    /**
     * 设置推流的地址
     */
    void setUrl(String url);

    /**
     * 设置预览视图
     */
    void setPreviewView(View previewView);

    /**
     * 开始预览
     */
    void startPreview();

    /**
     * 停止预览
     */
    void stopPreview();

    /**
     * 开始推流
     */
    void startPush();

    /**
     * 暂停推流
     */
    void pausePush();

    /**
     * 继续推流
     */
    void resumePush();

    /**
     * 停止推流
     */
    void stopPush();

    /**
     * 请传入准备好后的callback
     */
    void runOnPushReady(Runnable runnable);

    /**
     * 释放资源
     */
    void release();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 返回当前状态
     */
    PushState getPushState();

    PushQualityController getQualityController();

    IPushMusic getPushMusic();

    /**
     * Returns a callback type nested in a concrete pusher class, which ties this interface to that
     * class's package.
     */
    PushCallback getPushCallback();

    IPushCamera getCamera();

    void setVideoResolution(VideoResolution videoResolution);

}
