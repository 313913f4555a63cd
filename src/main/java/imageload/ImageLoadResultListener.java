package imageload;

/**
 * What an image load reports when it ends: whether it succeeded, and its status (100 when the
 * image is ready, -100 when it failed and the placeholder shows).
 */
public interface ImageLoadResultListener {
    void onResult(boolean isSuccess, int status);
}
