/*
 * A horizontally scrollable row of equal-width text tabs, with a colored bar under the selected
 * tab. initView builds a padded RelativeLayout that holds a horizontal LinearLayout of tabs and
 * the indicator View aligned to its bottom. addTab appends tabs, and each tab's click listener
 * calls setSelection with that tab's own index. setSelection recolors the tabs, slides the
 * indicator by its left margin, notifies the listener and scrolls the chosen tab toward the middle
 * of the page. Tabs and indicator share tabWidth, so call setNumOfOnePage before any addTab.
 */
package com.lorvelia.steward.custom.bar.tab;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

public class TTabSelectBarLayout extends HorizontalScrollView {
    private RelativeLayout container;
    private LinearLayout tabLayout;
    private View indicator;
    private int tabCount;
    private List<TextView> tabViews;
    private Context context;
    private int numOfOnePage;
    private int tabWidth;
    private OnItemSelectListener onItemSelectListener;

    public void setNumOfOnePage(int numOfOnePage) {
        this.numOfOnePage = numOfOnePage;
        // The display width minus 72 (the container's 36-pixel left and right padding) is split
        // into numOfOnePage slots: a 1080-pixel display with 6 per page gives (1080 - 72) / 6 =
        // 168. Only the indicator is resized here, so tabs added earlier keep the width they were
        // created with. A value of zero throws ArithmeticException.
        tabWidth = (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - 72) / this.numOfOnePage;
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(tabWidth, 5);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicator.setLayoutParams(indicatorParams);
    }

    public TTabSelectBarLayout(Context context) {
        super(context);
        initView(context);
    }

    public TTabSelectBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TTabSelectBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        this.context = context;
        tabViews = new ArrayList();
        numOfOnePage = 6;
        tabWidth = (((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - 72) / numOfOnePage;
        container = new RelativeLayout(this.context);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 126);
        container.setLayoutParams(containerParams);
        container.setPadding(36, 0, 36, 0);
        container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        tabLayout = new LinearLayout(context);
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 126);
        tabLayout.setLayoutParams(tabLayoutParams);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicator = new View(context);
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(tabWidth, 5);
        indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        indicator.setLayoutParams(indicatorParams);
        indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color_6));
        container.addView(tabLayout);
        container.addView(indicator);
        addView(container);
    }

    /**
     * 添加标签
     */
    public void addTab(String title) {
        // tabCount counts calls, so the new tab's index is tabCount - 1. That index matches the
        // tab's place in tabViews, because createTab appends there as well.
        tabCount++;
        tabLayout.addView(createTab(title, tabCount - 1));
    }

    /**
     * 创建单个标签控件
     */
    @SuppressWarnings("deprecation")
    private TextView createTab(String title, final int position) {
        TextView tab = new TextView(context);
        tab.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, 126));
        tab.setText(title);
        tab.setTextSize(13);
        // Only the first tab starts highlighted, which matches the indicator starting at margin
        // zero under tab 0.
        if (position == 0) {
            tab.setTextColor(ContextCompat.getColor(context, R.color.main_color_6));
        } else {
            tab.setTextColor(ContextCompat.getColor(context, R.color.main_color_2));
        }
        tab.setGravity(android.view.Gravity.CENTER);
        tab.setBackgroundResource(R.drawable.main_bg_view_selector);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setSelection(position);
            }
        });
        tabViews.add(tab);
        return tab;
    }

    /**
     * 设置选择监听者
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置选中项
     */
    public void setSelection(int position) {
        for (TextView textView : tabViews) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.main_color_2));
        }
        // position must index an existing tab, or get throws IndexOutOfBoundsException.
        tabViews.get(position).setTextColor(ContextCompat.getColor(context, R.color.main_color_6));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // All tabs have the same width, so the indicator's left margin is tabWidth * position:
        // with tabWidth 168, tab 3 puts it at 504.
        layoutParams.setMargins(tabWidth * position, 0, 0, 0);
        indicator.setLayoutParams(layoutParams);
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelect(position, tabViews.get(position).getText().toString());
        }
        // Scrolls from the current offset to a target that leaves about numOfOnePage / 2 - 0.6
        // tabs to the left of the chosen one; numOfOnePage / 2 is integer division. With 6 per
        // page, tabWidth 168, position 5 and scrollX 0: (5 - 2.4) * 168 = 436.8, which the cast
        // makes 436.
        this.smoothScrollBy((int) ((position - (numOfOnePage / 2 - 0.6)) * tabWidth - getScrollX()), 0);
    }

    /**
     * Receives the tab index and its displayed text after each selection, whether it came from a
     * click or from a direct setSelection call.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position, String title);
    }
}
