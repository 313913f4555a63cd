package com.raltedex.live.module.livesdk.quality;

/**
 * A player's quality settings (IPlaySDK.getQualityController); no caller sets any yet.
 */
public interface PlayQualityController
{
}
