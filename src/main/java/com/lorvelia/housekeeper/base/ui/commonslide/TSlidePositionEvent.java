package com.lorvelia.housekeeper.base.ui.commonslide;

/**
 * Posted when a slide page moves, so the page that opened it (named by fkey) can refresh its list.
 */
public class TSlidePositionEvent {

    private final String fkey;

    public TSlidePositionEvent(String fkey) {
        this.fkey = fkey;
    }

    public String getFkey() {
        return fkey;
    }
}
