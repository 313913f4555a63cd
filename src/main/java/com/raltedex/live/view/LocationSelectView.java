/*
 * Shows a location choice as an icon plus a label in a frame, reusing the sex-selection layout and
 * its ids, with the auto-locate icon set at creation. The stored location string is kept apart
 * from the visible text: setLocation trims and saves a value, while setText and getText only touch
 * the label. Selected-state styling is not applied on its own; applyStateSelectors must be called
 * to register it.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.selection.binder.SelectionBinder;
import com.sd.lib.selection.binder.TabStyler;
import com.sd.lib.selection.item.TabIconItem;
import com.sd.lib.selection.item.TabTextItem;
import com.sd.lib.selection.item.TabIndicatorItem;

public class LocationSelectView extends FrameLayout
{
    /**
     * Written only by setLocation, after a trailing province or city character is stripped; null
     * until then.
     */
    private String location;

    private ImageView iconView;
    private TextView textView;

    public LocationSelectView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews();
    }

    public LocationSelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public LocationSelectView(Context context)
    {
        super(context);
        initViews();
    }

    private void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_select_sex, this, true);
        iconView = (ImageView) findViewById(R.id.iv_sex);
        textView = (TextView) findViewById(R.id.tv_sex);

        // Gives the icon its normal image right away, before any selection styling is registered.
        iconView.setImageResource(R.drawable.ic_auto_locate);
    }

    /**
     * 应用选择状态
     */
    public void applyStateSelectors()
    {
        //图标
        SelectionBinder.of(getIconView()).setStyler(new TabStyler<TabIconItem>()
        {
            @Override
            public void onConfig(TabIconItem normal, TabIconItem selected)
            {
                // Icon, text and background each get a normal and a selected look, registered
                // through SelectionBinder on the icon, the label and this frame.
                normal.setImageResId(R.drawable.ic_auto_locate);
                selected.setImageResId(R.drawable.ic_auto_locate_selected);
            }
        });
        //文字
        SelectionBinder.of(getTextView()).setStyler(new TabStyler<TabTextItem>()
        {
            @Override
            public void onConfig(TabTextItem normal, TabTextItem selected)
            {
                normal.setTextColor(getResources().getColor(R.color.gray_6));
                selected.setTextColor(getResources().getColor(R.color.white));
            }
        });
        //背景
        SelectionBinder.of(this).setStyler(new TabStyler<TabIndicatorItem>()
        {
            @Override
            public void onConfig(TabIndicatorItem normal, TabIndicatorItem selected)
            {
                normal.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_category_shape));
                selected.setBackgroundDrawable(getResources().getDrawable(R.drawable.video_category_selected_shape));
            }
        });
    }

    public ImageView getIconView()
    {
        return iconView;
    }

    public String getLocation()
    {
        return location;
    }

    public String getText()
    {
        CharSequence charSequence = getTextView().getText();
        // Null and empty label text both come back as an empty string, so callers never get null.
        if (TextUtils.isEmpty(charSequence))
        {
            charSequence = "";
        }
        return charSequence.toString();
    }

    public TextView getTextView()
    {
        return textView;
    }

    public void setLocation(String location)
    {
        String t = location;

        // Removes only one trailing 省 or 市 character; for example "广东省" becomes "广东" and "上海市"
        // becomes "上海", while null, empty and other strings are stored unchanged.
        if (!TextUtils.isEmpty(t) && (t.endsWith("省") || t.endsWith("市"))) //去除省、市字样
        {
            t = t.substring(0, t.length() - 1);
        }

        this.location = t;
    }

    public void setText(CharSequence text)
    {
        getTextView().setText(text);
    }
}
