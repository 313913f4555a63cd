/*
 * Lays out a row of equal-width text tabs with a coloured indicator bar below them, which moves by
 * translation. setTab rebuilds the children as one TextView per title followed by the indicator.
 * onLayout depends on that order: every child but the last is a tab, and the last is the
 * indicator. onLayout also computes the indicator offset and step used by scrollIndicator and
 * moveIndicatorTo. A tab click moves the indicator and notifies the listener, while text colours
 * change only through selectTab.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class TCaseTabLayout extends ViewGroup implements View.OnClickListener {

    private TabChangedListener tabChangedListener;

    private int lineWidth;
    private int lineHeight;
    private int lineColor;
    private int selectedColor;
    private int normalColor;
    private int textSize;
    /**
     * Horizontal gap between a tab's left edge and the indicator, which centres the bar under its
     * tab; set in onLayout.
     */
    private int indicatorOffset;
    /**
     * Distance the indicator moves per tab, equal to one tab width up to integer rounding; 0 until
     * first computed.
     */
    private int indicatorStep;
    private Context context;
    private ImageView indicator;

    /**
     * The step is cached on first use and recomputed in onLayout; called before layout, the
     * offset is still 0 and the step is lineWidth until the next layout.
     */
    public void scrollIndicator(int position, float positionOffset) {
        if (indicator == null) {
            return;
        }
        if (indicatorStep == 0) {
            indicatorStep = lineWidth + indicatorOffset + indicatorOffset;
        }
        // A zero offset, as when a scroll settles, places it exactly under the tab at position.
        indicator.setTranslationX(indicatorStep * position + indicatorStep * positionOffset);
    }

    /**
     * The translation is relative to the laid-out position under tab 0, so position 2 moves the
     * bar two steps right.
     */
    public void moveIndicatorTo(int position) {
        if (indicator == null) {
            return;
        }
        if (indicatorStep == 0) {
            indicatorStep = lineWidth + indicatorOffset + indicatorOffset;
        }
        indicator.setTranslationX(position * indicatorStep);
    }

    @Override
    public void onClick(View v) {
        // The tags set in setTab hold each tab's index, so a tab click yields its position here.
        int position = (int) v.getTag();
        moveIndicatorTo(position);
        if (tabChangedListener != null) {
            tabChangedListener.onTabSelected(position);
        }
    }

    public interface TabChangedListener {
        void onTabSelected(int position);
    }


    public TCaseTabLayout(Context context) {
        this(context, null);
    }

    public TCaseTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        //获取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TCaseTabLayout);

        // getDimension returns pixels; the defaults are 61 dp wide and 2 dp high, converted with
        // the current display density.
        lineWidth = (int) a.getDimension(R.styleable.TCaseTabLayout_line_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 61, getResources().getDisplayMetrics()));
        lineHeight = (int) a.getDimension(R.styleable.TCaseTabLayout_line_height, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        // Read as a plain integer and later passed to TextView.setTextSize, which treats it as sp.
        textSize = a.getInteger(R.styleable.TCaseTabLayout_text_Size, 14);
        lineColor = a.getColor(R.styleable.TCaseTabLayout_line_color, getResources().getColor(R.color.color_34c083));
        selectedColor = a.getColor(R.styleable.TCaseTabLayout_text_select_color, getResources().getColor(R.color.color_34c083));
        normalColor = a.getColor(R.styleable.TCaseTabLayout_text_normal_color, getResources().getColor(R.color.color_666));
        a.recycle();

    }


    public void setTab(List<String> tab) {
        // Any previous tabs and indicator are dropped, and the first tab starts in the selected
        // colour.
        removeAllViews();
        for (int i = 0; i < tab.size(); i++) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutParams);
            textView.setTag(i);
            textView.setText(tab.get(i));
            if (i == 0) {
                textView.setTextColor(selectedColor);
            } else {
                textView.setTextColor(normalColor);
            }
            textView.setTextSize(textSize);
            textView.setOnClickListener(this);
            addView(textView, i);
        }
        indicator = new ImageView(context);
        LayoutParams itemLayoutParams = new LayoutParams(lineWidth, lineHeight);
        indicator.setLayoutParams(itemLayoutParams);
        indicator.setBackgroundColor(lineColor);
        // Added last so that onLayout and selectTab can treat the final child as the indicator.
        addView(indicator, getChildCount());
        invalidate();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) return;
        int pageWidth = getMeasuredWidth();
        int pageHeight = getMeasuredHeight();
        int itemWidth = pageWidth;
        if (childCount > 1) {
            // The indicator is left out of the count. Example: a width of 1080 with three tabs
            // gives childCount 4 and tabs 360 px wide; with a 183 px line the offset is (360 -
            // 183) / 2 = 88 and the step is 183 + 88 + 88 = 359.
            itemWidth = pageWidth / (childCount - 1);
        }
        // The tabs take the full height minus the line height, leaving a strip lineHeight pixels
        // tall at the bottom for the bar.
        int itemHeight = pageHeight - lineHeight;
        indicatorOffset = (itemWidth - lineWidth) / 2;
        indicatorStep = lineWidth + indicatorOffset + indicatorOffset;
        for (int i = 0; i < childCount; i++) {
            // The indicator is placed under tab 0; scrollIndicator and moveIndicatorTo shift it
            // with translation, which this layout does not reset.
            if (i == childCount - 1) {
                indicator = (ImageView) getChildAt(i);
                indicator.layout(indicatorOffset, itemHeight, indicatorOffset + lineWidth, pageHeight);
                continue;
            }
            TextView textView = (TextView) getChildAt(i);
            textView.layout(itemWidth * i, 0, itemWidth * (i + 1), itemHeight);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // Writing the computed size back into the layout params makes the next measureChild
            // pass use the same tab size.
            params.width = itemWidth;
            params.height = itemHeight;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
        }

    }

    public void selectTab(int position) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Stops at the indicator, the last child, so it is never cast to TextView.
            if (childAt instanceof ImageView) {
                return;
            }
            TextView textView = (TextView) childAt;
            textView.setGravity(Gravity.CENTER);
            // A position outside the tab range leaves every tab in the normal colour.
            if (i == position) {
                textView.setTextColor(selectedColor);
            } else {
                textView.setTextColor(normalColor);
            }
        }
    }


    public void setOnTabChangedListener(TabChangedListener tabChangedListener) {
        this.tabChangedListener = tabChangedListener;
    }
}
