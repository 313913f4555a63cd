/*
 * Walks a view tree depth-first and detaches drawables, listeners and key or movement handlers
 * from each view, so the views hold fewer references once a screen is done. recyclerAllView is the
 * entry point. doGcTraverse recurses into child groups, clearing only their background. For each
 * leaf view it calls recycleView, then one type-specific routine for ImageView, TextView or
 * ProgressBar; an EditText also gets its text watchers cleared by reflection. No state is kept,
 * and every view is changed in place.
 */
package com.lorvelia.module_share.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 清除各种内存泄漏， 回收各种view 减少内存溢出
 *
 */
@Keep
public class MSActivityLeakFixer {

    /**
     * A null group is ignored. The root group's own background and listeners are left alone; only
     * its descendants are changed.
     */
    public static void recyclerAllView(ViewGroup viewGroup) {

        if (viewGroup == null){
            return;
        }
        doGcTraverse(viewGroup);
    }

    /**
     * 遍历child 回收view
     */
    private static void doGcTraverse(ViewGroup viewGroup) {
        if (viewGroup == null){
            return;
        }
        // The count is read once. The loop never adds or removes children, so every index stays
        // valid.
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            // A nested group only loses its background before recursion; recycleView is never
            // applied to groups, so their listeners stay.
            if (view instanceof ViewGroup) {
                view.setBackground(null);
                doGcTraverse((ViewGroup) view);
            } else {
                if (view != null) {
                    // A leaf with a null context ends the loop for all later children of this
                    // group (break, not continue). Siblings already handled stay cleared.
                    if (view.getContext() == null) {
                        break;
                    }

                    // The match is a substring of the full class name. Views whose class name
                    // contains "CircleImageView" keep their background; every other leaf loses it.
                    if (!view.getClass().getName().contains("CircleImageView")) {
                        view.setBackground(null);
                    }

                    // recycleView runs for every leaf before the type step. EditText is a
                    // TextView, so it takes the TextView branch.
                    recycleView(view);
                    if (view instanceof ImageView) {
                        recycleImageView((ImageView) view);
                    } else if (view instanceof TextView) {
                        recycleTextView((TextView) view);
                    } else if (view instanceof ProgressBar) {
                        recycleProgressBar((ProgressBar) view);
                    }
                }
            }

        }
    }

    /**
     * Clears the hint, then reads TextView's private mListeners field and empties it when it is an
     * ArrayList, dropping all text watchers. Any failure, such as a missing field or denied
     * access, is swallowed, so clearing the hint may be the only effect.
     */
    private static void fixTextWatcherLeak(TextView textView) {
        if (textView == null)
            return;
        Field field;
        try {
            textView.setHint("");
            field = TextView.class.getDeclaredField("mListeners");
            field.setAccessible(true);

            Object obj = field.get(textView);
            if (obj instanceof ArrayList<?>) {
                ArrayList<?> mListeners = (ArrayList<?>) obj;
                mListeners.clear();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 回收ProgressBar
     */
    private static void recycleProgressBar(ProgressBar view) {
        // Each drawable is removed from the bar before its callback is cleared. The indeterminate
        // drawable gets the same treatment.
        Drawable drawable = view.getProgressDrawable();
        if (drawable != null) {
            view.setProgressDrawable(null);
            drawable.setCallback(null);
        }
        drawable = view.getIndeterminateDrawable();
        if (drawable != null) {
            view.setIndeterminateDrawable(null);
            drawable.setCallback(null);
        }
    }


    /**
     * 回收view
     */
    private static void recycleTextView(TextView view) {
        // The array holds the start, top, end and bottom slots; null slots are skipped before all
        // four are removed.
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
        view.setCompoundDrawables(null, null, null, null);
        view.setKeyListener(null);
        view.setMovementMethod(null);

        // Only EditText gets the reflective watcher clearing; a plain TextView keeps its watchers.
        if (view instanceof EditText) {
            fixTextWatcherLeak(view);
        }
    }

    /**
     * 回收view
     */
    private static void recycleImageView(ImageView view) {
        if (view == null){
            return;
        }
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            drawable.setCallback(null);
        }
        view.setImageDrawable(null);
    }

    /**
     * 回收view
     */
    private static void recycleView(View view) {
        if (view == null){
            return;
        }
        // Each setter sits in its own try, so one throwing does not stop the rest.
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable e) {
        }
        try {
            view.setOnTouchListener(null);
        } catch (Throwable e) {
        }
    }

}
