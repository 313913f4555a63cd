package com.lorvelia.supreme.sdk.upload;

import java.io.File;
import java.util.List;

/**
 * Upload callback with an empty body; a caller overrides what it needs.
 */
public class OnUploadCallbackImp {

    /**
     * Told once per upload, on the main thread: the files sent, the keys the server stored them
     * under and their addresses (both empty when the upload failed).
     */
    public void onUploadResponse(UploadResponse response, List<File> files, List<String> objectKeys, List<String> url) {
    }
}
