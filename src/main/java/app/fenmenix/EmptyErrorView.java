package app.fenmenix;

import androidx.annotation.Nullable;

/**
 * 空数据和错误数据处理接口
 *
 * @param <T> 数据类型
 */
public interface EmptyErrorView<T> {
    /**
     * 处理空数据显示
     *
     * @param message 错误描述
     */
    void showEmpty(@Nullable String message, int code);

    /**
     * 处理错误数据显示
     *
     * @param message 错误描述
     */
    void showError(@Nullable String message, int code);
}
