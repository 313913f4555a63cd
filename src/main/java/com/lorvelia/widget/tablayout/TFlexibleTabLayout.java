/*
 * A horizontal tab bar bound to a ViewPager: the outer vertical LinearLayout holds one inner
 * TabStrip, which lays TextView tabs side by side, scrolls them by drag, fling or animation, and
 * draws an indicator path over them. setupWithViewPager and attachment to a window register one
 * shared TabDataObserver on the pager and its adapter. Adapter data changes add or remove tabs to
 * match getCount and rewrite their titles. Page scrolls go to the chosen TabIndicatorBase, and
 * page selection recolors the tab text and scrolls that tab into view. setIndicatorBounds is the
 * way a rectangle reaches the strip's drawing path, and a one-shot global layout listener places
 * the indicator once tab sizes are known.
 */
package com.lorvelia.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import widget.tablayout.indicator.HalfSplitTabIndicator;
import widget.tablayout.indicator.InterpolatedTabColorIndicator;
import widget.tablayout.indicator.InterpolatedTabIndicator;
import widget.tablayout.indicator.LinearTabColorIndicator;
import widget.tablayout.indicator.LinearTabIndicator;
import widget.tablayout.indicator.SplitTabColorIndicator;
import widget.tablayout.indicator.TabIndicatorBase;
import tabview.OnTabViewClickListener;
import tabview.TabViewFactory;

/**
 * Tab 指示器
 *
 * <p>
 * 与 ViewPager 绑定的 TabLayout。
 * 侧滑页面时页签上的指示动画效果可根据实现的 {@link TabIndicatorBase} 来定制。
 *
 * <p>
 * 该类所支持的 xml 属性如下：
 *
 * <table>
 *     <tr>
 *          <td>indicator_color</td>
 *          <td>指示器颜色</td>
 *     </tr>
 *
 *     <tr>
 *         <td>indicator_corner</td>
 *         <td>指示器圆角大小，默认为 0</td>
 *     </tr>
 *
 *     <tr>
 *         <td>indicator_height</td>
 *         <td>指示器高度</td>
 *     </tr>
 *
 *     <tr>
 *         <td>indicator_width</td>
 *         <td>指示器宽度</td>
 *     </tr>
 *
 *     <tr>
 *         <td>indicator_width_ratio</td>
 *         <td>指示器宽度比率，默认为 0.0f</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_margin_horizontal</td>
 *          <td>tab 之间的水平间距</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_margin_left</td>
 *          <td>tab 左间距</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_margin_right</td>
 *          <td>tab 右间距</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_padding</td>
 *          <td>tab padding</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_padding_horizontal</td>
 *          <td>tab 水平方向 padding</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_padding_vertical</td>
 *          <td>tab 垂直方向 padding</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_mode</td>
 *          <td>tab 计算方式，默认为 scrollable，可取值如下，
 *              <ul>
 *                  <li>fixed: 平分宽度，即全部标签展现在 TabLayout 的可见区，并平分可视区的宽度</li>
 *                  <li>scrollable: 滚动模式，即 TabLayout 的宽度根据内容撑开，可以滚动</li>
 *              </ul>
 *          </td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_text_color</td>
 *          <td>tab 字体颜色</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_text_selected_color</td>
 *          <td>tab 字体选中时颜色</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_text_size</td>
 *          <td>tab 字体大小</td>
 *     </tr>
 *
 *     <tr>
 *          <td>tab_transform</td>
 *          <td>页面侧滑时指示器的变化效果</td>
 *     </tr>
 * </table>
 *
 */
