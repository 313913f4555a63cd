/*
 * Detects the soft keyboard by watching the activity content view's height on each global layout.
 * The first nonzero height is stored as the full height; later changes are reported as shown with
 * the lost height, or as hidden when the full height returns. It registers itself in the
 * constructor and should be detached when the screen goes away.
 */
package keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘监听
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private View contentView;
    private KeyboardListener listener;
    /**
     * Zero means nothing recorded yet; fullHeight is set only on that first layout and never
     * updated afterwards.
     */
    private int lastHeight;
    private int fullHeight;


    public SoftKeyboardWatcher(Activity activity) {
        // With a null activity or content view no listener is added, and detach then does nothing.
        if (activity == null) {
            return;
        }

        //找出最外层的view ID 为 android.R.id.content
        contentView = findContentView(activity);

        if (contentView == null) {
            return;
        }
        registerLayoutListener();
    }

    /**
     * 在 android.R.id.content 上注册全局布局监听
     */
    private void registerLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 找出最外层的view ID 为 android.R.id.content
     */
    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Stops listening (the screen is going away). */
    public void detach() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean b, int keyboardHeight);
    }


    @Override
    public void onGlobalLayout() {
        int height = contentView.getHeight();
        if (height == 0) {
            return;
        }

        if (lastHeight == 0) {
            lastHeight = height;
            fullHeight = height;
            return;
        }

        //画面已变化
        if (lastHeight != height) {
            lastHeight = height;
            boolean b;
            int keyHeight;
            if (fullHeight == height) {
                b = false;
                keyHeight = 0;
            } else {
                // Example: full height 2000 and current 1200 report shown with 800; going back to
                // 2000 reports hidden with 0.
                keyHeight = fullHeight - height;
                b = true;
            }
            if (listener != null) {
                listener.onKeyboardChanged(b, keyHeight);
            }
        }
    }
}
