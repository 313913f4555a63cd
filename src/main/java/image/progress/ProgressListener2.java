package image.progress;

/**
 * 文件下载进度回调
 */
public interface ProgressListener2 {
    /**
     * 文件下载进度
     *
     * @param percent 0-100的整数表示百分比
     */
    void onProgress(int percent);
}
