/*
 * Draws a section header row. The title and subtitle are read from styled XML attributes, and a
 * fixed "more" label plus an arrow are pinned to the right edge. All children are created in the
 * constructor. They are positioned with RelativeLayout rules that refer to one another by view id,
 * so every child is given an id before any rule uses it. setTitle and setSubTitle replace the text
 * after inflation.
 */
package com.lorvelia.steward.ui.index.itemtype.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

public class TIndexItemTitleView extends RelativeLayout {


    private TextView titleText;             //标题
    private TextView subTitleText;          //子标题


    public TIndexItemTitleView(Context context) {
        this(context, null);
    }

    public TIndexItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TIndexItemTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The numeric indices 0–3 pick entries by their position in the TIndexItemTitleView
        // styleable array, so they must match the order of attributes in that array.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TIndexItemTitleView);
        int titleColor = ta.getColor(3, 0xff333333);          //标题颜色
        int subTitleColor = ta.getColor(1, 0xff999999);       //子标题颜色
        // If the attribute is not set, this returns null, and TextView shows null text as empty.
        String title = ta.getString(0);
        String subTitle = ta.getString(2);
        // Colours and strings have already been copied into locals, so the TypedArray can be
        // returned to the pool before the views are built.
        ta.recycle();
        //标题
        titleText = new TextView(context);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleText.setText(title);
        titleText.setTextSize(18.0f);
        titleText.setTextColor(titleColor);
        titleText.setLayoutParams(titleLp);
        // This id is what the subtitle's RIGHT_OF rule refers to.
        titleText.setId(R.id.index_list_item_title_tv_title);
        // Margin and rule are changed after setLayoutParams on the same params object, which the
        // view still holds, so they take effect at the first layout.
        titleLp.leftMargin = dipToPx(context, 14);
        titleLp.addRule(RelativeLayout.CENTER_VERTICAL);


        //子标题
        subTitleText = new TextView(context);
        RelativeLayout.LayoutParams subLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        subTitleText.setText(subTitle);
        subTitleText.setTextSize(14f);
        subTitleText.setTextColor(subTitleColor);
        subTitleText.setId(R.id.index_list_item_title_tv_sub_title);
        subTitleText.setLayoutParams(subLp);
        subLp.leftMargin = dipToPx(context, 10);
        subLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // Places the subtitle 10 dp after the title, both vertically centred in the row.
        subLp.addRule(RelativeLayout.RIGHT_OF, R.id.index_list_item_title_tv_title);



        //更多
        ImageView moreImageView = new ImageView(context);

        moreImageView.setBackgroundResource(R.drawable.index_list_item_arrow_more);
        // The arrow has a fixed size of 6 × 11 dp, and its background drawable is stretched to
        // fill it.
        RelativeLayout.LayoutParams moreLp = new RelativeLayout.LayoutParams(dipToPx(context, 6), dipToPx(context, 11));
        moreImageView.setLayoutParams(moreLp);
        moreImageView.setId(R.id.index_list_item_title_img_more);
        moreLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The arrow anchors to the right edge, 14 dp in, matching the title's 14 dp left margin.
        moreLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreLp.rightMargin = dipToPx(context, 14);

        TextView moreText = new TextView(context);
        moreText.setText("更多");
        moreText.setTextColor(0xff999999);
        moreText.setTextSize(14f);
        RelativeLayout.LayoutParams moreTextLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        moreTextLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The label is laid out to the left of the arrow by its id, with a 5 dp gap.
        moreTextLp.addRule(RelativeLayout.LEFT_OF, R.id.index_list_item_title_img_more);
        moreTextLp.rightMargin=dipToPx(context, 5);
        moreText.setLayoutParams(moreTextLp);
        //添加view
        addView(titleText);
        addView(subTitleText);
        addView(moreImageView);
        addView(moreText);
    }


    /**
     * 设置子标题
     *
     * @param subTitleText 子标题
     */
    public void setSubTitle(CharSequence subTitleText) {
        this.subTitleText.setText(subTitleText);
    }

    /**
     * 设置标题
     *
     * @param titleText 标题
     */
    public void setTitle(String titleText) {
        this.titleText.setText(titleText);
    }


    /**
     * dip转px
     *
     * @param context 上下文
     * @param dip     原始dip
     * @return px值
     */
    private int dipToPx(Context context, float dip) {
        // The result is truncated toward zero when cast to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