public class TFlexibleTabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The only child this layout adds, so the tab count is always its child count; tab layout,
     * scrolling and indicator drawing all happen inside it.
     */
    private TabStrip tabStrip;

    /**
     * Defaults to 0 when the attribute is absent; onLayout passes the smaller of this and the
     * narrowest tab width to the transform.
     */
    private int indicatorWidth; // 指示器宽度，有效值
    private int indicatorColor; // 指示器颜色
    private float indicatorWidthRatio; // 指示器宽度比率
    private int indicatorCorner; // 指示器圆角
    /**
     * Only the value 1 takes the equal-split branch in TabStrip.onMeasure; the default 0 and any
     * other value measure each tab at its own width.
     */
    private int tabMode; // 标签模式
    private int tabMarginLeft; // 标签左间距
    private int tabMarginRight; // 标签右间距
    private int tabMarginHorizontal; // 标签之间的水平间距
    private int tabPaddingHorizontal; // 标签水平 padding
    private int tabPaddingVertical; // 标签垂直 padding
    private int tabTextColor; // 标签文字颜色
    private int tabTextSelectedColor; // 标签文字选中时的颜色
    private int tabTextSize; // 标签文字大小

    private ViewPager viewPager;
    private TabDataObserver dataObserver;
    private TabViewFactory tabFactory;
    private OnTabViewClickListener onTabViewClickListener;
    /**
     * Held weakly; it lets onAttachedToWindow and setupWithViewPager unregister the observer from
     * the adapter it was last registered on.
     */
    private WeakReference<PagerAdapter> adapterRef;
    /**
     * Chosen from tab_transform in initAttributes or replaced by setTabTransform; it receives
     * every page scroll and selection.
     */
    private TabIndicatorBase tabTransform; // 侧滑时指示器变化动画

    public TFlexibleTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TFlexibleTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 追加新的页签视图
     *
     * @param idx 添加的位置
     * @param cnt 待添加个数
     */
    private void addTabViews(int idx, int cnt) {
        // New tabs go in at idx, idx+1, … so they stay contiguous; margins are copied into each
        // tab's params when it is created, so later margin setters only reach tabs made
        // afterwards.
        for (int i = 0; i < cnt; i++) {
            TextView tabView = getView();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tabStrip.generateDefaultLayoutParams();
            lp.leftMargin = tabMarginLeft;
            lp.rightMargin = tabMarginRight;
            tabStrip.addView(tabView, i + idx, lp);
        }
    }

    /**
     * 创建页签视图
     */
    private TextView getView() {
        // A factory-made tab keeps its own padding, size and gravity; only its default text color
        // is read back into tabTextColor, and only when that color is nonzero.
        TextView view;
        if (tabFactory != null) { // 如果调用方自定义了页签视图，直接调用
            view = tabFactory.createTabView(getContext());
            ColorStateList stateList = view.getTextColors();
            if (stateList != null && stateList.getDefaultColor() != 0) {
                tabTextColor = stateList.getDefaultColor();
            }
        } else {
            view = new TextView(getContext());
            view.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);
            // Zero means the attribute was not given, so the TextView's own default color and size
            // are kept.
            if (tabTextColor != 0) {
                view.setTextColor(tabTextColor);
            }
            if (tabTextSize != 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            }
            view.setGravity(Gravity.CENTER);
        }
        // Every tab reports clicks to this layout, and onClick finds the page through the index
        // tag set in updateTabTitles.
        view.setOnClickListener(this);
        return view;
    }

    /**
     * 初始化属性
     *
     * @param context  上下文对象
     * @param attrs    属性
     * @param defStyle 样式资源
     */
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // Fallbacks before attributes are read: a 2dp indicator height and 8dp padding; at density
        // 3.0 these become 6 px and 24 px.
        TypedValue value = new TypedValue();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics); // 指示器高度
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics); // 页签默认内间距
        // The theme's colorPrimary is the indicator color when it resolves; otherwise the color
        // stays 0 unless indicator_color is set.
        if (context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            indicatorColor = value.data;
        }
        // 获取属性声明的值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TFlexibleTabLayout);
        height = (int) a.getDimension(R.styleable.TFlexibleTabLayout_indicator_height, height);
        indicatorColor = a.getColor(R.styleable.TFlexibleTabLayout_indicator_color, indicatorColor);
        indicatorWidth = (int) a.getDimension(R.styleable.TFlexibleTabLayout_indicator_width, 0);
        indicatorWidthRatio = a.getFloat(R.styleable.TFlexibleTabLayout_indicator_width_ratio, 0f);
        indicatorCorner = (int) a.getDimension(R.styleable.TFlexibleTabLayout_indicator_corner, 0);
        // tab_padding sets both axes first, then tab_padding_horizontal and tab_padding_vertical
        // override only their own axis; for example tab_padding 24 px with tab_padding_vertical 12
        // px gives 24 horizontal and 12 vertical.
        padding = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_padding, padding);
        tabPaddingHorizontal = padding;
        tabPaddingVertical = padding;
        tabPaddingHorizontal = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_padding_horizontal, tabPaddingHorizontal);
        tabPaddingVertical = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_padding_vertical, tabPaddingVertical);
        tabTextColor = a.getColor(R.styleable.TFlexibleTabLayout_tab_text_color, tabTextColor);
        tabTextSelectedColor = a.getColor(R.styleable.TFlexibleTabLayout_tab_text_selected_color, tabTextSelectedColor);
        tabTextSize = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_text_size, tabTextSize);
        // Values 0 to 5 pick the indicator animation; the default 2 gives
        // InterpolatedTabIndicator.
        int transform = a.getInt(R.styleable.TFlexibleTabLayout_tab_transform, 2);
        if (transform == 0) {
            tabTransform = new LinearTabIndicator();
        } else if (transform == 1) {
            tabTransform = new HalfSplitTabIndicator();
        } else if (transform == 2) {
            tabTransform = new InterpolatedTabIndicator();
        } else if (transform == 3) {
            tabTransform = new LinearTabColorIndicator();
        } else if (transform == 4) {
            tabTransform = new SplitTabColorIndicator();
        } else if (transform == 5) {
            tabTransform = new InterpolatedTabColorIndicator();
        }
        // The ratio is applied after the transform is chosen, so every preset starts with the
        // configured width ratio.
        tabTransform.setRatio(indicatorWidthRatio);
        tabMode = a.getInt(R.styleable.TFlexibleTabLayout_tab_mode, 0);
        // Margins use the same cascade as padding: tab_margin_horizontal seeds both sides, then
        // tab_margin_left and tab_margin_right override each side.
        tabMarginHorizontal = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_margin_horizontal, 0);
        tabMarginLeft = tabMarginHorizontal;
        tabMarginRight = tabMarginHorizontal;
        tabMarginLeft = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_margin_left, tabMarginLeft);
        tabMarginRight = (int) a.getDimension(R.styleable.TFlexibleTabLayout_tab_margin_right, tabMarginRight);
        a.recycle();
        // The layout stacks just the strip, centered vertically when the layout is taller than the
        // strip.
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        dataObserver = new TabDataObserver();
        tabStrip = new TabStrip(context);
        tabStrip.setIndicatorHeight(height);
        // The width spec is MATCH_PARENT, but TabStrip.onMeasure reports the summed tab width,
        // which may exceed this layout's width; scrolling works on that difference.
        addView(tabStrip, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 添加全局布局监听
     */
    private void addGlobalLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so it runs once, after the next
                // layout pass, when the tab widths used by the transform are valid.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (viewPager != null) {
                    // 视图布局已经测量完，主动获取当前页签位置以及邻近页签位置更新指示器
                    int index = viewPager.getCurrentItem();
                    // Offset 0 and 0 pixels place the indicator fully on the current page, with no
                    // partial slide toward a neighbor.
                    selectTab(index);
                    updateIndicatorPosition(index, 0, 0);
                }
            }
        });
    }

    /**
     * 同步页签组件
     *
     * @param adapter PagerAdapter
     */
    private void syncTabsWithAdapter(PagerAdapter adapter) {
        // A null adapter leaves the existing tabs as they are.
        if (adapter == null) {
            return;
        }
        // The tab count follows getCount: with 3 tabs and 5 pages, tabs 3 and 4 are appended; with
        // 5 tabs and 2 pages, the last 3 are removed. All titles are then rewritten.
        int currLen = tabStrip.getChildCount(); // 当前页签视图数量
        int size = adapter.getCount(); // 页面适配器动态传递的标签个数
        if (currLen < size) { // 需要添加新的标签
            addTabViews(currLen, size - currLen);
        } else if (currLen > size) { // 需要删除标签
            removeTabViews(currLen - size);
        }
        updateTabTitles(); // 更新标签标题
    }

    /**
     * 删除页签视图
     * <p>
     * 采用队列删除方式，默认剔除末尾标签
     *
     * @param cnt 待删除个数
     */
    private void removeTabViews(int cnt) {
        // The length is read once, so each step removes the current last child: with 5 tabs and
        // cnt 3 it removes indices 4, 3 and 2.
        int len = tabStrip.getChildCount();
        for (int i = 0; i < cnt; i++) {
            tabStrip.removeViewAt(len - 1 - i);
        }
    }

    /**
     * 替换页面适配器
     */
    private void swapAdapter(@Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        // After this adapterRef is null; it is set again only when a new adapter is given.
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataObserver);
            adapterRef = null;
        }

        // The same observer instance serves data, page and adapter callbacks, so registering it
        // here also drives syncTabsWithAdapter on notifyDataSetChanged.
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(dataObserver);
            adapterRef = new WeakReference<>(newAdapter);
        }

        // Remove before add, so repeated calls from attach, setup and adapter changes leave one
        // registration of each listener.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(dataObserver);
            viewPager.addOnPageChangeListener(dataObserver);
            viewPager.removeOnAdapterChangeListener(dataObserver);
            viewPager.addOnAdapterChangeListener(dataObserver);

            syncTabsWithAdapter(newAdapter);
            // 重新布局，适配器变更可能会导致指示器的宽高度变化
            requestLayout();
        }
    }

    /**
     * 页签切换
     *
     * @param newIdx 滑动到目标页签
     */
    private void selectTab(int newIdx) {
        // Text colors are updated first, then the strip animates so the tab and its neighbors are
        // visible.
        tabTransform.updateTabTextColors(this, newIdx); // 更新页签字体颜色
        tabStrip.scrollToTab(newIdx); // 自动滚动到当前的页签
    }

    /**
     * viewPager 手势触发侧滑时会回调 {@link TabDataObserver#onPageScrolled(int, float, int)}，
     * 同时会间接调用当前方法
     * <p>
     * 同步页签指示器位置，{@link TabDataObserver} 和全局布局监听会主动调用当前方法
     *
     * @param idx         当前页面索引
     * @param percent     目标滚动偏移量百分比
     * @param dragPercent dragPercent 为 positionOffset 的整型像素表示
     */
    private void updateIndicatorPosition(int idx, float percent, int dragPercent) {
        // The transform receives this layout and reads sizes and colors from its getters.
        tabTransform.onPageScrolled(this, idx, percent, dragPercent);
    }

    /**
     * 更新页签标题
     * <p>
     * 调用该方法由页签适配器决定标题数量、显示样式等
     */
    private void updateTabTitles() {
        // Titles come from the pager's current adapter, and each tab's tag is set to its index for
        // onClick.
        int size = tabStrip.getChildCount();
        for (int i = 0; i < size; i++) {
            TextView view = (TextView) tabStrip.getChildAt(i);
            view.setTag(i); // 标签视图绑定索引位置
            view.setText(viewPager.getAdapter().getPageTitle(i));
        }
    }

    /**
     * 获取所有页签
     *
     * @return 所有页签视图
     */
    public List<TextView> getAllTabViews() {
        // Returns null, not an empty list, when there are no tabs.
        int size = getTabCount();
        if (size <= 0) {
            return null;
        } else {
            List<TextView> views = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                views.add((TextView) tabStrip.getChildAt(i));
            }
            return views;
        }
    }

    /**
     * The strip reserves a band of indicatorHeight below the tallest tab; with a measured height
     * of 50 and an indicator height of 6, the top is 44 and the bottom is 50.
     */
    public int getIndicatorBottom() {
        return tabStrip.getMeasuredHeight();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorCorner() {
        return indicatorCorner;
    }

    public int getIndicatorTop() {
        return tabStrip.getMeasuredHeight() - tabStrip.getIndicatorHeight();
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public float getIndicatorWidthRatio() {
        return indicatorWidthRatio;
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public int getTabMarginLeft() {
        return tabMarginLeft;
    }

    public int getTabMarginRight() {
        return tabMarginRight;
    }

    public int getTabPaddingHorizontal() {
        return tabPaddingHorizontal;
    }

    public int getTabPaddingVertical() {
        return tabPaddingVertical;
    }

    public int getTabTextColor() {
        return tabTextColor;
    }

    public int getTabTextSelectedColor() {
        return tabTextSelectedColor;
    }

    public int getTabTextSize() {
        return tabTextSize;
    }

    /**
     * 获取指定位置页签
     *
     * @param position 页签位置
     * @return null 或 页签视图
     */
    public TextView getTabAt(int position) {
        // Only the upper bound is checked; any position below the child count is passed to
        // getChildAt.
        if (tabStrip.getChildCount() <= position) {
            return null;
        } else {
            return (TextView) tabStrip.getChildAt(position);
        }
    }

    /**
     * 设置绘制指示器大小
     *
     * @param rect 设置指示器大小
     */
    public void setIndicatorBounds(RectF rect) {
        // The strip rebuilds its rounded path from this rectangle and redraws.
        tabStrip.setIndicatorRect(rect);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, the observer moves from the weakly held adapter to whichever adapter the
        // pager holds now, then one layout pass later the indicator is placed.
        if (viewPager != null) {
            swapAdapter(adapterRef != null ? adapterRef.get() : null, viewPager.getAdapter());
            addGlobalLayoutListener();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer index from updateTabTitles; a view with no tag yet is ignored.
        if (v instanceof TextView) {
            // 通过标签视图绑定的索引定位
            Object tag = v.getTag();
            if (tag != null) {
                if (viewPager != null) {
                    // The pager is switched first, so the listener runs after the page change has
                    // been requested.
                    viewPager.setCurrentItem((Integer) tag);
                }
                if (onTabViewClickListener != null) {
                    onTabViewClickListener.onTabViewClick((TextView) v, (Integer) tag);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pager reference is kept, so a later attach binds to the same pager again.
        if (viewPager != null) {
            swapAdapter(viewPager.getAdapter(), null);
            viewPager.removeOnAdapterChangeListener(dataObserver);
            viewPager.removeOnPageChangeListener(dataObserver);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 设置指示器的宽度，取所有页签视图最小宽度与指示器宽度中的较小值
        int ww = Integer.MAX_VALUE;
        // The smallest child width is found here: with tabs 200, 150 and 180 wide and
        // indicatorWidth 120, the transform gets 120; with indicatorWidth 0 it gets 0; with no
        // tabs it gets indicatorWidth.
        for (int i = 0, len = tabStrip.getChildCount(); i < len; i++) {
            ww = Math.min(ww, tabStrip.getChildAt(i).getWidth());
        }
        tabTransform.setWidth(Math.min(ww, indicatorWidth));
    }

    /**
     * These setters only store the value; existing tabs, the paint and the layout are not updated
     * here, and tab-related values are read when getView creates later tabs.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorCorner(int indicatorCorner) {
        this.indicatorCorner = indicatorCorner;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    /**
     * The ratio is forwarded at once, unlike the other stored values.
     */
    public void setIndicatorWidthRatio(float indicatorWidthRatio) {
        this.indicatorWidthRatio = indicatorWidthRatio;
        tabTransform.setRatio(indicatorWidthRatio);
    }

    public void setOnTabViewClickListener(OnTabViewClickListener onTabViewClickListener) {
        this.onTabViewClickListener = onTabViewClickListener;
    }

    /**
     * The factory is used by getView, so it affects only tabs created after it is set.
     */
    public void setTabFactory(TabViewFactory tabFactory) {
        this.tabFactory = tabFactory;
    }

    /**
     * Sets both side margins through their setters.
     */
    public void setTabMarginHorizontal(int tabMarginHorizontal) {
        this.tabMarginHorizontal = tabMarginHorizontal;
        this.setTabMarginLeft(tabMarginHorizontal);
        this.setTabMarginRight(tabMarginHorizontal);
    }

    public void setTabMarginLeft(int tabMarginLeft) {
        this.tabMarginLeft = tabMarginLeft;
    }

    public void setTabMarginRight(int tabMarginRight) {
        this.tabMarginRight = tabMarginRight;
    }

    public void setTabPaddingHorizontal(int tabPaddingHorizontal) {
        this.tabPaddingHorizontal = tabPaddingHorizontal;
    }

    public void setTabPaddingVertical(int tabPaddingVertical) {
        this.tabPaddingVertical = tabPaddingVertical;
    }

    public void setTabTextColor(int tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    public void setTabTextSelectedColor(int tabTextSelectedColor) {
        this.tabTextSelectedColor = tabTextSelectedColor;
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    /**
     * 设置指示器动画方式
     *
     * @param tabTransform 自定义指示器动画方式实现
     */
    public void setTabTransform(TabIndicatorBase tabTransform) {
        // The new transform gets the current ratio now and its width on the next onLayout.
        this.tabTransform = tabTransform;
        this.tabTransform.setRatio(indicatorWidthRatio);
    }

    /**
     * 将页面与当前页签指示进行绑定关联
     *
     * @param vp ViewPager
     */
    public void setupWithViewPager(ViewPager vp) {
        // Passing the pager that is already bound does nothing.
        if (vp == viewPager) {
            return;
        }
        // Only pager listeners are removed here; the old adapter's observer is unregistered later
        // by swapAdapter through adapterRef.
        if (viewPager != null) {
            viewPager.removeOnAdapterChangeListener(dataObserver);
            viewPager.removeOnPageChangeListener(dataObserver);
        }
        viewPager = vp;
        // When not yet attached, binding waits for onAttachedToWindow.
        if (ViewCompat.isAttachedToWindow(this)) { // 视图已经附加到窗口，主动执行 onAttachedToWindow() 中的绑定逻辑
            swapAdapter(adapterRef != null ? adapterRef.get() : null, viewPager.getAdapter());
            addGlobalLayoutListener();
        }
    }

    // 滑动式页面与滑动式页签相绑定时使用的数据监听器
    private class TabDataObserver extends DataSetObserver
            implements ViewPager.OnPageChangeListener,
            ViewPager.OnAdapterChangeListener {

        /**
         * A page scroll moves the indicator between page position and position+1 by
         * positionOffset.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateIndicatorPosition(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        /**
         * Scroll state changes are not used.
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Fired when the pager's adapter is replaced; the observer moves to the new adapter and
         * the tabs are resynced.
         */
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager,
                                     @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            swapAdapter(oldAdapter, newAdapter);
        }

        /**
         * Called after the adapter's notifyDataSetChanged; tab count and titles are rebuilt from
         * the pager's adapter.
         */
        @Override
        public void onChanged() {
            syncTabsWithAdapter(viewPager.getAdapter());
        }
    }

    /**
     * 页签指示器
     */
    private class TabStrip extends ViewGroup {

        /**
         * Height in px reserved under the tabs by onMeasure and onLayout.
         */
        private int indicatorHeight; // 指示器高度
        private Paint indicatorPaint; // 画笔
        private Path indicatorPath; // Path
        /**
         * Copied from setIndicatorBounds; the path is rebuilt from it.
         */
        private RectF indicatorRect; // 指示器指定区域

        /**
         * The last position of the active pointer, used for per-event drag distances.
         */
        private float lastX, lastY;
        /**
         * Set to -1 on up or cancel; onTouchEvent then falls back to pointer index 0.
         */
        private int activePointerId;
        private OverScroller scroller;
        /**
         * Obtained once in initIndicator and reused for every gesture.
         */
        private VelocityTracker velocityTracker;

        public TabStrip(Context context) {
            super(context);
            initIndicator(context);
        }

        /**
         * 滚动到指定页签
         */
        private void scrollToTab(int idx) {
            // With no tabs there is nothing to scroll to.
            if (getChildCount() == 0) {
                return;
            }
            View aView, cView; // 邻近的页签
            // The neighbors clamp at the ends, so the first tab is its own left neighbor and the
            // last its own right neighbor.
            aView = idx == 0 ? getChildAt(idx) : getChildAt(idx - 1); // 避免越界
            cView = idx == getChildCount() - 1 ? getChildAt(idx) : getChildAt(idx + 1); // 避免越界
            ViewGroup.MarginLayoutParams aLp, cLp;
            aLp = (MarginLayoutParams) aView.getLayoutParams();
            cLp = (MarginLayoutParams) cView.getLayoutParams();
            // For example, if the left neighbor's left edge minus its margin is 120 and scrollX is
            // 200, the strip scrolls by -80 over 300 ms; when both checks pass, the second
            // startScroll replaces the first.
            if (aView.getLeft() - aLp.leftMargin < getScrollX()) { // 偏左，向左滑动 当前页签 + 邻近页签
                scroller.startScroll(getScrollX(), 0,
                        aView.getLeft() - aLp.leftMargin - getScrollX(), 0, 300);
            }
            // This compares the right neighbor's right edge plus margin with the viewport's right
            // edge, scrollX plus the outer width.
            if (cView.getRight() + cLp.rightMargin > getViewportWidth() + getScrollX()) { // 偏右，向右滑动 当前页签 + 邻近页签
                scroller.startScroll(getScrollX(), 0,
                        cView.getRight() + cLp.rightMargin - getViewportWidth() - getScrollX(), 0, 300);
            }
        }

        private int getIndicatorHeight() {
            return indicatorHeight;
        }

        /**
         * 可视区域的宽度，即外层 TabLayout 的宽度
         */
        private int getViewportWidth() {
            // The outer layout's width is the visible area; the strip itself may be wider.
            return TFlexibleTabLayout.this.getWidth();
        }

        private void initIndicator(@NonNull Context context) {
            indicatorPath = new Path();
            indicatorRect = new RectF(0, 0, 0, 0);
            indicatorPaint = new Paint();
            indicatorPaint.setAntiAlias(true);
            indicatorPaint.setColor(getIndicatorColor());
            indicatorPaint.setDither(true);
            // One scroller drives both scrollToTab animations and flings; computeScroll reads its
            // position each frame.
            scroller = new OverScroller(context, new AccelerateDecelerateInterpolator());
            velocityTracker = VelocityTracker.obtain();
        }

        private void handlePointerUp(MotionEvent event) {
            if (event.getPointerId(event.getActionIndex()) == activePointerId) {
                // This was our active pointer going up. Choose a new
                // active pointer (the last other one, else index 0) and adjust accordingly.
                int newPointerIndex = event.getPointerCount() - 1;
                // The loop keeps the last index unless that is the pointer going up, then steps
                // down; with ids 0, 1 and 2 and pointer 2 lifting at index 2, index 1 takes over.
                while (newPointerIndex > 0 && event.getPointerId(newPointerIndex) == activePointerId) {
                    newPointerIndex--;
                }
                lastX = event.getX(newPointerIndex);
                lastY = event.getY(newPointerIndex);
                activePointerId = event.getPointerId(newPointerIndex);
            }
        }

        private void setIndicatorHeight(int indicatorHeight) {
            this.indicatorHeight = indicatorHeight;
        }

        private void setIndicatorRect(RectF rect) {
            indicatorRect.set(rect);
            indicatorPath.reset();
            // The corner radius is read from the outer layout on each call, and the path is drawn
            // counter-clockwise as a rounded rectangle.
            indicatorPath.addRoundRect(indicatorRect, getIndicatorCorner(),
                    getIndicatorCorner(), Path.Direction.CCW);
            indicatorPath.close();
            invalidate();
        }

        @Override
        public void computeScroll() {
            super.computeScroll();
            // While the scroller runs, each frame moves to its current position; scrollTo
            // invalidates when the offset changes, which keeps frames coming.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // Drawn after the children, so the indicator appears above the tabs.
            canvas.drawPath(indicatorPath, indicatorPaint);
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            // Margin params are needed because addTabViews, onMeasure and onLayout cast every
            // child's params to MarginLayoutParams.
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Down is recorded here too, since a later intercepted move measures its
                    // distance from this point.
                    lastX = ev.getX();
                    lastY = ev.getY();
                    // A touch during a running scroll stops it and keeps the parent from taking
                    // the gesture.
                    if (!scroller.isFinished()) { // 上一次滑动还未结束，需要中断其它类型的手势
                        scroller.abortAnimation();
                        if (getParent() != null) { // 阻止父控件拦截事件
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float distanceX = ev.getX() - lastX, distanceY = ev.getY() - lastY;
                    // A mostly horizontal move is intercepted, so the rest of the gesture goes to
                    // onTouchEvent instead of the tabs.
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        // At scrollX 0 while dragging right, or at the right end while dragging
                        // left, the strip cannot move, so the parent may take the gesture.
                        if ((getScrollX() == 0 && distanceX > 0) ||
                                (getScrollX() + getViewportWidth() == getMeasuredWidth() && distanceX < 0)) {
                            // 到达左滑或右滑临界点，将事件交给父控件
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            // 阻止父控件拦截事件
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        return true;
                    }
                    // For mostly vertical moves the reference point advances, so only the latest
                    // step is compared.
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Tabs are placed left to right with no padding; each step adds left margin, width and
            // right margin.
            int left = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Tabs are centered in the height above the indicator band: with a measured height
                // 50, an indicator height 6 and a child 30 tall, top is 7.
                int top = (getMeasuredHeight() - indicatorHeight - child.getMeasuredHeight()) / 2;
                child.layout(left + lp.leftMargin, top, left + lp.leftMargin + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int wMode = MeasureSpec.getMode(widthMeasureSpec);
            int wSize = MeasureSpec.getSize(widthMeasureSpec);
            // An UNSPECIFIED width gives nothing to split, so tabs are measured at their own size
            // even when tabMode is 1.
            if (wMode == MeasureSpec.UNSPECIFIED || tabMode != 1) {
                // 滚动模式
                for (int i = 0; i < getChildCount(); i++) {
                    // Each tab is measured against the full parent spec with no width used by
                    // earlier tabs.
                    measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
            } else {
                // 固定模式
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    int horizontalMargin = lp.leftMargin + lp.rightMargin;
                    // Each tab gets an equal share minus its margins: width 1080, 4 tabs and 10 px
                    // margins on each side give 1080 / 4 - 20 = 250 px.
                    int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (
                            wSize * 1.0f / getChildCount() - horizontalMargin), MeasureSpec.EXACTLY);
                    int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                            getPaddingTop() + getPaddingBottom(), lp.height);
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
            }
            // The measured width is the sum of all tabs and margins and may exceed the parent; the
            // height is the tallest tab plus the indicator band, ignoring padding.
            int width = 0, height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                width += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, height + indicatorHeight);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Returning true at the end keeps the whole gesture in this strip once it receives the
            // down event.
            super.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();
                    // The first finger becomes the active pointer.
                    activePointerId = ev.getPointerId(0);
                    // A touch during a fling stops it and clears old velocity samples so they do
                    // not carry into the next fling.
                    if (!scroller.isFinished()) { // 上一次滑动还未结束，移除 velocityTracker 对事件的跟踪并结束当前滑动
                        velocityTracker.clear();
                        scroller.abortAnimation();
                    }
                    velocityTracker.addMovement(ev); // 将事件添加到 velocity
                    break;
                case MotionEvent.ACTION_MOVE: // 更新页签集合滑动位置
                    // If the active pointer is not in this event, index 0 is used instead.
                    final int activeIndex = ev.findPointerIndex(activePointerId);
                    final float x = ev.getX(activeIndex == -1 ? 0 : activeIndex);
                    final float y = ev.getY(activeIndex == -1 ? 0 : activeIndex);
                    final float distanceX = x - lastX, distanceY = y - lastY;
                    if (Math.abs(distanceX) > Math.abs(distanceY)) { // 水平滑动
                        int hRang = 0; // 整个滑动视图的滑动距离，方向为横向滑动
                        // Dragging right scrolls back toward 0, clamped at the start: a 30 px drag
                        // with scrollX 20 gives -20, not -30.
                        if (distanceX > 0 && getScrollX() > 0) { // 右滑
                            hRang = (int) (-distanceX);
                            if (getScrollX() + hRang < 0) {
                                hRang = -getScrollX(); // 左滑到尽头
                            }
                        } else if (distanceX < 0 && (getScrollX() + getViewportWidth() < getMeasuredWidth())) { // 左滑
                            // Dragging left scrolls forward, clamped at the end: measured width
                            // 1500, viewport 1080 and scrollX 400 allow at most 20 px more.
                            hRang = (int) (-distanceX);
                            if (getScrollX() + getViewportWidth() - distanceX > getMeasuredWidth()) {
                                hRang = getMeasuredWidth() - getViewportWidth() - getScrollX(); // 右滑到尽头
                            }
                        }
                        // The parent is blocked only when the strip actually moves.
                        if (Math.abs(hRang) > 0 && getParent() != null) { // 阻止父控件拦截事件
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        scrollBy(hRang, 0);
                    }
                    lastX = ev.getX(activeIndex == -1 ? 0 : activeIndex);
                    lastY = ev.getY(activeIndex == -1 ? 0 : activeIndex);
                    velocityTracker.addMovement(ev); // 将事件添加到 velocity
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A fling happens only when the strip is wider than the outer layout; cancel
                    // is handled like up.
                    if (getWidth() > getViewportWidth()) {
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);
                        int dragDistanceX = getWidth() - getViewportWidth(); // 滚动距离
                        // The velocity is negated because the content moves opposite to the
                        // finger; the scroll range is 0 to width minus viewport, for example 1500
                        // - 1080 = 420.
                        scroller.fling(getScrollX(), 0,
                                (int) (-velocityTracker.getXVelocity()), 0,
                                0, dragDistanceX, 0, 0); // 惯性滑动
                    }
                    activePointerId = -1;
                    break;
                // A new finger takes over, and its position resets the reference point so the
                // strip does not jump.
                case MotionEvent.ACTION_POINTER_DOWN: { // 多指同时按下，使用最近的触摸点处理滑动
                    int index = ev.getActionIndex();
                    lastX = ev.getX(index);
                    lastY = ev.getY(index);
                    activePointerId = ev.getPointerId(index);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    handlePointerUp(ev);
                    break;
            }
            return true;
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }
    }
}
