/*
 * Abstract FrameLayout base for share-card views that render themselves to a JPEG file. The
 * constructor calls initView, where subclasses inflate their layout, find their child views and
 * set IMAGE_WIDTH and IMAGE_HEIGHT. Callers set the bean with setData and a listener with
 * setOnReadyListener before createImage. A subclass's onViewReady sets cacheFileName and passes
 * its bitmap to saveImage, then reports the path or null to the listener.
 */
package com.lorvelia.module_share.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.module_share.bean.TSharePicBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class MSTBaseShareView extends FrameLayout {

    public static final String TAG = "share>>> TBaseShareView";
    protected OnReadyListener onReadyListener;
    protected TextView mTvTitle;
    protected TextView mTvAuthor;
    protected ImageView mIvQRCode;
    protected ImageView mIvAvatar;
    protected ImageView mIvCover;
    protected TSharePicBean mShareBean;
    /**
     * Pixel size of the rendered card; zero until a subclass sets it in initView.
     */
    protected int IMAGE_WIDTH;
    protected int IMAGE_HEIGHT;
    public String cacheFileName;

    public MSTBaseShareView(@NonNull Context context) {
        super(context);
        // initView runs inside the super constructor, before subclass field initializers, so it
        // must not rely on subclass fields set by initializers.
        initView();
    }

    public abstract void createImage();

    protected abstract void initView();

    protected abstract void onViewReady();

    @SuppressLint("WrongThread")
    protected String saveImage(Bitmap bitmap) {
        Log.d(TAG, "开始 saveImage");
        // 存储到应用外部位置
        File baseDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tmp");
        if (!baseDir.exists()) {
            // mkdir makes only the tmp folder itself, not missing parents.
            baseDir.mkdir();
        }

        // This check comes after the folder is made; with no name it returns null without touching
        // the bitmap.
        if (cacheFileName == null || cacheFileName.isEmpty()) {
            return null;
        }
        // FileOutputStream truncates an existing file, so saving again under the same name
        // replaces it.
        File saveFile = new File(baseDir, cacheFileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            Log.d(TAG, "saveImage 完成");
            return saveFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the caller's bitmap is recycled and must not be
            // used after this call.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public void setCacheFileName(String cacheFileName) {
        this.cacheFileName = cacheFileName;
    }

    public void setOnReadyListener(OnReadyListener listener) {
        this.onReadyListener = listener;
    }

    /**
     * A null bean is ignored and the previous bean kept. The author text and avatar are hidden
     * only when both name and avatar are empty, and nothing here shows them again.
     */
    public void setData(TSharePicBean bean) {
        if (bean != null) {
            mShareBean = bean;
            if ((TextUtils.isEmpty(mShareBean.authorName) && TextUtils.isEmpty(mShareBean.authorAvatar))) {
                if (null != mTvAuthor) {
                    mTvAuthor.setVisibility(GONE);
                }
                if (null != mIvAvatar) {
                    mIvAvatar.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Receives the saved file path, or null when saving failed.
     */
    public interface OnReadyListener {
        void onReady(String path);
    }

}
