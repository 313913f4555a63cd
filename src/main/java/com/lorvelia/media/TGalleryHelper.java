/*
 * Builder that starts photo selection or the camera. with calls initData on the PhotoBookFactory
 * singleton, and the listener and menu setters write straight into that singleton, while crop,
 * keep-alive and max stay on the helper until start reads them. Call with first, then the setters,
 * then start. Only a weak reference to the context is kept, and start casts it to Activity, so the
 * helper must be built from an Activity.
 */
package com.lorvelia.media;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.photo.CameraActivity;
import com.lorvelia.media.photo.SelectorPhotoActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class TGalleryHelper {


    public static final int TYPE_PHOTOS = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int REQUEST_PREVIEW = 209;
    public static final int REQUEST_CODE =206;

    /**
     * These repeat the literal values of the MediaFacade request codes.
     */
    public static final int REQUEST_SELECT_CODE = 0x01;
    public static final int REQUEST_CAMERA_CODE = 0x0C8;
    public static final int REQUEST_CROP_CODE = 0x190;


    /**
     * Weak, so a helper kept longer than the screen does not hold it in memory; once it is
     * cleared, start skips photo selection.
     */
    private WeakReference<Context> mContext;
    private boolean isKeepOnLive;

    private boolean isCrop;
    private int mMax;

    public TGalleryHelper(Context context) {
        this.mContext = new WeakReference<>(context);
    }

    /**
     * initData runs before any setter, so setters on the returned helper take effect after it.
     */
    public static TGalleryHelper with(Context context){
        PhotoBookFactory.getInstance().initData();
        return new TGalleryHelper(context);
    }

    public TGalleryHelper isCrop(boolean isCrop){
        this.isCrop = isCrop;
        return this;
    }

    public TGalleryHelper isKeepOnLive(boolean isKeepOnLive){
        this.isKeepOnLive = isKeepOnLive;
        return this;
    }

    public TGalleryHelper max(int max){
        this.mMax = max;
        return this;
    }

    public TGalleryHelper setGalleryListenerImp(TGalleryListenerImp galleryListenerImp) {
        PhotoBookFactory.getInstance().setGalleryListenerImp(galleryListenerImp);
        return this;
    }

    public TGalleryHelper setMenuStatusEnabled(boolean menuStatusEnabled) {
        PhotoBookFactory.getInstance().setMenuStatusEnabled(menuStatusEnabled);
        return this;
    }

    public TGalleryHelper setMenuText(String menuText) {
        PhotoBookFactory.getInstance().setMenuText(menuText);
        return this;
    }

    @Deprecated
    public TGalleryHelper setOnPhotoSelectedLinstener(OnPhotoSelectedListener onPhotoSelectedLinstener) {
        PhotoBookFactory.getInstance().setOnPhotoSelectedListener(onPhotoSelectedLinstener);
        return this;
    }



    /**
     * TYPE_PHOTOS passes max and keep-alive, and TYPE_CAMERA passes crop; any other value starts
     * nothing and still returns the helper.
     */
    public TGalleryHelper start(int type){
        if(TYPE_PHOTOS == type){
            if(mContext.get() != null){
                SelectorPhotoActivity.startActivity((Activity) mContext.get(),mMax,isKeepOnLive,REQUEST_SELECT_CODE);
            }
        }else if(TYPE_CAMERA == type){
            Reference<Context> context = mContext;
            if(context != null){
                CameraActivity.startActivity((Activity) context.get(),isCrop,REQUEST_CAMERA_CODE);
            }
        }
        return this;
    }

}
