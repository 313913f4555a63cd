package com.lorvelia.housekeeper.commentsdk.view.clickabledecration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The header pinned over the top of a list: its views show the title row that the list has
 * scrolled past ({@link StickyItemDecoration} says which), and it slides up as the next title row
 * pushes it out.
 */
public class StickyHeadContainer extends FrameLayout {

    public interface DataChangeListener {
        /** The title row at this data position is now the one pinned. */
        void onDataChange(int position);
    }

    private DataChangeListener dataCallback;
    private int dataPosition = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataChangeListener dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** Pins the title row at this data position; the page fills the header's views once per row. */
    public void onDataChange(int position) {
        if (position == dataPosition) {
            return;
        }
        dataPosition = position;
        if (dataCallback != null) {
            dataCallback.onDataChange(position);
        }
    }

    /** Moves the header up by the pixels that the next title row covers (an offset of 0 or less). */
    public void scrollChild(int offset) {
        setTranslationY(Math.min(offset, 0));
    }

    /** Back in place, with no row pinned. */
    public void reset() {
        setTranslationY(0);
        dataPosition = -1;
    }
}
