/*
 * Pairs a tag select type with a list of views. Both fields are public and mutable and are first
 * set by the constructor.
 */
package com.lorvelia.housekeeper.guide.model;

import android.view.View;

import java.util.List;

public class GuidanceState {
    public int tagSelectType;
    public List<View> views;

    public GuidanceState(int tagSelectType, List<View> views) {
        this.tagSelectType = tagSelectType;
        this.views = views;
    }
}
