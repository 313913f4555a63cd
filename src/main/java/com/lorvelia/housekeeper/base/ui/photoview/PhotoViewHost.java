package com.lorvelia.housekeeper.base.ui.photoview;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.entity.TPhotoLongPress;

import core.kit.app.event.EventBus2;

/**
 * The callbacks a page hands to its {@link PhotoView}.
 */
public interface PhotoViewHost {

    /** A long press on the picture is posted as {@link TPhotoLongPress} to the pages that subscribe to it. */
    interface PhotoViewTapCallback extends PhotoView.OnLongPressListener {
        @Override
        default void onLongPress() {
            EventBus2.getDefault().post(new TPhotoLongPress());
        }
    }
}
