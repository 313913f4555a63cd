/*
 * A selectable row view that inflates its own layout. It switches between a selected look, with a
 * bold title and a visible tag icon, and an unselected one, with a normal title and the tag hidden
 * but still taking up space. The inner root view's selected flag is set along with the look.
 */
package com.lorvelia.im.ui.all;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.im.R;

public class UpdateSelectItem extends RelativeLayout {
    public RelativeLayout rootView;
    public TextView textView;
    public ImageView icTag;

    public UpdateSelectItem(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this view as the parent attaches the layout's views under it, so the
        // lookups below search that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_layout, this);
        rootView = view.findViewById(R.id.rootView);
        textView = view.findViewById(R.id.tv_title);
        icTag = view.findViewById(R.id.ic_tag);
    }

    /**
     * Must come after initView, which the constructor runs, because it uses the three views found
     * there.
     */
    public void setSelectStatus(boolean isSelected) {
        rootView.setSelected(isSelected);
        if (isSelected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            icTag.setVisibility(VISIBLE);
        } else {
            icTag.setVisibility(INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    public void setTitle(String title) {
        textView.setText(title);
    }
}
