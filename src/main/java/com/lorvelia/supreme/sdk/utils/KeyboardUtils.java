package com.lorvelia.supreme.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view or an activity's focused view.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    /** Shows the soft keyboard for the activity's focused view. */
    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            showKeyboard(focus);
        }
    }

    public static void hideSoftInputFromView(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        hideSoftInputFromView(view);
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInputFromView(view);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int keyboardHeight);
    }

    private static final java.util.Map<Activity, java.lang.ref.WeakReference<android.view.ViewTreeObserver.OnGlobalLayoutListener>> OBSERVERS = new java.util.WeakHashMap<>();

    private static int softInputHeight(View decor) {
        android.graphics.Rect frame = new android.graphics.Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        int navigationBar = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            android.view.WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null) navigationBar = insets.getStableInsetBottom();
        }
        return Math.max(0, decor.getRootView().getHeight() - frame.bottom - navigationBar);
    }

    /** Whether the soft keyboard is open on the activity. */
    public static boolean isSoftInputVisible(Activity activity) {
        return softInputHeight(activity.getWindow().getDecorView()) > 0;
    }

    /** Tells the listener the soft keyboard's height (0 when it closes) each time it changes on the activity. */
    public static void observeSoftInput(Activity activity, OnSoftInputChangedListener listener) {
        unregisterSoftInputChangedListener(activity);
        final View decor = activity.getWindow().getDecorView();
        final int[] last = {0};
        android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = softInputHeight(decor);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        OBSERVERS.put(activity, new java.lang.ref.WeakReference<>(layoutListener));
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops telling the activity's listener about the keyboard. */
    public static void unregisterSoftInputChangedListener(Activity activity) {
        java.lang.ref.WeakReference<android.view.ViewTreeObserver.OnGlobalLayoutListener> layoutListener = OBSERVERS.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener.get());
        }
    }
}
