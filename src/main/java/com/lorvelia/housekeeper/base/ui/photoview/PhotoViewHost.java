package com.lorvelia.housekeeper.base.ui.photoview;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.entity.TPhotoLongPress;

import app.lib.event.bus.EventDispatcher;

/**
 * The callbacks a page hands to its {@link PhotoView}.
 */
public interface PhotoViewHost {

    /** A long press on the picture is posted as {@link TPhotoLongPress} to the pages that subscribe to it. */
    interface PhotoViewTapCallback extends PhotoView.OnLongPressListener {
        @Override
        default void onLongPress() {
            EventDispatcher.getDefault().post(new TPhotoLongPress());
        }
    }
}
