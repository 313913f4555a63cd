/*
 * Builds a selectable option tile with an optional icon loaded by Glide, a title and a tag shown
 * when selected. The layout is inflated on its own and then added with a size taken from the
 * constructor, falling back to wrap-content. setData stores the icon URL, and setTitle later uses
 * that stored URL to choose whether the icon shows. setSelectStatus bolds the title and shows the
 * tag in the same way as the plainer option tile.
 */
package com.lorvelia.housekeeper.assign.before.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.lorvelia.housekeeper.assign.R;

public class ReserveInfoSelectSpaceItem extends androidx.constraintlayout.widget.ConstraintLayout {
    public ImageView ivicon;
    public TextView textView;
    public ImageView icTag;
    public ConstraintLayout rootView;
    public String imgurl;
    private final int paddingHorizontal;
    private final int height, width;

    public ReserveInfoSelectSpaceItem(Context context, int width, int height, int padding) {
        super(context);
        // All three sizes are set before initView because it reads them.
        paddingHorizontal = padding;
        this.height = height;
        this.width = width;
        initView(context);
    }

    public void initView(Context context) {
        // Inflated without a parent and then added with explicit params, so the size below
        // replaces the one on the XML root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reservinfo_selectspacelayout, null);
        rootView = (ConstraintLayout) view.findViewById(R.id.rootView);
        textView = (TextView) view.findViewById(R.id.tv_title);
        ivicon = (ImageView) view.findViewById(R.id.iv_icon);
        icTag = (ImageView) view.findViewById(R.id.ic_tag);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        if (ll_content != null) {
            if (paddingHorizontal > 0) {
                ll_content.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            }
        }
        // Non-positive sizes fall back to WRAP_CONTENT, e.g. width 200 and height 0 give a
        // 200px-wide tile with wrapped height.
        LayoutParams layoutParams = new LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    public void setData(String name, String iconurl) {
        // Kept so setTitle can later decide whether to show the icon.
        this.imgurl = iconurl;
        if (TextUtils.isEmpty(iconurl)) {
            ivicon.setVisibility(View.GONE);
        } else {
            ivicon.setVisibility(View.VISIBLE);
            Glide.with(ivicon).load(iconurl).into(ivicon);
        }
        // String concatenation turns a null name into the text "null".
        textView.setText("" + name);
    }

    public void setIcon(String iconurl) {
        // imgurl is not updated here, so a later setTitle still decides the icon's visibility from
        // the URL that setData stored.
        ivicon.setVisibility(View.VISIBLE);
        Glide.with(ivicon).load(iconurl).into(ivicon);
    }

    public void setSelectStatus(boolean select) {
        rootView.setSelected(select);
        if (select) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            icTag.setVisibility(VISIBLE);
        } else {
            icTag.setVisibility(INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setTitle(String title) {
        textView.setText(title);
        // Visibility follows the URL stored by setData, and stays hidden if setData was never
        // called.
        if (TextUtils.isEmpty(imgurl)) {
            ivicon.setVisibility(View.GONE);
        } else {
            ivicon.setVisibility(View.VISIBLE);
        }
    }
}
