package app.picker.listener;

import java.util.List;

/**
 * Result of a pick: either the chosen items or a cancel.
 */
public interface SelectResultCallback<T> {
    /**
     * 图片或视频选择后调用
     * @param result 返回数据
     */
    void onResult(List<T> result);

    /**
     * 取消选择事件
     */
    void onCancel();


}
