package image.callback;

/**
 * 多媒体netImageLoad 回调接口
 */
public interface LoadListener<T>  {

    //请求结果回调
    void onReady(T result);

    //错误回调
    void onError(String message);

    //网络下载请求进度回调
    public void onLoading(int process);
}
