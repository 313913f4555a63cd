/*
 * Tracks 1-based paging: it starts at page 1 with 10 items, nextPage advances by one and resetPage
 * returns to 1.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

public class PagingState {

    public int pageIndex;
    public int pageSize;

    public PagingState() {
        pageIndex = 1;
        pageSize = 10;
    }

    public void nextPage() {
        pageIndex++;
    }

    public void resetPage() {
        pageIndex = 1;
    }
}
