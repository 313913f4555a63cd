package com.raltedex.live.module.livesdk.common;

/**
 * The resolution a pusher or recorder encodes at.
 */
public enum VideoResolution
{
    Standard,
    High,
    Super,
}
