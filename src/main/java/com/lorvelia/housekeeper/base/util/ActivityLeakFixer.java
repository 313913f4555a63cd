/*
 * Walks a view tree and strips backgrounds, listeners and drawables from each view, so the
 * remaining views hold fewer references to their Activity context. recyclerAllView is the public
 * entry, and the private helpers each handle one view type. Views come out without images,
 * backgrounds or listeners, so this suits only views that will not be shown again.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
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
 * Activity Conext 的内存泄漏治理
 */
@Keep
public class ActivityLeakFixer {

    /**
     * 遍历所有View，回收对Activity的强引用
     */
    private static void doGcTraverse(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        int viewCount = viewGroup.getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View subView = viewGroup.getChildAt(i);
            // Nested ViewGroups only lose their background and are recursed into; their own
            // listeners are left, since recycleView runs only on leaf views.
            if (subView instanceof ViewGroup) {
                //清空背景
                subView.setBackground(null);
                //递归
                doGcTraverse((ViewGroup) subView);
            } else if (subView != null) {
                Context subContext = subView.getContext();
                // This returns rather than continues, so the remaining siblings in this group are
                // not processed.
                if (subContext == null) {
                    return;
                }
                // Views whose class name contains "CircleImageView" keep their background; all
                // other leaves lose it.
                if (subView.getClass().getName().contains("CircleImageView")) {
                } else {
                    subView.setBackground(null);
                }
                recycleView(subView);
                // The checks run in order, so each leaf gets at most one type-specific cleanup,
                // ImageView first.
                if (subView instanceof ImageView) {
                    recycleImageView((ImageView) subView);
                } else if (subView instanceof TextView) {
                    recycleTextView((TextView) subView);
                } else if (subView instanceof ProgressBar) {
                    recycleProgressBar((ProgressBar) subView);
                }
            }
        }
    }

    private static void fixTextWatcherLeak(TextView textView) {

        if (textView == null) {
            return;
        }

        // Reads TextView's private mListeners field by reflection and empties it when it is an
        // ArrayList; any failure, such as the field being absent, is swallowed and the hint stays
        // cleared.
        try {
            textView.setHint("");
            Field mListenersField = TextView.class.getDeclaredField("mListeners");
            mListenersField.setAccessible(true);
            Object mListenersSO = mListenersField.get(textView);
            if (mListenersSO instanceof ArrayList) {
                ((ArrayList<?>) mListenersSO).clear();
            }
        } catch (Throwable t) {

        }
    }

    /**
     * 回收ImageView中占用的bitmap资源
     */
    private static void recycleImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        Drawable imageDrawable = imageView.getDrawable();
        if (imageDrawable != null) {
            // The callback is cleared so the detached drawable no longer points back at the view.
            imageDrawable.setCallback(null);
        }
        imageView.setImageDrawable(null);

    }

    /**
     * 回收ProgressBar中drawable对应的资源
     */
    private static void recycleProgressBar(ProgressBar progressBar) {
        // Both the determinate and indeterminate drawables are detached from the bar and their
        // callbacks cleared.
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

    /**
     * 回收TextView中使用到的资源
     */
    private static void recycleTextView(TextView tv) {
        // getCompoundDrawables returns four slots, any of which may be null; EditText instances
        // also have their text watchers cleared.
        Drawable[] dbs = tv.getCompoundDrawables();
        for (Drawable tmpDrawable : dbs) {
            if (tmpDrawable != null) {
                tmpDrawable.setCallback(null);
            }
        }
        tv.setCompoundDrawables(null, null, null, null);
        tv.setKeyListener(null);
        tv.setMovementMethod(null);
        if (tv instanceof EditText) {
            ActivityLeakFixer.fixTextWatcherLeak(tv);
        }
    }

    /**
     * 移除View的监听器
     */
    private static void recycleView(View view) {
        if (view == null) {
            return;
        }
        // Each setter sits in its own try, so a failure in one does not stop the rest from being
        // cleared.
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

    /**
     * 手动回收内存
     */
    public static void recyclerAllView(ViewGroup viewGroup) {
        // A null root is ignored.
        if (viewGroup != null) {
            doGcTraverse(viewGroup);
        }
    }

}
