package app.fenmenix;

import androidx.annotation.Nullable;

/**
 * 通用请求结果封装类
 *
 * @param <T> 返回类型
 */
public class Result2<T> {
    /**
     * Codes distinguish success 1, error 2 and empty 3; only error results carry a message.
     */
    private static final int CODE_ERROR = 2;

    private static final int CODE_SUCCESS = 1;

    private static final int CODE_EMPTY_DATA = 3;

    public final T data;

    public final int code;

    public final String message;

    /**
     * Protected so callers use the factories and the code always matches one of the constants.
     */
    protected Result2(int code, T data, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * 错误数据
     *
     * @param message 错误描述
     * @param data    数据对象
     * @param <T>     数据对象类型
     * @return 错误数据
     */
    public static <T> Result2<T> error(@Nullable String message, @Nullable T data) {
        return new Result2<>(CODE_ERROR, data, message);
    }

    /**
     * 空数据
     *
     * @param data 数据对象
     * @param <T>  数据类型
     * @return 空数据
     */
    public static <T> Result2<T> empty(@Nullable T data) {
        return new Result2<>(CODE_EMPTY_DATA, data, null);
    }

    /**
     * 成功数据
     *
     * @param data 数据对象
     * @param <T>  数据类型
     * @return 成功数据
     */
    public static <T> Result2<T> success(@Nullable T data) {
        return new Result2<>(CODE_SUCCESS, data, null);
    }
}
