package com.lorvelia.housekeeper.material.pic;

/**
 * Posted by the big-picture view near the end of its loaded pictures: the list that opened it may
 * load its next page.
 */
public class LoadMoreEvent {
    public final boolean loadMore;

    public LoadMoreEvent(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
