package com.lorvelia.supreme.sdk.imageloader.transform;

/**
 * Names the scale options an image load can choose from, with NULL as a separate member.
 */
public enum TSDKScaleType {
    NULL, CenterCrop, FitCenter, CircleCrop
}
