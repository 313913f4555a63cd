/*
 * Contract between the media picker and its host. It receives picked image bytes with their source
 * and selection, upload progress as a percentage, a camera view bound at a given size, and the
 * selection result, size changes, item removal and dismissal.
 */
package picker;

import app.media.CameraSize;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import player.callback.SelectionInfo;

public interface MediaPickerCallback {

    void showMedia(byte[] imageData, Uri source, @Nullable SelectionInfo selectionInfo);
    /**
     * 设置上传进度
     */
    void setProgress(int percentage);

    void dismiss();

    void removeItem(int type);

    void bindView(Context context, CameraSize size, View view);

    /**
     * 选择图片或视频返回
     *
     * @param selectionInfo
     */
    void onResult(@Nullable SelectionInfo selectionInfo);

    void onSizeChanged(int width,int height);

}
