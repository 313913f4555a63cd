package com.lorvelia.steward.ui.pic;

import java.util.List;

/**
 * The pictures that a big-picture screen pages through, and the screen that hears of their further pages.
 */
public abstract class PicHelper<T> {

    protected PicHelperListener listener;

    public abstract List<T> getPicList();

    public void setListener(PicHelperListener listener) {
        this.listener = listener;
    }

    /** A further page of pictures: started, failed, added to the list, or none left. */
    public interface PicHelperListener {
        void onLoadStart();

        void onLoadError();

        void onLoadSuccess();

        void onNoMore();
    }
}
