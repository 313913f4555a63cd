package com.lorvelia.housekeeper.commentsdk.core;

import com.lorvelia.housekeeper.BuildConfig;

/**
 * Whether the comment, like and collect views log the failures that they toast: in the debug build.
 */
public class CommentConfig {
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static final boolean enabled = DEBUG;
}
