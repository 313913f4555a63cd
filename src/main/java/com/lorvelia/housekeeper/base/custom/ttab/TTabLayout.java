/*
 * Draws the bottom tab bar as a ConstraintLayout that layers a background image, a horizontal row
 * of equally weighted tab items and a thin top divider. Tabs come from TTabConfigs defaults at
 * construction and are found by title through two maps, so later renames still resolve. A tap goes
 * to the click callback to be reported and possibly intercepted, then doClick either switches the
 * bound ViewPager or refreshes the current tab. Page changes from the pager drive the selected
 * state back onto the tabs. The view also observes ActiveConfigureManager and restyles its tabs
 * once, when the first delivered configuration arrives.
 */
package com.lorvelia.housekeeper.base.custom.ttab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import imageload.ImageLoader;

public class TTabLayout extends ConstraintLayout implements Observer {

    /**
     * Tabs in display order; a tab's position here equals its ViewPager index, which selectIndex
     * relies on.
     */
    private final List<TTabItem> views = new ArrayList<>();
    /**
     * Maps every title a tab has had, original and renamed, to the same tab item.
     */
    private final HashMap<String, TTabItem> titleViewMap = new HashMap<>();
    //这个是为了处理动态下发接口后,标题名称变化的适配映射
    private final HashMap<String, String> titleListMap = new HashMap<>();
    private ViewPager viewPager;
    private OnClickItemCallback onClickReportCallback;
    /**
     * Starts as the home title because the home tab is the default selection; only doClick updates
     * it.
     */
    private String lastClickTabTitle = "首页";
    /**
     * Becomes true when the first configuration object is handled, after which update ignores
     * later notifications.
     */
    private boolean isInit = false;
    private ImageView backgroundView;

    public TTabLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Registers as an observer before any attach so a configuration delivered early still restyles
     * the tabs. Children are added in drawing order: background first so it sits underneath, then
     * the tab row, then the top line so it draws on top.
     */
    private void initView(Context context) {
        //添加监听动画配置以及接口是否返回以改变部分tab的资源
        ActiveConfigureManager.getInstance().addObserver(this);

        List<ActiveConfigureBean.BottomBean> tabs = TTabConfigs.getDefaultTabs();
        // 添加背景
        addBackgroundView();
        LinearLayout tabContainerLayout = new LinearLayout(context);
        tabContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        addView(tabContainerLayout, constraintLayoutParams);

        for (int i = 0; i < tabs.size(); i++) {
            ActiveConfigureBean.BottomBean bottomBean = tabs.get(i);
            if (bottomBean != null) {
                // Assumes the defaults contain no null entries, since the loop index becomes the
                // pager index and must stay aligned with the views list.
                TTabItem TTabItem = getTTabItem(context, bottomBean, i);
                LinearLayout.LayoutParams layoutParams = getTabItemLayoutParams();
                addTTabItem(tabContainerLayout, TTabItem, layoutParams);
            }
        }

        addTopLine();
    }

