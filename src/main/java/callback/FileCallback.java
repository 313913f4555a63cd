/*
 * Listener that reports a saved or ready file, or an error given as a code, a message and a
 * throwable.
 */
package callback;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileCallback {

    void onFileSaved(@NonNull File file);

    /**
     * 通知文件已经存到指定路径
     */
    void onFileReady(@NonNull File file);

    /**
     * 通知有错误产生
     */
    void onError(int code, String msg, Throwable throwable);
}
