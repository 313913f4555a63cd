package com.lorvelia.supreme.sdk.imageloader.core;

/**
 * Lists the four cache strategy options that an image load can name.
 */
public enum TSDKLoaderCacherStrategy {
    ALL, SOURCE, RESULT, NONE
}
