/*
 * A tab bar built from a list of titles. setTab adds one tagged TextView per title, then a
 * trailing ImageView that onLayout treats as the indicator. onLayout splits the width evenly
 * between the text tabs and puts the indicator in a 2dp strip at the bottom, centred under the
 * first tab. Taps and pager scrolls move the indicator by setting its translationX, in steps of
 * indicatorOffset, which is worked out lazily from layout values. selectTab recolours the titles,
 * and the listener gets the tapped index.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 自定义标签切换栏，最后一个子控件是底部指示条
 */

public class TCaseTabLayout extends ViewGroup implements View.OnClickListener {

    private Context context;
    /**
     * Assigned only in onLayout, so it stays null until the first layout pass.
     */
    private ImageView indicatorView;

    private OnTabChangedListener listener;
    private int indicatorWidth;
    private int indicatorHeight;
    /**
     * The distance between neighbouring tab centres, computed on first use as width + 2 * left.
     * With tabWidth 360 and indicatorWidth 122, left is 119 and the offset is 360. Integer
     * division can lose a pixel: tabWidth 361 still gives 360.
     */
    private int indicatorOffset;
    /**
     * The indicator's left edge inside the first tab. Every move is a translation from this point.
     */
    private int indicatorLeft;

    public TCaseTabLayout(Context context) {
        this(context, null);
    }

    public TCaseTabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TCaseTabLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 61, getResources().getDisplayMetrics());
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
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

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        int width = getMeasuredWidth(); // 控件的宽度
        int height = getMeasuredHeight(); // 控件的高度

        // The last child is the indicator, so the width is shared among childCount - 1 tabs. For
        // example, 1080px with 4 children gives 3 tabs of 360.
        int tabWidth = childCount > 1 ? width / (childCount - 1) : width;
        // Tabs fill the height left above the indicator strip.
        int tabHeight = height - indicatorHeight;
        indicatorLeft = (tabWidth - indicatorWidth) / 2;
        for (int i = 0; i < childCount; i++) {

            if (i == (childCount - 1)) {
                // Cast to ImageView because setTab always adds the indicator last.
                indicatorView = (ImageView) getChildAt(i);
                indicatorView.layout(indicatorLeft, tabHeight, indicatorLeft + indicatorWidth, height);
            } else {
                TextView childAt = (TextView) getChildAt(i);
                childAt.layout(tabWidth * i, 0, tabWidth * (i + 1), tabHeight);
                // The tab size is also stored in the layout params, and the text is centred inside
                // it.
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.width = tabWidth;
                layoutParams.height = tabHeight;
                childAt.setLayoutParams(layoutParams);
                childAt.setGravity(Gravity.CENTER);
            }
        }
    }

    //移动指示器
    private void moveIndicator(int index) {
        // Computed once from the first layout values and not recomputed afterwards.
        if (indicatorOffset == 0) {
            indicatorOffset = indicatorWidth + indicatorLeft + indicatorLeft;
        }
        // Translation is measured from the position under tab 0, so index 2 with a 360 offset
        // gives 720.
        indicatorView.setTranslationX(indicatorOffset * index);
    }

    //滑动的时候调用
    public void scrollIndicator(int position, float offset) {

        // Before the first layout there is no indicator view, so scroll updates are ignored.
        if (indicatorView == null) {
            return;
        }
        if (indicatorOffset == 0) {
            indicatorOffset = indicatorWidth + indicatorLeft + indicatorLeft;
        }
        // An offset of exactly 0 places the indicator exactly under the tab at position, so it
        // lands there when a scroll settles.
        if (offset == 0) {
            indicatorView.setTranslationX(indicatorOffset * position);
            return;
        }
        // The indicator moves in proportion to the page offset. Position 1 with offset 0.5 and a
        // 360 step gives 540.
        float newLeft = indicatorOffset * offset + indicatorOffset*position;
        indicatorView.setTranslationX(newLeft);
    }

    //给tab设置文字
    public void setTab(List<String> tabList) {
        removeAllViews();
        for (int i = 0; i < tabList.size(); i++) {
            TextView textView = new TextView(context);
            // The tag holds the tab index, which onClick reads back.
            textView.setTag(i);
            textView.setText(tabList.get(i));
            // At first the first tab is green and the rest are 0xff999999, while selectTab uses
            // 0xff666666 for unselected tabs.
            if (i == 0) {
                textView.setTextColor(0xff34c083);
            } else {
                textView.setTextColor(0xff999999);
            }
            textView.setTextSize(14);
            textView.setOnClickListener(this);
            addView(textView, i);
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LayoutParams(indicatorWidth, indicatorHeight));
        imageView.setBackgroundColor(0xff34c083);
        // Appended last so that onLayout and selectTab find the indicator at the end.
        addView(imageView, getChildCount());
        invalidate();
    }

    //选择一个tab
    public void selectTab(int position) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The indicator is the last child, so reaching it ends the text tabs.
            if (childAt instanceof ImageView) {
                break;
            }
            TextView textView = (TextView) childAt;
            textView.setGravity(Gravity.CENTER);
            if (i == position) {
                textView.setTextColor(0xff34c083);
            } else {
                textView.setTextColor(0xff666666);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is the Integer set in setTab, unboxed here to the tab index.
        int index = (int) v.getTag();
        moveIndicator(index);
        if (listener != null) {
            listener.onTabChanged(index);
        }

    }

    //设置tab切换监听
    public void setOnTabChangedListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tab that was tapped.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int position);
    }


}