    /**
     * The home title gets the TTabHomeItem subclass and every other title a plain TTabItem. The
     * click listener captures this bean, so its title at click time is what gets reported.
     */
    private TTabItem getTTabItem(Context context, ActiveConfigureBean.BottomBean bottomBean, int index) {
        TTabItem TTabItem;
        if ("首页".equals(bottomBean.getTxt())) {
            TTabItem = new TTabHomeItem(context);
        } else {
            TTabItem = new TTabItem(context);
        }
        TTabItem.setViewPagerIndex(index);
        TTabItem.setItemData(bottomBean);
        TTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap does nothing at all, not even a page switch.
                if (onClickReportCallback != null) {
                    //点击上报适配下发逻辑
                    String clickTitle = bottomBean.getTxt();
                    // Resolves a renamed title back to the original so reporting and doClick use
                    // the stable name. The click is reported even when interceptClick then returns
                    // true and stops the switch.
                    clickTitle = titleListMap.get(clickTitle);
                    onClickReportCallback.reportClick(clickTitle, lastClickTabTitle);
                    boolean b = onClickReportCallback.interceptClick(clickTitle, lastClickTabTitle);
                    if (!b) {
                        doClick(clickTitle);
                    }
                }
            }
        });
        return TTabItem;
    }

    private LinearLayout.LayoutParams getTabItemLayoutParams() {
        // Zero width with weight 1 divides the row evenly, for example five tabs at one fifth
        // each. A tab set to GONE drops out and the rest share its space, while INVISIBLE keeps
        // the gap.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        return layoutParams;
    }

    /**
     * Tapping the tab of the current page asks that tab to refresh instead of switching.
     * lastClickTabTitle only changes when the index is within the pager's page count; an unknown
     * title does nothing.
     */
    public void doClick(String title) {
        // An unknown title returns null and the call does nothing; without a bound pager with an
        // adapter, nothing happens either.
        TTabItem tabItemByTitle = getTabItemByTitle(title);
        if (tabItemByTitle != null) {
            int index = tabItemByTitle.getViewPagerIndex();
            Log.d("TTabLayout", "doClick() bbc>> with: title = [" + title + "], viewPagerIndex = [" + index + "]");
            if (viewPager != null && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
                if (viewPager.getCurrentItem() == index) {
                    tabItemByTitle.refresh();
                } else {
                    viewPager.setCurrentItem(index);
                }
                lastClickTabTitle = title;
            }
        }
    }

    /**
     * Selection follows the pager only through later page changes, not the pager's position at
     * bind time. Each call adds another listener to the pager given.
     */
    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectIndex(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Clears every other tab before selecting the target, so exactly one tab ends up selected. An
     * index past the last tab leaves all states unchanged.
     */
    private void selectIndex(int index) {
        if (index < views.size()) {
            for (int i = 0; i < views.size(); i++) {
                if (i != index) {
                    views.get(i).setSelectedState(false);
                }
            }
            views.get(index).setSelectedState(true);
        }
    }

    /**
     * Returns -1 until a ViewPager is bound.
     */
    public int getCurrentIndex() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return -1;
    }

    /**
     * Height is 2 raw pixels, not dp; topToTop 0 pins the line to the parent's top edge.
     */
    private void addTopLine() {
        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#ECEEEC"));
        ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, 2);
        constraintLayoutParams.topToTop = 0;
        addView(line, constraintLayoutParams);
    }

    /**
     * Creates the image view only once but reloads the image on every call.
     */
    private void addBackgroundView() {
        if (backgroundView == null) {
            backgroundView = new ImageView(getContext());
            ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            addView(backgroundView, constraintLayoutParams);
        }
        loadBackgroundView();
    }

    /**
     * The title is read after setItemData has run, so the map keys match the bean text; the
     * identity entry in titleListMap lets unrenamed titles resolve in click handling.
     */
    private void addTTabItem(LinearLayout tabContainerLayout, TTabItem TTabItem, LinearLayout.LayoutParams layoutParams) {
        views.add(TTabItem);
        String title = TTabItem.getTitle();
        titleViewMap.put(title, TTabItem);
        titleListMap.put(title, title);
        if (tabContainerLayout != null) {
            tabContainerLayout.addView(TTabItem, layoutParams);
        }
    }

    public int size() {
        return views.size();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering again on attach covers a detach and reattach; java.util.Observable ignores
        // an observer that is already registered.
        ActiveConfigureManager.getInstance().addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops configuration updates from reaching a view that is no
        // longer shown.
        ActiveConfigureManager.getInstance().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    /**
     * 获取tabview
     */
    public TTabItem getTabItemByTitle(String title) {
        return titleViewMap.get(title);
    }

    /**
     * 修改TabItem的可见性
     */
    public void setItemVisibility(String title, int visible) {
        View tabItemByTitle = getTabItemByTitle(title);
        if (tabItemByTitle != null) {
            tabItemByTitle.setVisibility(visible);
        }
    }

    /**
     * 设置tab项上刷新状态或者取消
     */
    public void setRefreshState(boolean refreshState, String title) {
        // Has no effect until a ViewPager is bound, even if the title exists.
        if (viewPager != null) {
            TTabItem tabItemByTitle = getTabItemByTitle(title);
            if (tabItemByTitle != null) {
                tabItemByTitle.setRefreshState(refreshState);
            }
        }
    }

    /**
     * 用新的配置更新tab的lottie动画
     */
    public void updateLottieAnim(String title, ActiveConfigureBean.BottomBean bottomBean) {
        if (bottomBean != null) {
            TTabItem tabItemByTitle = getTabItemByTitle(title);
            if (tabItemByTitle != null) {
                tabItemByTitle.update(bottomBean);
            }
        }
    }

    /**
     * 修改title文本
     */
    public void updateTitle(String title, String text) {
        // An empty new title is ignored. The old title stays mapped as well, so both the old and
        // the new text find the tab afterwards.
        if (!TextUtils.isEmpty(text)) {
            TTabItem tabItemByTitle = getTabItemByTitle(title);
            if (tabItemByTitle != null) {
                // 新标题映射到原标题,点击上报时仍使用原标题
                titleViewMap.put(text, tabItemByTitle);
                titleListMap.put(text, title);
                tabItemByTitle.setTitle(text);
            }
        }
    }

    /**
     * 显示小红点
     *
     * @param title Tab的文字标题
     * @param value 是否显示小红点
     */
    public void showRedPointByTitle(String title, boolean value) {
        TTabItem tabItemByTitle = getTabItemByTitle(title);
        if (tabItemByTitle != null) {
            tabItemByTitle.updateRedPoint(value);
        }
    }

    /**
     * 显示Badge
     */
    public void updateBadgeNumber(String title, int value) {
        TTabItem tabItemByTitle = getTabItemByTitle(title);
        if (tabItemByTitle != null) {
            tabItemByTitle.updateBadgeNumber(value);
        }
    }

    /**
     * 加载图片
     */
    public void showBadgeImg(String title, int ratioWidth, int ratioHeight, String imgUrl) {
        TTabItem tabItemByTitle = getTabItemByTitle(title);
        if (tabItemByTitle != null) {
            tabItemByTitle.updateBadgeImg(ratioWidth, ratioHeight, imgUrl);
        }
    }

    /**
     * 设置tab点击上报及拦截， titleString = tab名称，lastTitleString= 上次点击tab的名称
     */
    public void setOnClickItemCallback(OnClickItemCallback callBack) {
        onClickReportCallback = callBack;
    }

    public interface OnClickItemCallback {
        void reportClick(String titleString, String lastTitleString);

        boolean interceptClick(String titleString, String lastTitleString);
    }

    /**
     * 这里监听接口是否加载完成，切换tab资源
     */
    @Override
    public void update(Observable o, Object arg) {
        Log.e("tabdev>>", "update() bbc>> 数据回来了... isInit:" + isInit);
        // 只处理第一次下发的配置
        if (isInit) {
            return;
        }
        // 下发过了就认为初始化了
        if (arg instanceof ActiveConfigureBean) {
            // The flag is set before the bottom list is checked, so an empty first configuration
            // still ends all later restyling. Notifications whose argument is not an
            // ActiveConfigureBean leave the flag unset.
            isInit = true;
            ActiveConfigureBean activeConfigureBean = (ActiveConfigureBean) arg;
            // 最初下发的配置，选中字体 ，图标默认，选中，刷新，需要同步改变
            List<ActiveConfigureBean.BottomBean> bottom = activeConfigureBean.getBottom();
            if (bottom == null || bottom.isEmpty()) {
                return;
            }
            // Entries map to tabs by position and extra entries are skipped. The unselected colour
            // comes from each entry, while the selected colour comes from the theme for every tab.
            for (int i = 0; i < bottom.size(); i++) {
                if (i < views.size()) {
                    ActiveConfigureBean.BottomBean bottomBean = bottom.get(i);
                    TTabItem TTabItem = views.get(i);
                    if (TTabItem != null) {
                        TTabItem.setTitleColor(bottomBean.getTextNormalColor(),
                                activeConfigureBean.getTheme().getTextSelectedColor());
                        TTabItem.loadIconNormalDrawable(bottomBean.getIconNormal());
                        TTabItem.loadIconSelectDrawable(bottomBean.getIconSelected());
                        TTabItem.loadIconRefreshDrawable(bottomBean.getIconRefresh());
                    }
                }
            }
        }
    }

    /**
     * 加载背景图
     */
    private void loadBackgroundView() {
        // Needs both a delivered configuration and the image view; an empty background URL leaves
        // the image unset, otherwise it is loaded scaled to fit the centre.
        if (ActiveConfigureManager.getInstance().getActive() == null || backgroundView == null) {
            return;
        }
        String bottomBackground = ActiveConfigureManager.getInstance().getActive().getTheme().bottomBackground;
        if (!TextUtils.isEmpty(bottomBackground)) {
            ImageLoader.with(getContext())
                    .scaleType(TSDKScaleType.FitCenter)
                    .load(bottomBackground).into(backgroundView);
        }
    }
}
