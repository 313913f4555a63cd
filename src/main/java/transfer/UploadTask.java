package transfer;

/**
 * Single upload job: start, progress and result go through UploadCallback, and release drops the
 * task.
 */
public interface UploadTask {
    /**
     * 开始上传
     */
    void start();

    /**
     * 移除上传任务
     */
    void release();

    void setCallback(UploadCallback callback);

    void notifyFinished(int success,String msg,int result);

    /**
     * 获取任务状态
     */
    int getState();

    interface UploadCallback {
        void onUploadStart();

        void onUploadProgress(long progress, long total);

        /**
         * 上传失败回调
         *
         * @param msg
         * @param stage
         */
        void onFailed(String msg, int stage);


        /**
         * 上传成功回调
         *
         * @param key 上传成功化的key 或者 url
         */
        void onUploaded(String key);
    }


}
