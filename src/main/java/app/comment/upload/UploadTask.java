/*
 * Contract for an upload job: query its state, react to state changes, release it, and report
 * start, progress, success and failure through UploadListener.
 */
package app.comment.upload;

public interface UploadTask {

    int getUploadState();

    /**
     * 上传状态改变时回调
     */
    void onStateChanged(int state, String msg);

    /**
     * 释放资源，此方法回调后将不会再有任何回调
     */
    void release();

    interface UploadListener {
        void onUploadStart();

        void onUploadProgress(long uploaded, long total);

        void onSuccess(String msg);

        void onFailure(String msg);
    }

}
