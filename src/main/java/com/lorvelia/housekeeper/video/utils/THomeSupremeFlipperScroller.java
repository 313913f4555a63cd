/*
 * Keeps a running vertical scroll total for a RecyclerView and switches a two-state status between
 * 1 and 2 when that total crosses the given screen height, posting a ProgressInfo through
 * EventDispatcher on each switch. The status field is shared by onScrolled, scrollTop,
 * homePageSelected and the setter, so a setter call changes which crossing onScrolled reacts to
 * next.
 */
package com.lorvelia.housekeeper.video.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.event.bus.EventDispatcher;

import app.model.ProgressInfo;

public class THomeSupremeFlipperScroller extends RecyclerView.OnScrollListener {
    private final int mScreenHeight;
    private int HOME_REFRESH_ICON_STATUS = 1;
    private int scrollY;

    public THomeSupremeFlipperScroller(int mScreenHeight) {
        this.mScreenHeight = mScreenHeight;
    }

    public int getHomeRefreshIconStatus() {
        return HOME_REFRESH_ICON_STATUS;
    }


    public void homePageSelected() {
        EventDispatcher.getDefault().post(new ProgressInfo(HOME_REFRESH_ICON_STATUS));
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The sum of every dy since construction or the last scrollTop serves as the list's
        // offset; nothing else updates it.
        this.scrollY += dy;
        // Example with height 1000: a total of 1001 flips 1 to 2, a later total of 999 flips 2
        // back to 1, and exactly 1000 changes nothing in either state. A height of 0 or less
        // disables both transitions.
        if (HOME_REFRESH_ICON_STATUS == 1
                && this.scrollY > mScreenHeight && mScreenHeight > 0) {
            EventDispatcher.getDefault().post(new ProgressInfo(2));
            HOME_REFRESH_ICON_STATUS = 2;
        } else if (HOME_REFRESH_ICON_STATUS == 2
                && this.scrollY < mScreenHeight && mScreenHeight > 0) {
            EventDispatcher.getDefault().post(new ProgressInfo(1));
            HOME_REFRESH_ICON_STATUS = 1;
        }
    }

    public void scrollTop() {
        this.scrollY = 0;
        // The status is forced to 1 and posted even if it was already 1, so listeners always get
        // an event here.
        HOME_REFRESH_ICON_STATUS = 1;
        EventDispatcher.getDefault().post(new ProgressInfo(HOME_REFRESH_ICON_STATUS));
    }

    public void setHomeRefreshIconStatus(int HOME_REFRESH_ICON_STATUS) {
        this.HOME_REFRESH_ICON_STATUS = HOME_REFRESH_ICON_STATUS;
    }
}
