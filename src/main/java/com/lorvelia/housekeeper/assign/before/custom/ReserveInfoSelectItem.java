/*
 * Builds a selectable option tile by inflating a layout into itself, with optional horizontal text
 * padding; selecting it marks the root as selected, bolds the title and shows a tag icon.
 */
package com.lorvelia.housekeeper.assign.before.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.assign.R;

public class ReserveInfoSelectItem extends androidx.constraintlayout.widget.ConstraintLayout {
    public TextView textView;
    public ImageView icTag;
    public ConstraintLayout rootView;
    private int paddingHorizontal;

    /**
     * The padding is stored before initView runs, because initView reads it; values of 0 or less
     * leave the layout's own padding.
     */
    public ReserveInfoSelectItem(Context context, int padding) {
        super(context);
        paddingHorizontal = padding;
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this as the root attaches the layout into this view, so view is this view
        // and the lookups search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reservinfo_selectlayout, this);
        rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
        textView = (TextView) view.findViewById(R.id.tv_title);
        if (paddingHorizontal > 0) {
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
        icTag = (ImageView) view.findViewById(R.id.ic_tag);
    }

    public void setSelectStatus(boolean select) {
        // Marks the root selected so any selected-state resources in the layout follow the
        // selection.
        rootView.setSelected(select);
        if (select) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            icTag.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the tag's space, so the title does not shift when the selection
            // changes.
            icTag.setVisibility(INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setTitle(String title) {
        textView.setText(title);
    }
}
