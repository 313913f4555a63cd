// Stand-in for the chat SDK's io.rong.imkit.widget.LockScrollView: a scroll view no taller than its
// maximum height, which can be raised.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LockScrollView extends ScrollView {
    private int maxHeight = Integer.MAX_VALUE;

    public LockScrollView(Context context) {
        super(context);
    }

    public LockScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void addHeight(int height) {
        if (maxHeight != Integer.MAX_VALUE) setMaxHeight(maxHeight + height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (maxHeight != Integer.MAX_VALUE && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
