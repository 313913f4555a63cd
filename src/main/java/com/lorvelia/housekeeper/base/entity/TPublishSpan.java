/*
 * Holds one span together with the start, end and flags values that Spannable.setSpan takes, all
 * set by the constructor and left public.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.ParcelableSpan;

import java.io.Serializable;

public class TPublishSpan implements Serializable {
    public ParcelableSpan span;
    public int startIndex;
    public int endIndex;
    public int flags;

    public TPublishSpan(ParcelableSpan span, int startIndex, int endIndex, int flags) {
        this.span = span;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }
}
