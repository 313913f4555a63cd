package com.lorvelia.supreme.sdk.upload;

import com.lorvelia.supreme.sdk.net.ApiError;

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

    /** Told when the files are about to be sent. */
    public void onUploadStart() {
    }

    /** Told when the request failed, before onUploadResponse. */
    public void onUploadError(ApiError error) {
    }

    /** Told of each file that a failed request did not store (a bean holding only the error). */
    public void onUploadFailure(int position, int size, File file, UploadBean uploadBean) {
    }

    /** Told of each file stored, in order, before onUploadResponse. */
    public void onUploadProgress(int position, int size, File file, UploadBean uploadBean) {
    }
}
