package com.raltedex.live.module.livesdk.quality;

/**
 * A pusher's quality settings (IPushSDK.getQualityController); no caller sets any yet.
 */
public interface PushQualityController
{
}
