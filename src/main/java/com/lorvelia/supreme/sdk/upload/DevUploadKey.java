package com.lorvelia.supreme.sdk.upload;

/** The dev upload environment. */
public class DevUploadKey extends UploadKey {

    public DevUploadKey() {
        super("dev");
    }
}
