package com.lorvelia.supreme.sdk.upload;

/** The uat upload environment. */
public class UatUploadKey extends UploadKey {

    public UatUploadKey() {
        super("uat");
    }
}
