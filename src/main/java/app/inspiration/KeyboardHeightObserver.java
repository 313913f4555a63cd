/*
 * Infers soft keyboard show and hide events from changes in a view's visible window height on each
 * global layout pass. The first pass stores a baseline. Later passes compare against it and report
 * drops or rises of more than 200 pixels to the listener, and the baseline moves only when a
 * report is made. attachListener creates an observer and sets its listener, and the layout
 * callback registered in the constructor keeps the observer reachable through the view tree.
 */
package app.inspiration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {

    /**
     * Zero means no layout pass has been seen yet, so the first pass only records the height.
     */
    int lastVisibleHeight;
    private KeyboardHeightListener listener;

    public KeyboardHeightObserver(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        view.getWindowVisibleDisplayFrame(r);
                        int height = r.height();//窗口可见区域的高
                        System.out.println("" + height);

                        if (lastVisibleHeight == 0) {
                            lastVisibleHeight = height;
                            return;
                        }

                        if (lastVisibleHeight == height) {
                            return;
                        }

                        // Example: baseline 1800 then 1000 reports shown(800) and moves the
                        // baseline to 1000, and a later 1800 reports hidden(800). A change of 200
                        // or less leaves the baseline unchanged, so several small drops can add up
                        // to a report.
                        if (lastVisibleHeight - height > 200) {
                            //expand
                            if (getListener(KeyboardHeightObserver.this) != null) {
                                getListener(KeyboardHeightObserver.this).onKeyboardShown(
                                        lastVisibleHeight - height);
                            }
                            lastVisibleHeight = height;
                            return;
                        }
                        if (height - lastVisibleHeight > 200) {
                            //shrink
                            if (getListener(KeyboardHeightObserver.this) != null) {
                                getListener(KeyboardHeightObserver.this).onKeyboardHidden(
                                        height - lastVisibleHeight);
                            }
                            lastVisibleHeight = height;
                        }

                    }
                });
    }

    /**
     * A static accessor, so the anonymous layout callback reads the current listener on each pass.
     */
    static KeyboardHeightListener getListener(KeyboardHeightObserver observer) {
        return observer.listener;
    }

    /**
     * The listener is set after the constructor registers the layout callback; a pass that finds
     * no listener still moves the baseline.
     */
    public static void attachListener(View view, KeyboardHeightListener listener) {
        KeyboardHeightObserver observer = new KeyboardHeightObserver(view);
        observer.setListener(listener);
    }

    private void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public interface KeyboardHeightListener {

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

}
