package com.lorvelia.housekeeper.company.widget.happybubble;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A tip in a bubble that points down at its anchor view, shown above it.
 */
public class BubbleDialog extends PopupWindow {

    private View anchor;
    private int offset;

    public BubbleDialog(Context context, View content, View anchor) {
        super(context);
        BubbleLayout bubbleLayout = new BubbleLayout(context);
        bubbleLayout.addView(content);
        setContentView(bubbleLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
    }

    /** Shows the bubble above the anchor, raised by offset pixels; a null anchor keeps the one given before. */
    public void showBubble(int offset, View anchor) {
        if (anchor != null) {
            this.anchor = anchor;
        }
        this.offset = offset;
        if (this.anchor == null || this.anchor.getWindowToken() == null) {
            return;
        }
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (this.anchor.getWidth() - getContentView().getMeasuredWidth()) / 2;
        int y = -(this.anchor.getHeight() + getContentView().getMeasuredHeight() + offset);
        showAsDropDown(this.anchor, x, y);
    }

    /** Moves a shown bubble back above its anchor after the anchor moved. */
    public void refresh() {
        if (isShowing() && anchor != null) {
            int x = (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2;
            int y = -(anchor.getHeight() + getContentView().getMeasuredHeight() + offset);
            update(anchor, x, y, -1, -1);
        }
    }

    public void dismissBubble() {
        dismiss();
    }
}
