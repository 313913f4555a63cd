package com.lorvelia.supreme.sdk.upload;

/**
 * The upload environment the upload SDK works against: dev, uat or release.
 */
public abstract class UploadKey {

    private final String environment;

    protected UploadKey(String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }
}
