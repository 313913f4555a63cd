package com.lorvelia.tianeye.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvelia.tianeye.R;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Page facts for the page-cycle and widget events. A page's referrer comes with the Intent that
 * opened an Activity, or with a Fragment's arguments, under "page_refer_uid", "page_refer_url",
 * "page_refer_widget_uid" and "page_show_method"; a Fragment may override its page id with
 * "page_uid". Each page's current node is kept while the page lives.
 */
public class PageUtils {
    private static final Map<Object, SimplePageHandler.PageNode> nodes = new WeakHashMap<>();

    private static String extra(Activity activity, String key) {
        Intent intent = activity == null ? null : activity.getIntent();
        return intent == null ? null : intent.getStringExtra(key);
    }

    private static String argument(Fragment fragment, String key) {
        Bundle args = fragment == null ? null : fragment.getArguments();
        return args == null ? null : args.getString(key);
    }

    public static String getReferUid(Activity activity) {
        return extra(activity, "page_refer_uid");
    }

    public static String getReferUrl(Activity activity) {
        return extra(activity, "page_refer_url");
    }

    public static String getReferWidgetUid(Activity activity) {
        return extra(activity, "page_refer_widget_uid");
    }

    public static String getShowMethod(Activity activity) {
        return extra(activity, "page_show_method");
    }

    public static String getFragmentReferUid(Fragment fragment) {
        return argument(fragment, "page_refer_uid");
    }

    public static String getFragmentReferUrl(Fragment fragment) {
        return argument(fragment, "page_refer_url");
    }

    public static String getFragmentReferWidgetUid(Fragment fragment) {
        return argument(fragment, "page_refer_widget_uid");
    }

    public static String getFragmentShowMethod(Fragment fragment) {
        return argument(fragment, "page_show_method");
    }

    public static String getFragmentPageUid(Fragment fragment) {
        return argument(fragment, "page_uid");
    }

    public static synchronized SimplePageHandler.PageNode getPageNode(Activity activity) {
        return activity == null ? null : nodes.get(activity);
    }

    public static synchronized void setPageNode(Activity activity, SimplePageHandler.PageNode node) {
        nodes.put(activity, node);
    }

    public static synchronized SimplePageHandler.PageNode getFragmentPageNode(Fragment fragment) {
        return fragment == null ? null : nodes.get(fragment);
    }

    public static synchronized void setFragmentPageNode(Fragment fragment, SimplePageHandler.PageNode node) {
        nodes.put(fragment, node);
    }

    /** Marks a fragment's view with its page id, so widgets inside it report that page. */
    public static void setViewPageTag(View view, String pageId) {
        if (view != null) {
            view.setTag(R.id.tianeye_page_id, pageId);
        }
    }

    /**
     * The page a view belongs to: the nearest page mark among the view and its parents, else the
     * current node of the Activity that shows it.
     */
    public static String getPageId(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(R.id.tianeye_page_id);
            if (tag instanceof String) {
                return (String) tag;
            }
        }
        if (view != null && view.getContext() instanceof Activity) {
            SimplePageHandler.PageNode node = getPageNode((Activity) view.getContext());
            if (node != null) {
                return node.getPageId();
            }
            return view.getContext().getClass().getCanonicalName();
        }
        return null;
    }

    /** The text a widget shows: its own, or that of the first text inside it. */
    public static String getTextViewText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? null : text.toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = getTextViewText(group.getChildAt(i));
                if (text != null && text.length() > 0) {
                    return text;
                }
            }
        }
        return null;
    }

    /** How much of the view's height is on screen, 0-100. */
    public static int getVisibleHeightPercent(View view) {
        Rect rect = new Rect();
        if (view == null || view.getHeight() <= 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }

    /** How much of the view's width is on screen, 0-100. */
    public static int getVisibleWidthPercent(View view) {
        Rect rect = new Rect();
        if (view == null || view.getWidth() <= 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.width() * 100 / view.getWidth();
    }
}
