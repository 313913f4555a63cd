/*
 * Builds a fixed header row in code: a title and a subtitle to its right on the left side, and a
 * "more" text followed by an arrow icon at the right edge. The title texts and both title colors
 * come from XML attributes. The public setters only change the text of the three text views.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

/**
 * Function  首页的头部 view
 */
public class TIndexItemTitleView extends RelativeLayout {

    /**
     * All three views are created in the constructor, so the setters can be called at any time
     * after construction.
     */
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView rightTextView;


    public TIndexItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Converts dp to pixels using the display density and truncates toward zero.
     */
    private  int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public TIndexItemTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TIndexItemTitleView);
        // The title color defaults to dark gray 0xff333333, and the subtitle color to light
        // 0xff999999.
        int subTitleColor = attributes.getColor(R.styleable.TIndexItemTitleView_item_sub_title_color, 0xff999999);
        int titleColor = attributes.getColor(R.styleable.TIndexItemTitleView_item_title_color, 0xff333333);
        // Returns null when the attribute is absent.
        String itemTitleText = attributes.getString(R.styleable.TIndexItemTitleView_item_title);
        String itemSubTitleText = attributes.getString(R.styleable.TIndexItemTitleView_item_sub_title);
        attributes.recycle();




        titleView = new TextView(context);
        LayoutParams itemTitleViewLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        titleView.setText( itemTitleText);
        // The sizes 18 and 14 use setTextSize's default unit, sp.
        titleView.setTextSize(18);
        titleView.setTextColor(titleColor);
        titleView.setLayoutParams(itemTitleViewLP);
        // The id is required because the subtitle is positioned RIGHT_OF this view.
        titleView.setId(R.id.index_list_item_title_tv_title);
        itemTitleViewLP.leftMargin = dpToPx(context, 14);
        itemTitleViewLP.addRule(CENTER_VERTICAL);



        subTitleView = new TextView(context);
        LayoutParams itemSubTitleViewLP = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        subTitleView.setText(itemSubTitleText);
        subTitleView.setTextSize(14);
        subTitleView.setTextColor(subTitleColor);
        subTitleView.setId(R.id.index_list_item_title_tv_sub_title);
        subTitleView.setLayoutParams(itemSubTitleViewLP);
        itemSubTitleViewLP.leftMargin = dpToPx(context,10);
        itemSubTitleViewLP.addRule(CENTER_VERTICAL);
        itemSubTitleViewLP.addRule(RelativeLayout.RIGHT_OF, R.id.index_list_item_title_tv_title);


       // As a background, the arrow drawable is stretched to the fixed 6 by 11 dp size.
       View rightIconView = new ImageView(context);
        rightIconView.setBackgroundResource(R.drawable.index_list_item_arrow_more);
       LayoutParams rightIconViewLP = new LayoutParams(dpToPx(context,6),dpToPx(context,11));
       rightIconView.setLayoutParams(rightIconViewLP);
       // The id is required because the right text is positioned LEFT_OF this icon.
       rightIconView.setId(R.id.index_list_item_title_img_more);
       rightIconViewLP.addRule(CENTER_VERTICAL);
       rightIconViewLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
       rightIconViewLP.rightMargin = dpToPx(context,14);




        rightTextView = new TextView(context);
        // Default text; setRightText replaces it.
        rightTextView.setText("更多");
        rightTextView.setTextColor(0xff999999);
        rightTextView.setTextSize(14);
        LayoutParams rightTextViewLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTextViewLP.addRule(CENTER_VERTICAL);
        rightTextViewLP.addRule(RelativeLayout.LEFT_OF, R.id.index_list_item_title_img_more );
        rightTextViewLP.rightMargin = dpToPx(context,5);
        rightTextView.setLayoutParams(rightTextViewLP);

        // Views are added in creation order; the relative rules resolve by id, not by order.
        addView(titleView);
        addView(subTitleView);
        addView(rightIconView);
        addView(rightTextView);



     }


    public void setRightText(String text) {
        this.rightTextView.setText(text);
    }

    /**
     * Takes a CharSequence, so styled text can be passed in.
     */
    public void setSubTitle(CharSequence text) {
        this.subTitleView.setText(text);
    }

    public void setTitle(String title) {
       this.titleView.setText(title);
    }
}
