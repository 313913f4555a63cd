package com.lorvelia.api.entity.strategy;

/**
 * One decoration guide article of the older strategy lists: its id, title and tag, which its detail page opens with.
 */
public class TStrategy {
    private String id;
    private String title;
    private int tag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
