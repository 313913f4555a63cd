package com.lorvelia.supreme.sdk.upload;

/**
 * The upload SDK's entry: files go in one multipart request to the upload gateway (the
 * supreme.host.upload setting, read as DefaultNetConfig reads its hosts), which answers each
 * file's stored key and host.
 */
public class TSDKUploadManage {

    private static final TSDKUploadManage INSTANCE = new TSDKUploadManage();

    public static TSDKUploadManage getInstance() {
        return INSTANCE;
    }

    private UploadKey uploadKey = new ReleaseUploadKey();

    /** Selects the upload environment (the radar panel's environment switch). */
    public void setUploadKey(UploadKey uploadKey) {
        this.uploadKey = uploadKey;
    }

    public UploadKey getUploadKey() {
        return uploadKey;
    }

    private boolean debug;
    private String baseHost = "https://gateway.example";
    private UploadUrlParamsKey uploadUrlParamsKey;
    private OnUploadErrorEventCallback onUploadErrorEventCallback;

    /** A new uploader for one upload (its compress switch is its own). */
    public UploadUtil getUploadFactory() {
        return new UploadUtil(this);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    /** The gateway used when the supreme.host.upload setting is absent. */
    public void setBaseHost(String baseHost) {
        this.baseHost = baseHost;
    }

    public String getBaseHost() {
        return System.getProperty("supreme.host.upload", baseHost);
    }

    /** The query parameters (user, ticket, source) each upload carries. */
    public TSDKUploadManage setUploadUrlParamsKey(UploadUrlParamsKey uploadUrlParamsKey) {
        this.uploadUrlParamsKey = uploadUrlParamsKey;
        return this;
    }

    public UploadUrlParamsKey getUploadUrlParamsKey() {
        return uploadUrlParamsKey;
    }

    /** Told of each failed upload, for the error reports. */
    public TSDKUploadManage setOnUploadErrorEventCallback(OnUploadErrorEventCallback callback) {
        this.onUploadErrorEventCallback = callback;
        return this;
    }

    public OnUploadErrorEventCallback getOnUploadErrorEventCallback() {
        return onUploadErrorEventCallback;
    }
}
