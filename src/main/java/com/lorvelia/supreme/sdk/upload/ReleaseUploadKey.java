package com.lorvelia.supreme.sdk.upload;

/** The release upload environment. */
public class ReleaseUploadKey extends UploadKey {

    public ReleaseUploadKey() {
        super("release");
    }
}
