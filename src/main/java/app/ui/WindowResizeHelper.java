/*
 * Resizes an activity's content view when the soft keyboard covers the bottom of the window. A
 * global layout listener on the first child of the content frame records that view's height on the
 * first layout. On each later change in visible height, it sets the view's height to the visible
 * area or back to the recorded height.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听底部软件面板的弹出和隐藏
 */
public class WindowResizeHelper {

    public static void assistActivity(Activity activity) {
        new WindowResizeHelper(activity);
    }

    private View contentView;
    private int fullHeight;
    private FrameLayout.LayoutParams contentParams;
    private int visibleHeight;
    private boolean firstLayout = true;
    private int paddingOffset;

    private WindowResizeHelper(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {

                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                possiblyResizeContent();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void possiblyResizeContent() {
        int visibleCenterHeight = computeVisibleHeight();
        // Nothing is done unless the visible height changed since the last resize, which also
        // stops the requestLayout below from looping back through this listener.
        if (visibleCenterHeight != visibleHeight) {
            int totleHeight = contentView.getRootView().getHeight();
            int diff = totleHeight - visibleCenterHeight; // 底部高度
            // A gap larger than a quarter of the root height is taken as a keyboard: with a root
            // of 2000 and a visible height of 1200, diff is 800, which is over 500, so the height
            // becomes 1200 plus paddingOffset; a gap of 100 restores fullHeight.
            if (diff > (totleHeight / 4)) {
                contentParams.height = totleHeight - diff + paddingOffset;
            } else {
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            visibleHeight = visibleCenterHeight;
        }
    }
}
