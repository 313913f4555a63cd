package com.lorvelia.supreme.sdk.upload;

/**
 * Outcome of one upload: the server's status (200 when the files were stored) and its message.
 */
public class UploadResponse {

    public final int status;
    public final String message;

    public UploadResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public boolean isSuccess() {
        return status == 200;
    }
}
