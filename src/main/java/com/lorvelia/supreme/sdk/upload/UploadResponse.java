package com.lorvelia.supreme.sdk.upload;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of one upload: the server's status (200 when the files were stored), its message, and
 * how many files were sent and how many of them the server stored.
 */
public class UploadResponse {

    public final int status;
    public final String message;
    private final int count;
    private final int successCount;
    private List<UploadBean> uploadBeans = new ArrayList<>();

    public UploadResponse(int status, String message) {
        this(status, message, 0, 0);
    }

    public UploadResponse(int status, String message, int count, int successCount) {
        this.status = status;
        this.message = message;
        this.count = count;
        this.successCount = successCount;
    }

    public int getCount() {
        return count;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public boolean isSuccess() {
        return status == 200;
    }

    /** The stored files, in the order sent (empty when the upload failed). */
    public List<UploadBean> getUploadBeans() {
        return uploadBeans;
    }

    void setUploadBeans(List<UploadBean> uploadBeans) {
        this.uploadBeans = uploadBeans;
    }
}
