/*
 * Lays out up to nine tag cells in a three-column grid and handles their selection, entrance
 * animation and analytics. Cells of viewType 1 and 2 toggle a tick independently, while stage
 * cells act as a single choice driven by the selected state. Cells are added transparent and
 * unclickable; prepareEntrance resets them, repeated animateRows calls slide each row of three up
 * and fade it in, and the call with allComplete set reports visible cells and turns clicks on.
 * Show events go out once per index through shownIndices and click events on every toggle, both
 * merged with the PageReferProvider bundle.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.StateDrawableBuilder;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.HashSet;
import java.util.Set;

/**
 * 风格-装修阶段
 */
public class IngressUserTagView extends ViewGroup {

    private final IngressAnimator animator = new IngressAnimator();
    /**
     * Pixel sizes from DimenScaler. offsetx is the grid's left margin, and offsety is both the
     * extra top margin in layout and the distance rows rise during the entrance.
     */
    private int itemHeight, itemWidth, offsetx, offsety;
    private int cornerRadius;

    private int[] iconResIds;
    private String[] titles;
    /**
     * 1 and 2 pick the two style layouts and any other value picks the stage layout. It also picks
     * the analytics uid, where 3 means the stage list.
     */
    private int viewType;//视图类型

    private Bundle clickBundle, showBundle;
    private PageReferProvider pageReferProvider;

    private OnChildClickListener childClickListener;

    /**
     * Each row animates only once until resetAnimationFlags clears these.
     */
    private boolean rowOneAnimated;
    private boolean rowTwoAnimated;
    private boolean rowThreeAnimated;

    /**
     * Reused by getVisibleRatio so no Rect is allocated per call.
     */
    private final Rect visibleRect = new Rect();
    /**
     * Nothing in this class clears the set, so each index is reported as shown at most once per
     * view instance.
     */
    private final Set<Integer> shownIndices = new HashSet<>();


    /**
     * Uses the nine style icons and names.
     */
    public IngressUserTagView(Context context, int viewType) {
        super(context, null);
        this.viewType = viewType;
        this.iconResIds = IngressResources.styleIcons;
        this.titles = IngressResources.styleNames;
        initDimensions();
    }

    /**
     * One cell is built per icon, so titles needs an entry at every icon index. Any type other
     * than 1 or 2 also indexes the three progress icons by position, which limits that type to
     * three cells.
     */
    public IngressUserTagView(Context context, int viewType, String[] titles, int[] iconResIds) {
        super(context, null);
        this.viewType = viewType;
        this.iconResIds = iconResIds;
        this.titles = titles;
        initDimensions();
    }

