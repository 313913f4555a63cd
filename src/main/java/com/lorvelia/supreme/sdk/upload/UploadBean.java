package com.lorvelia.supreme.sdk.upload;

/**
 * One stored file of an upload: its key on the gateway, the host it is fetched from (ending in
 * "/"; the file's address is the two joined) and, for an image, its size in pixels (else 0).
 */
public class UploadBean {

    private final String cloudFilePath;
    private final String downloadHost;
    private final int width;
    private final int height;

    public UploadBean(String cloudFilePath, String downloadHost, int width, int height) {
        this.cloudFilePath = cloudFilePath;
        this.downloadHost = downloadHost;
        this.width = width;
        this.height = height;
    }

    public String getCloudFilePath() {
        return cloudFilePath;
    }

    public String getDownloadHost() {
        return downloadHost;
    }

    public int getWidth() {
        return width;
    }

    /** The width, as the diary's upload reads it. */
    public int getWidht() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
