/*
 * Strips backgrounds, listeners, drawables and text input hooks from the views under a root
 * ViewGroup so they let go of their references once the screen is done. recyclerAllView is the
 * entry point and hands the root to doGcTraverse, which walks the tree depth first. Nested groups
 * only lose their background before being descended into. Other views go through recycleView and
 * then at most one type-specific helper, and an EditText also passes through fixTextWatcherLeak.
 * The listener-clearing and reflective steps swallow any Throwable.
 */
package com.obtenor.tmui.common.base;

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

@Keep
public class ActivityLeakFixer {
    /**
     * Loops over direct children only, so the root passed in is never cleared itself. A leaf whose
     * context is null ends this loop with return, leaving its later siblings untouched, while the
     * calling level carries on with its own remaining children.
     */
    private static void doGcTraverse(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setBackground(null);
                doGcTraverse((ViewGroup) childAt);
            } else if (childAt == null) {
                continue;
            } else if (childAt.getContext() == null) {
                return;
            } else {
                String name = childAt.getClass().getName();
                // Views whose class name contains CircleImageView keep their background but still
                // go through the listener and drawable clearing below.
                if (!name.contains("CircleImageView")) {
                    childAt.setBackground(null);
                }
                recycleView(childAt);
                // ImageView is checked first, and an EditText matches the TextView branch, so each
                // leaf gets at most one of these helpers.
                if (childAt instanceof ImageView) {
                    recycleImageView((ImageView) childAt);
                } else if (childAt instanceof TextView) {
                    recycleTextView((TextView) childAt);
                } else if (childAt instanceof ProgressBar) {
                    recycleProgressBar((ProgressBar) childAt);
                }
            }
        }
    }

    /**
     * Empties the hint, then reads the private mListeners field of TextView and clears it only if
     * it holds an ArrayList. A missing field, denied access or any other Throwable is ignored, so
     * the hint change may be the only effect.
     */
    private static void fixTextWatcherLeak(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            textView.setHint("");
            // Clear the TextView's internal text watcher list via reflection.
            Field declaredField = TextView.class.getDeclaredField("mListeners");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(textView);
            if (obj instanceof ArrayList) {
                ((ArrayList) obj).clear();
            }
        } catch (Throwable ignored) {
        }
    }

    private static void recycleImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // Dropping the callback cuts the drawable's link back to this view before the view
            // releases the drawable.
            drawable.setCallback(null);
        }
        imageView.setImageDrawable(null);
    }

    private static void recycleProgressBar(ProgressBar progressBar) {
        // There is no null check because doGcTraverse only passes views it has already checked for
        // null.
        Drawable progressDrawable = progressBar.getProgressDrawable();
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(null);
            progressDrawable.setCallback(null);
        }
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(null);
            indeterminateDrawable.setCallback(null);
        }
    }

    private static void recycleTextView(TextView textView) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
        // Passing null for all four sides removes every compound drawable after their callbacks
        // were cleared above.
        textView.setCompoundDrawables(null, null, null, null);
        textView.setKeyListener(null);
        textView.setMovementMethod(null);
        if (textView instanceof EditText) {
            fixTextWatcherLeak(textView);
        }
    }

    private static void recycleView(View view) {
        if (view == null) {
            return;
        }
        // Each setter sits in its own try so that a failure in one still lets the remaining
        // listeners be cleared.
        try {
            view.setOnClickListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnCreateContextMenuListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnFocusChangeListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnKeyListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnLongClickListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnClickListener(null);
        } catch (Throwable ignored) {
        }
        try {
            view.setOnTouchListener(null);
        } catch (Throwable ignored) {
        }
    }

    public static void recyclerAllView(ViewGroup viewGroup) {
        // A null root is ignored.
        if (viewGroup == null) {
            return;
        }
        doGcTraverse(viewGroup);
    }
}
