package com.raltedex.live.module.livesdk.common;

/**
 * How a player or editor fits the video into its view: whole video shown, or the view filled.
 */
public enum RenderMode
{
    Fit,
    Fill,
}
