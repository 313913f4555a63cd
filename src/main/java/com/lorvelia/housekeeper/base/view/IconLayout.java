/*
 * Builds a vertical stack, centered horizontally, of an ImageView above a single-line TextView
 * that is cut off with an ellipsis at the end; both views are created in initAttributes. Icon
 * size, label top spacing, text size and weight come from XML attributes. The code-only
 * constructors supply dp values instead, which initAttributes keeps as fallbacks. getIcon and
 * getLab hand the two views to callers to fill.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * 上图下文的 icon 布局
 */
public class IconLayout extends LinearLayout {

    private ImageView icon;
    private TextView label;


    //icon_lab_text_size
    //icon_lab_margin_top
    //icon_img_width icon_img_height

    private int iconWidth = 120;
    /**
     * Icon size defaults to 120 raw pixels on each side unless a constructor or XML replaces it.
     */
    private int iconHeight = 120;
    private int labelMarginTop;

    //0 regular
    //1 medium
    private int textStyle;

    public IconLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IconLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    public IconLayout(Context context, int iconW, int iconH) {
        super(context);
        // dp is converted to px with the display density: 40 dp at density 3 gives 120 px.
        iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconW, context.getResources().getDisplayMetrics());
        iconHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconH, context.getResources().getDisplayMetrics());
        // With null attrs, every attribute read below falls back to the values just set.
        initAttributes(context, null);
    }

    public IconLayout(Context context, int iconW, int iconH, int labMarginTop, boolean bold) {
        super(context);
        iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconW, context.getResources().getDisplayMetrics());
        iconHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconH, context.getResources().getDisplayMetrics());
        labelMarginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labMarginTop, context.getResources().getDisplayMetrics());
        textStyle = bold ? 1 : 0;
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconLayout);
        labelMarginTop = (int) typedArray.getDimension(R.styleable.IconLayout_icon_lab_margin_top, labelMarginTop);
        // Text size is read as a plain integer with a default of 11, and setTextSize treats it as
        // sp.
        int textSize = typedArray.getInt(R.styleable.IconLayout_icon_lab_text_size, 11);
        iconWidth = (int) typedArray.getDimension(R.styleable.IconLayout_icon_img_width, iconWidth);
        iconHeight = (int) typedArray.getDimension(R.styleable.IconLayout_icon_img_height, iconHeight);
        textStyle = typedArray.getInt(R.styleable.IconLayout_icon_textStyle, textStyle);
        typedArray.recycle();

        // Style 1 picks the medium-weight view and any other value the regular one; the bold
        // constructor maps true to 1.
        if (textStyle == 1) {
            label = new TCustomPingFangMediumTextView(context);
        } else {
            label = new TCustomPingFangRegularTextView(context);
        }
        // Top spacing is applied as label padding, and only when it is positive.
        if (labelMarginTop > 0) {
            label.setPadding(0, labelMarginTop, 0, 0);
        }
        label.setTextSize(textSize);
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setTextColor(Color.parseColor("#1A1C1A"));
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The icon is added first so that it sits above the label.
        addView(icon, new LinearLayout.LayoutParams(iconWidth, iconHeight));
        addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getLab() {
        return label;
    }
}
