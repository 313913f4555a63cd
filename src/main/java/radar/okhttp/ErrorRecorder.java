/*
 * Copies a throwable's simple class name and message into an OKHttpData record, then sets its
 * status from data.getErrorCode(). A null throwable leaves the record unchanged.
 */
package radar.okhttp;

import com.lorvelia.radar.module.okhttp.OKHttpData;

/**
 * 网络错误信息记录
 *
 */
public class ErrorRecorder {

    public static void recordError(OKHttpData data, Throwable t) {
        fillErrorInfo(data, t);
    }

    /**
     * 填充错误信息
     */
    public static void fillErrorInfo(OKHttpData data, Throwable t) {
        if (t == null) {
            return;
        }
        data.errorType = t.getClass().getSimpleName();
        data.errorMsg = t.getMessage();
        data.status = data.getErrorCode();
    }
}
