package com.lorvelia.supreme.sdk.imageloader.transition;

/**
 * Holds DrawableCrossFade, the single transition option an image load can name.
 */
public enum TSDKTransition {
    DrawableCrossFade
}