    public IngressUserTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IngressUserTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions();
    }

    /**
     * Must run after viewType and iconResIds are set, because it sizes cells by type and builds
     * the children at once. On a 1080-pixel screen with type 1 it gives width 321, height 405,
     * left margin 84 and top offset 60; type 2 gives 318 by 318 with margin 90.
     */
    private void initDimensions() {
        DimenScaler s = DimenScaler.getInstance(getContext());
        itemWidth = s.scaleToInt(viewType == 1 ? 107 : 106);
        itemHeight = s.scaleToInt(viewType == 1 ? 135 : 106);
        offsetx = s.scaleToInt(viewType == 1 ? 28 : 30);
        offsety = s.scaleToInt(20);
        cornerRadius = s.scaleToInt(12);

        if (iconResIds != null && iconResIds.length != 0) {
            for (int i = 0; i < iconResIds.length; i++) {
                addTagView(i);
            }
        }
    }

    private void addTagView(final int position) {
        View childView;
        if (viewType == 1) {
            childView = LayoutInflater.from(getContext()).inflate(R.layout.ingress_a, null);
            final View floatView = childView.findViewById(R.id.img_cover_float);
            final ImageView tickView = childView.findViewById(R.id.img_cover_tick);
            floatView.setVisibility(View.GONE);
            tickView.setVisibility(View.GONE);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // True when the tick was hidden, so this click selects the cell; the same
                    // value tells the listener and the report which way it went.
                    boolean wousel = tickView.getVisibility() == View.GONE;
                    if (wousel) {
                        floatView.setVisibility(View.VISIBLE);
                        tickView.setVisibility(View.VISIBLE);
                    } else {
                        floatView.setVisibility(View.GONE);
                        tickView.setVisibility(View.GONE);
                    }
                    if (childClickListener != null) {
                        childClickListener.onClickClick(position, wousel, 1);
                    }
                    reportClick(wousel, position);
                }
            });
            ((ImageView) childView.findViewById(R.id.img_cover)).setImageResource(iconResIds[position]);
            ((TextView) childView.findViewById(R.id.txt_des)).setText(titles[position]);
        } else if (viewType == 2) {
            childView = LayoutInflater.from(getContext()).inflate(R.layout.ingress_b, null);
            // This layout has no overlay; only the tick marks selection.
            final ImageView tickView = childView.findViewById(R.id.img_cover_tick);
            tickView.setVisibility(View.GONE);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean wousel = tickView.getVisibility() == View.GONE;
                    if (wousel) {
                        tickView.setVisibility(View.VISIBLE);
                    } else {
                        tickView.setVisibility(View.GONE);
                    }
                    if (childClickListener != null) {
                        childClickListener.onClickClick(position, wousel, 2);
                    }
                    reportClick(wousel, position);
                }
            });
            ((ImageView) childView.findViewById(R.id.img_cover)).setImageResource(iconResIds[position]);
            ((TextView) childView.findViewById(R.id.txt_des)).setText(titles[position]);
        } else {
            //进度
            childView = LayoutInflater.from(getContext()).inflate(R.layout.ingress_c, null);
            //背景
            SquareWithWidthView bgView = childView.findViewById(R.id.img_bg);
            //标题
            TextView titleView = childView.findViewById(R.id.txt_des);
            //icon
            ImageView coverView = childView.findViewById(R.id.img_cover);
            //背景点击
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the cell that is already selected does nothing, so one stage
                    // stays selected and no cancel event is sent.
                    if (!v.isSelected()) {
                        if (!ActionThrottle.allowKeyWithin("userTag", 100L)) {
                            // 重复点击不做响应
                            return;
                        }
                        // Clears every child before selecting this one, which makes the choice
                        // exclusive across the grid.
                        int childCouont = getChildCount();
                        for (int i = 0; i < childCouont; i++) {
                            View vi = getChildAt(i);
                            vi.setSelected(false);
                        }
                        // The selected state alone repaints the background, title color and icon
                        // through the state drawables built below.
                        v.setSelected(true);
                        if (childClickListener != null) {
                            childClickListener.onClickClick(position, true, 3);
                        }
                        //上报
                        reportClick(true, position);
                    }
                }
            });
            //设置边框背景颜色
            new StateDrawableBuilder().setStrokeColor(cornerRadius).setNormalColor(0xfff5f7fa).setSelectedColor(0xff24c77e).apply(bgView);
            //标题颜色变化
            new StateDrawableBuilder().setTextNormalColor(0xff111111).setTextSelectedColor(0xffffffff).apply(titleView);
            //进度Icon
            new StateDrawableBuilder().setNormalDrawable(getResources().getDrawable(IngressResources.progressIcons[position])).setSelectedDrawable(getResources().getDrawable(IngressResources.progressSelectedIcons[position])).apply(coverView);

            titleView.setText(titles[position]);
        }
        // Cells start invisible and unclickable; animateRows fades them in and refresh turns
        // clicks on.
        childView.setAlpha(0.f);
        addView(childView, new ViewGroup.LayoutParams(itemWidth, itemHeight));
        // This has to come after setOnClickListener, which makes the view clickable again.
        childView.setClickable(false);
    }

    /**
     * 获取view的可见比例，可见度大于40%则说明view是可见的
     */
    private int getVisibleRatio(View view) {
        view.getLocalVisibleRect(visibleRect);
        int visibleHeight = view.getHeight();
        int top = visibleRect.top;
        int bottom = visibleRect.bottom;
        int ratio;
        // With a height of 200, a visible top of 50 gives (200 - 50) * 100 / 200 = 75, and a top
        // of 0 with a bottom of 60 gives 30.
        if (top == 0 && bottom == visibleHeight) {
            // view显示完整时，可见度为100%，
            ratio = 100;
        } else if (top > 0) {
            // view的上面部分已经超过父view上方的部分越多可见度就越低
            ratio = (visibleHeight - top) * 100 / visibleHeight;
        } else if (bottom > 0 && bottom < visibleHeight) {
            // view的下面部分超出父view下方的部分越多可见度就越低
            ratio = bottom * 100 / visibleHeight;
        } else {
            // 其余情况按完全可见处理
            ratio = 100;
        }
        return ratio;
    }

    private Bundle getPageReferUid() {
        // With no provider this returns null, and callers then merge nothing.
        return pageReferProvider != null ? pageReferProvider.getReferBundle() : null;
    }

    /**
     * Last step of the entrance, reached through animateRows with allComplete; clicks stay off
     * until it runs.
     */
    private void refresh() {
        //鉴于所有View展示完成，刷新所有View的展示上报数据
        reportVisibleItems();
        //重置动画
        resetAnimationFlags();
        //恢复点击
        enableClicks();
    }

    /**
     * clickBundle lasts across clicks, so keys merged from earlier refer bundles stay in it unless
     * overwritten, while widget_type is replaced each time. Exceptions are caught, so a failed
     * report does not affect the click handling already done.
     */
    private void reportClick(boolean wouse, int position) {
        try {
            if (clickBundle == null) {
                clickBundle = new Bundle();
            }
            Bundle bundle = getPageReferUid();
            if (bundle != null && !bundle.isEmpty()) {
                clickBundle.putAll(bundle);
            }
            clickBundle.putString("widget_type", wouse ? "choose" : "cancel");
            AppWidgetClickEvent.build().setEventName("appWidgetClick").setWidgetUid(viewType == 3 ? "decration_stage_list" : "decration_style_list").setWidgetTitle(titles[position]).setWidgetIndex(String.valueOf(position)).setBundle(clickBundle).report();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only cells more than 40 percent visible count. The index is recorded before the event is
     * built, so a report that throws still marks it as shown. The refer bundle is attached only
     * when it is non-empty; otherwise the event is reported without one.
     */
    private void reportShow(int position, int ratio) {
        if (ratio > 40) {
            try {
                shownIndices.add(position);
                if (showBundle == null) {
                    showBundle = new Bundle();
                }
                AppWidgetClickEvent event = AppWidgetClickEvent.build();
                event.setEventName("appWidgetShow").setWidgetUid(viewType == 3 ? "decration_stage_list" : "decration_style_list").setWidgetTitle(titles[position]).setWidgetIndex(String.valueOf(position));
                Bundle bundle = getPageReferUid();
                if (bundle != null && !bundle.isEmpty()) {
                    showBundle.putAll(bundle);
                    event.setBundle(showBundle);
                }
                event.report();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reports each cell not yet recorded, using its current visibility. Cells at 40 percent or
     * less stay unrecorded and can be reported on a later call.
     */
    public void reportVisibleItems() {
        int childCouont = getChildCount();
        for (int i = 0; i < childCouont; i++) {
            if (!shownIndices.contains(i)) {
                reportShow(i, getVisibleRatio(getChildAt(i)));
            }
        }
    }

    public void reportItem(View v, int index) {
        if (!shownIndices.contains(index)) {
            reportShow(index, getVisibleRatio(v));
        }
    }

    /**
     * Puts every cell back at its layout position, fully transparent, then shows the container,
     * ready for animateRows. It does not clear shownIndices or clickability.
     */
    public void prepareEntrance() {
        int childCouont = getChildCount();
        for (int i = 0; i < childCouont; i++) {
            View v = getChildAt(i);
            v.setTranslationY(0);
            v.setAlpha(0.f);
        }
        setAlpha(1.f);
    }

    public void enableClicks() {
        int childCouont = getChildCount();
        for (int i = 0; i < childCouont; i++) {
            View v = getChildAt(i);
            v.setClickable(true);
        }
    }

    /**
     * Lets the next animateRows cycle play every row again.
     */
    public void resetAnimationFlags() {
        rowThreeAnimated = false;
        rowTwoAnimated = false;
        rowOneAnimated = false;
    }

    /**
     * action1 to action3 say which rows may play now. A row also needs enough children to exist
     * (3, 6 or 9) and plays once until the flags are reset. Each cell is reported before its
     * animation starts.
     */
    public void animateRows(boolean allComplete, int action, boolean action1, boolean action2, boolean action3) {
        if (!rowOneAnimated && action1 && getChildCount() >= 3) {
            rowOneAnimated = true;
            //执行第一行动画
            for (int i = 0; i < 3; i++) {
                View cv = getChildAt(i);
                reportItem(cv, i);
                // -offsety cancels the offsety added to top in onLayout, so a finished cell sits
                // exactly at its row position.
                animator.animateTranslationY(-offsety, cv);
            }
        }
        if (!rowTwoAnimated && action2 && getChildCount() >= 6) {
            rowTwoAnimated = true;
            //执行第二行动画
            for (int i = 3; i < 6; i++) {
                View cv = getChildAt(i);
                reportItem(cv, i);
                animator.animateTranslationY(-offsety, cv);
            }
        }
        if (!rowThreeAnimated && action3 && getChildCount() >= 9) {
            rowThreeAnimated = true;
            for (int i = 6; i < 9; i++) {
                View cv = getChildAt(i);
                reportItem(cv, i);
                animator.animateTranslationY(-offsety, cv);
            }
        }
        if (allComplete) {
            refresh();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Index i goes to row i / 3, capped at 2, and column i % 3. On the 1080-pixel type 1
        // example, i = 4 gives left 321 + 84 = 405 and top 405 + 60 = 465.
        int childCouont = getChildCount();
        int rowId = 0;
        for (int i = 0; i < childCouont; i++) {
            View childView = getChildAt(i);
            if (i > 2) {
                rowId = 1;
            }
            if (i > 5) {
                rowId = 2;
            }
            int cloumnId = i % 3;
            int top = (itemHeight * rowId) + offsety;
            int buttom = (itemHeight * (rowId + 1)) + offsety;
            int left = (itemWidth * cloumnId) + offsetx;
            int right = (itemWidth * (cloumnId + 1)) + offsetx;
            childView.layout(left, top, right, buttom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Each child gets exact cell-sized specs from the fixed LayoutParams set in
            // addTagView.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        // Height is always three rows, whatever the child count; width is what super derived from
        // the parent spec.
        setMeasuredDimension(getMeasuredWidth(), itemHeight * 3);
    }

    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setOnPageReferUidCallback(PageReferProvider pageReferProvider) {
        this.pageReferProvider = pageReferProvider;
    }

    /**
     * type repeats viewType. wouse is false only when a type 1 or 2 cell is cancelled; type 3
     * always passes true.
     */
    public interface OnChildClickListener {

        /**
         * @param position 点击的条目位置
         * @param wouse    是否选中
         * @param type     1、2：风格，3：阶段
         */
        void onClickClick(int position, boolean wouse, int type);
    }

    /**
     * Supplies extra key-values merged into click and show events; a null or empty bundle adds
     * nothing.
     */
    public interface PageReferProvider {
        Bundle getReferBundle();
    }
}
