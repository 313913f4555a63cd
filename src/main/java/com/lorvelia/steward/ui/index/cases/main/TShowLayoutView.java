/*
 * Stacks one inflated material row per entry, each full width and 95dp tall. setData rebuilds all
 * rows and fills in brand, format and model text, with "/" for empty values. setExpandState sets
 * the view's own height to show either exactly three rows or every row. onLayout places each child
 * directly below the one before it.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.cases.TMaterial;
import com.lorvelia.housekeeper.R;

import imageload.ImageLoader;

import java.util.List;

public class TShowLayoutView extends ViewGroup {

    private Context context;
    private int itemHeight;
    /**
     * One instance is shared by every row, so all rows get the same full width and 95dp height.
     */
    private LayoutParams itemParams;
    private ImageLoader imageLoader;

    public TShowLayoutView(Context context) {
        this(context, null);
    }

    public TShowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TShowLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 95, getResources().getDisplayMetrics());
        // Every item is full width and 95 dp tall.
        itemParams = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Row i runs from measuredHeight * i to measuredHeight * (i + 1). This works because
            // every row shares itemParams. For example, 95dp at density 2 is 190px, so row 2
            // starts at 380.
            childAt.layout(0, measuredHeight * i, measuredWidth, measuredHeight * (i + 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The height is always three rows, whatever the child count. Fewer items leave blank space,
     * and extra rows fall outside the view's bounds.
     */
    public void setCollapsedHeight() {

        int height = itemHeight * 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);
    }

    /**
     * The height covers all rows. Five items give 5 * itemHeight.
     */
    public void setExpandedHeight() {

        int childCount = getChildCount();
        int height = itemHeight * childCount;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);
    }

    public void setData(List<TMaterial> list) {
        // Clearing first means repeated calls replace the rows instead of adding more.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with no parent, so its layout params are set explicitly on the next line.
            View inflate = LayoutInflater.from(context).inflate(R.layout.case_material_item, null);
            inflate.setLayoutParams(itemParams);
            TMaterial tMaterial = list.get(i);
            TextView textView_typeName = (TextView) inflate.findViewById(R.id.txt_case_material_name);
            TextView textView_typeMsg = (TextView) inflate.findViewById(R.id.txt_case_material_type);
            TextView texView_num = (TextView) inflate.findViewById(R.id.txt_case_material_num);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);

            // The cover image is loaded by its id, not by a URL.
            imageLoader.displayImage(imageView, tMaterial.getCover_img().getId());
            // "/" is the placeholder shown when a field is empty.
            String brand_name = "/";
            String format = "/";
            String model = "/";

            if (!TextUtils.isEmpty(tMaterial.getBrand_name())) {
                brand_name = tMaterial.getBrand_name();
            }
            if (!TextUtils.isEmpty(tMaterial.getFormat())) {
                format = tMaterial.getFormat();
            }

            // When id is 0, brand and format share one line and the model goes on the second line.
            // Otherwise brand and format go on separate lines and the model is not shown.
            if (tMaterial.getId() == 0) {
                if (!TextUtils.isEmpty(tMaterial.getModel())) {
                    model = tMaterial.getModel();
                }
                textView_typeMsg.setText("品牌：" + brand_name + "    规格：" + format);
                texView_num.setText("型号：" + model);
            } else {
                textView_typeMsg.setText("品牌：" + brand_name);
                texView_num.setText("规格：" + format);
            }

            textView_typeName.setText(tMaterial.getItem_name());
            addView(inflate);
        }
    }

    // 1：展开显示全部，0：收起只显示三项
    public void setExpandState(int state) {
        // Any state other than 0 or 1 leaves the height unchanged.
        if (state == 1) {
            setExpandedHeight();
        } else if (state == 0) {
            setCollapsedHeight();
        }
    }
}
