// Stand-in for the view selection config of com.sd.lib.selection (com.sd.lib selection library; the name the code
// calls): a(view) is a view's config; a(styler) fills in its normal and selected looks (a TextView's are text looks,
// an ImageView's image looks, any other view's view looks); a(selected) selects the view and shows that look. The
// normal look is the base, the selected one is laid over it. b(view, selected) shows the look of the view and of
// each configured view inside it: the select managers and tab views call it when they select a view.
package com.sd.lib.selection.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sd.lib.selection.d.g;
import com.sd.lib.selection.item.TabImageItem;
import com.sd.lib.selection.item.TabIndicatorItem;
import com.sd.lib.selection.item.TabTextItem;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class c_2
{
    private static final Map<View, c_2> CONFIGS = new WeakHashMap<>();

    private final WeakReference<View> mView;
    private g mNormal;
    private g mSelected;

    private c_2(View view)
    {
        mView = new WeakReference<>(view);
    }

    public static c_2 a(View view)
    {
        c_2 config = CONFIGS.get(view);
        if (config == null)
        {
            config = new c_2(view);
            CONFIGS.put(view, config);
        }
        return config;
    }

    private static g newLook(View view)
    {
        if (view instanceof TextView)
            return new TabTextItem();
        if (view instanceof ImageView)
            return new TabImageItem();
        return new TabIndicatorItem();
    }

    @SuppressWarnings("unchecked")
    public <T extends g> c_2 a(e_2<T> styler)
    {
        final View view = mView.get();
        if (view == null || styler == null)
            return this;
        if (mNormal == null)
        {
            mNormal = newLook(view);
            mSelected = newLook(view);
        }
        styler.a((T) mNormal, (T) mSelected);
        return this;
    }

    public c_2 a(boolean selected)
    {
        final View view = mView.get();
        if (view != null)
        {
            view.setSelected(selected);
            show(view, selected);
        }
        return this;
    }

    private void show(View view, boolean selected)
    {
        if (mNormal == null)
            return;
        mNormal.apply(view);
        if (selected)
            mSelected.apply(view);
    }

    public static void b(View view, boolean selected)
    {
        final c_2 config = CONFIGS.get(view);
        if (config != null)
            config.show(view, selected);
        if (view instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                b(group.getChildAt(i), selected);
        }
    }
}
