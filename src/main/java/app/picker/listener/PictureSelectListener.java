/*
 * Generic listener for selection changes, a click on one item, and a take-photo request.
 */
package app.picker.listener;

import java.util.List;

public interface PictureSelectListener <T>{
    /**
     * 选择改变了
     */
    void onChange(List<T> mSelectData);

    /**
     * 图片被点击
     */
    void onPictureClick(T media, int position);

    /**
     * 拍照
     */
    void onTakePhoto();
}
