package com.lorvelia.supreme.sdk.utils;

import com.lorvelia.supreme.sdk.upload.SignUtil;

/**
 * Signing helpers the IM audit requests call; the digest is the upload signer's.
 */
public final class SignUtils {

    private SignUtils() {
    }

    /** Lower-case hex MD5 of the text. */
    public static String md5(String text) {
        return SignUtil.MD5(text);
    }
}
