/*
 * Draws the main screen's bottom bar: four LiveTabMainMenuView tabs plus a create-live button,
 * styled from AppRuntimeConfig. refreshTabs loads the tab models, falling back to four built-in
 * ones, then sets labels, text size, visibility and icons for the main tab style; it runs once
 * during inflation and again on every ConfigChangedEvent. Selection goes through tabSelectManager,
 * whose listener redraws icons and label colors and then reports the index to the TabCallback.
 * updateSmvTabState lets the host switch the SMV tab between its plain and immersive look.
 * tabModels is shared by all of these and is read at indices 0 to 3, matching the four views.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import lib.event.bus.core.EventSubscriber;
import common.kit.base.view.select.style.SelectStyler;

import com.raltedex.live.R;
import com.raltedex.live.config.AppRuntimeConfig;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.module.common.event.ConfigChangedEvent;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.sd.lib.context.b_2;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.selectmanager.c_2;
import com.sd.lib.utils.u;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveMainBottomNavigationView extends FrameLayout implements View.OnClickListener
{

    /**
     * Positions of the four tab views; each equals the index into tabModels used for that view and
     * its place in the array handed to the select manager.
     */
    public static final int TAB_FIRST_INDEX = 0;
    public static final int TAB_SECOND_INDEX = 1;
    public static final int TAB_THIRD_INDEX = 2;
    public static final int TAB_FOURTH_INDEX = 3;

    /**
     * Replaced wholesale by refreshTabs; shorter config lists are swapped for the four defaults,
     * so afterwards it has at least four entries, of which only the first four drive the views.
     */
    private List<AppNavigationTabModel> tabModels;

    private ImageView createLiveButton;
    public LiveTabMainMenuView firstTab;
    public LiveTabMainMenuView secondTab;
    public LiveTabMainMenuView thirdTab;
    public LiveTabMainMenuView fourthTab;

    /**
     * Null until setCallback is called; read only through getCallback, which fills in a no-op.
     */
    private TabCallback callback;
    /**
     * Label color textStyler applies to a selected item; starts as res_text_gray_l and is switched
     * to white by the select listener while the selected tab is the SMV tab.
     */
    private int selectedTextColor = b_2.a().getResources().getColor(R.color.res_text_gray_l);
    /**
     * Read only by iconStyler and not reassigned in this class.
     */
    private int selectedIconRes = R.drawable.ic_live_tab_live_selected;

    /**
     * Receives the four tab views in setupSelectManager; getSelectIndex and the highlight methods
     * read from it through b() and e().
     */
    private c_2<LiveTabMainMenuView> tabSelectManager = new c_2<>();

    /**
     * Swaps an ImageView between the live tab's selected and normal drawables as its selected flag
     * changes.
     */
    private SelectStyler<ImageView> iconStyler = new SelectStyler<ImageView>()
    {
        @Override
        protected void onSelectedChanged(ImageView item, Boolean preSelected, Boolean isSelected)
        {
            if (isSelected)
            {
                item.setImageResource(selectedIconRes);
            } else
            {
                item.setImageResource(R.drawable.ic_live_tab_live_normal);
            }
        }
    };
    /**
     * Colors a TextView with selectedTextColor when selected and res_text_gray_s otherwise; the
     * field is read at callback time, so changing it affects later calls.
     */
    private SelectStyler<TextView> textStyler = new SelectStyler<TextView>()
    {
        @Override
        protected void onSelectedChanged(TextView item, Boolean preSelected, Boolean isSelected)
        {
            if (isSelected)
            {
                item.setTextColor(selectedTextColor);
            } else
            {
                item.setTextColor(getResources().getColor(R.color.res_text_gray_s));
            }
        }
    };


    /**
     * Registered with this view from the field initializer, which runs after the FrameLayout
     * constructor and before initView; each config change re-runs refreshTabs so tab texts, sizes
     * and icons follow the new config.
     */
    private EventSubscriber<ConfigChangedEvent> commonEventListener = new EventSubscriber<ConfigChangedEvent>()
    {
        @Override
        public void onEvent(ConfigChangedEvent event)
        {
            refreshTabs();
        }
    }.register(this);


    /**
     * All three constructors call initView after super, so every inflation path builds the same
     * bar.
     */
    public LiveMainBottomNavigationView(final Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LiveMainBottomNavigationView(final Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public LiveMainBottomNavigationView(final Context context)
    {
        super(context);
        initView();
    }

    /**
     * Creates a no-op TabCallback on first use so clicks and selections can be reported without
     * null checks; after setCallback(null) the next call creates a fresh no-op.
     */
    private TabCallback getCallback()
    {
        if (callback == null)
        {
            callback = new TabCallback()
            {
                @Override
                public void onTabSelected(int position)
                {

                }

                @Override
                public void onCreateClick(View view)
                {

                }

                @Override
                public void onTabUnselected(int position)
                {

                }
            };
        }
        return callback;
    }

    /**
     * Built-in tabs used when the config list is too short: home, find, rank and me in that order.
     * Only home carries a second selected icon, and none has the SMV id, so with these tabs
     * getTabViewByTabId(SMV) returns null and updateSmvTabState does nothing.
     */
    private List<AppNavigationTabModel> getDefaultTabModel()
    {
        List<AppNavigationTabModel> tabs = new ArrayList<>();
        //首页
        AppNavigationTabModel homeTab = new AppNavigationTabModel();
        homeTab.setTab_id(AppNavigationTabModel.TabId.HOME.getId());
        homeTab.setTab_text("首页");
        homeTab.setTab_normal_icon(R.drawable.ic_live_tab_live_normal);
        homeTab.setTab_select_icon(R.drawable.ic_live_tab_live_selected);
        homeTab.setTab_select2_icon(R.drawable.ic_live_tab_smv_live_selected);
        tabs.add(homeTab);
        //发现
        AppNavigationTabModel findTab = new AppNavigationTabModel();
        findTab.setTab_id(AppNavigationTabModel.TabId.FIND.getId());
        findTab.setTab_text("发现");
        findTab.setTab_normal_icon(R.drawable.ic_live_tab_discovery_normal);
        findTab.setTab_select_icon(R.drawable.ic_live_tab_discovery_selected);
        tabs.add(findTab);
        //排行
        AppNavigationTabModel rangTab = new AppNavigationTabModel();
        rangTab.setTab_id(AppNavigationTabModel.TabId.RANK.getId());
        rangTab.setTab_text("排行");
        rangTab.setTab_normal_icon(R.drawable.ic_live_tab_ranking_normal);
        rangTab.setTab_select_icon(R.drawable.ic_live_tab_ranking_selected);
        tabs.add(rangTab);
        //我的
        AppNavigationTabModel myTab = new AppNavigationTabModel();
        myTab.setTab_id(AppNavigationTabModel.TabId.ME.getId());
        myTab.setTab_text("我的");
        myTab.setTab_normal_icon(R.drawable.ic_live_tab_me_normal);
        myTab.setTab_select_icon(R.drawable.ic_live_tab_me_selected);
        tabs.add(myTab);
        return tabs;
    }

    /**
     * Returns whatever tabSelectManager.b() reports; the other methods use this value as an index
     * into tabModels.
     */
    public int getSelectIndex()
    {
        return tabSelectManager.b();
    }

    /**
     * Returns null when the b_2.a check on tabModels and the index fails, otherwise the model at
     * that index.
     */
    public AppNavigationTabModel getSelectTabModel()
    {
        int index = getSelectIndex();
        if (!com.sd.lib.utils.b_2.a((Collection) tabModels, index))
        {
            return null;
        }
        return tabModels.get(index);
    }

    /**
     * Only createLiveButton is given this listener in initView, so the tab views never reach this
     * method from this class.
     */
    @Override
    public void onClick(View view)
    {
        if (view == createLiveButton)
        {
            getCallback().onCreateClick(view);
        }
    }

    /**
     * Passing null is allowed; getCallback then falls back to a no-op.
     */
    public void setCallback(TabCallback callback)
    {
        this.callback = callback;
    }

    //根据选中的tab变更底部文字颜色
    private void updateTabTextColor(int curTabIndex)
    {
        // Style 0 hides every label in refreshTabs, so there is nothing to color.
        if (AppRuntimeConfig.getMainTabStyle() == 0)
        {
            return;
        }
        // Every label is reset to res_text_gray_s first so only one tab stays highlighted; then
        // the view from tabSelectManager.e() gets white when the selected model's id is SMV, else
        // res_text_gray_l.
        int color = getResources().getColor(R.color.res_text_gray_s);
        firstTab.textView.setTextColor(color);
        secondTab.textView.setTextColor(color);
        thirdTab.textView.setTextColor(color);
        fourthTab.textView.setTextColor(color);
        if (com.sd.lib.utils.b_2.a((Collection) tabModels, curTabIndex))
        {
            if (tabSelectManager.e() != null)
            {
                if (getSelectTabModel().getTabId() == AppNavigationTabModel.TabId.SMV)
                    tabSelectManager.e().textView.setTextColor(Color.WHITE);
                else
                    tabSelectManager.e().textView.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            }
        }
    }

    //初始化tab
    private void initView()
    {
        // Inflating with attachToRoot true adds the layout under this FrameLayout, so the
        // findViewById calls below search the inflated views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_main_tab, this, true);
        createLiveButton = (ImageView) findViewById(R.id.iv_tab_create_live);
        firstTab = (LiveTabMainMenuView) findViewById(R.id.view_tab_first);
        secondTab = (LiveTabMainMenuView) findViewById(R.id.view_tab_second);
        thirdTab = (LiveTabMainMenuView) findViewById(R.id.view_tab_third);
        fourthTab = (LiveTabMainMenuView) findViewById(R.id.view_tab_fourth);
        createLiveButton.setOnClickListener(this);

        //刷新tab数据，设置tab的icon类型，文字大小
        refreshTabs();
        // Runs after refreshTabs, so the tab views already carry their tags, texts and icons when
        // they are handed to the select manager.
        setupSelectManager();

    }

    //刷新tab数据和样式
    private void refreshTabs()
    {
        //数据为空或tab的个数不对时使用默认tab
        tabModels = AppRuntimeConfig.getNavigationTabList();
        // A config list with fewer than four tabs is replaced entirely by the defaults; a longer
        // one is kept but only entries 0 to 3 are shown. Example: three configured tabs give home,
        // find, rank and me.
        if (com.sd.lib.utils.b_2.a(tabModels) || tabModels.size() < 4)
            tabModels = getDefaultTabModel();

        // Each tag equals the tab's index constant, matching its slot in tabModels.
        firstTab.setTag(TAB_FIRST_INDEX);
        secondTab.setTag(TAB_SECOND_INDEX);
        thirdTab.setTag(TAB_THIRD_INDEX);
        fourthTab.setTag(TAB_FOURTH_INDEX);
        // The create button is reset to the default drawable on every refresh; style 1 then swaps
        // in its own drawable below.
        createLiveButton.setImageResource(R.drawable.ic_create_live);
        // Style 0 shows icons only, style 1 shows 15sp labels only, and any other value shows both
        // with 10sp labels.
        int type = AppRuntimeConfig.getMainTabStyle();
        if (type == 0)
        {
            firstTab.textView.setVisibility(View.GONE);
            secondTab.textView.setVisibility(GONE);
            thirdTab.textView.setVisibility(GONE);
            fourthTab.textView.setVisibility(GONE);
            firstTab.iconView.setVisibility(VISIBLE);
            secondTab.iconView.setVisibility(View.VISIBLE);
            thirdTab.iconView.setVisibility(View.VISIBLE);
            fourthTab.iconView.setVisibility(View.VISIBLE);
        } else if (type == 1)
        {
            //smv
            createLiveButton.setImageResource(R.drawable.smv_ic_create_live);
            firstTab.textView.setVisibility(VISIBLE);
            secondTab.textView.setVisibility(VISIBLE);
            thirdTab.textView.setVisibility(VISIBLE);
            fourthTab.textView.setVisibility(VISIBLE);
            firstTab.iconView.setVisibility(GONE);
            secondTab.iconView.setVisibility(GONE);
            thirdTab.iconView.setVisibility(GONE);
            fourthTab.iconView.setVisibility(GONE);
            firstTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            secondTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            thirdTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            fourthTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else
        {
            firstTab.textView.setVisibility(VISIBLE);
            secondTab.textView.setVisibility(VISIBLE);
            thirdTab.textView.setVisibility(VISIBLE);
            fourthTab.textView.setVisibility(VISIBLE);
            firstTab.iconView.setVisibility(VISIBLE);
            secondTab.iconView.setVisibility(View.VISIBLE);
            thirdTab.iconView.setVisibility(View.VISIBLE);
            fourthTab.iconView.setVisibility(View.VISIBLE);
            firstTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            secondTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            thirdTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            fourthTab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        //文字样式，smv、文字
        if (type == 1 || type == 2)
        {
            // Reads indices 0 to 3 directly, which the size check above guarantees exist.
            firstTab.textView.setText(tabModels.get(0).getTab_text());
            secondTab.textView.setText(tabModels.get(1).getTab_text());
            thirdTab.textView.setText(tabModels.get(2).getTab_text());
            fourthTab.textView.setText(tabModels.get(3).getTab_text());
            // Labels are reset to gray, then the currently selected tab, if any, is highlighted
            // again.
            updateTabTextColor(getSelectIndex());
        }

        // Style 1 is left out because its icons are hidden; updateTabIcons also returns early for
        // that style.
        if (type == 0 || type == 2)
        {
            // Loads normal icons, then the selected icon for the currently selected tab, if any.
            updateTabIcons(getSelectIndex());
        }
    }

    /**
     * Registers the selection listener before handing over the tab views.
     */
    private void setupSelectManager()
    {
        tabSelectManager.a(new SelectManager.a_2<LiveTabMainMenuView>()
        {
            @Override
            public void a(boolean isSelect, LiveTabMainMenuView item)
            {
                // Only the selecting side is handled; a notification with isSelect false is
                // ignored.
                if (isSelect)
                {
                    // Icons and label colors are redrawn before the callback hears the new index,
                    // so the host sees the bar already updated.
                    int index = tabSelectManager.b();
                    updateTabIcons(index);
                    updateTabTextColor(index);
                    getCallback().onTabSelected(index);

                    // selectedTextColor is switched before textStyler.update(), whose
                    // onSelectedChanged reads it.
                    if (getSelectTabModel().getTabId().equals(AppNavigationTabModel.TabId.SMV))
                        selectedTextColor = Color.WHITE;
                    else
                        selectedTextColor = getResources().getColor(R.color.res_text_gray_l);
                    textStyler.update();
                }
            }
        });
        // Array order fixes positions, firstTab 0 through fourthTab 3, the same indices that
        // tabModels and the tags use.
        tabSelectManager.a(new LiveTabMainMenuView[]{firstTab, secondTab, thirdTab, fourthTab});
    }

    /**
     * 更新tab的icon显示
     */
    private void updateTabIcons(int selectedIndex)
    {
        // Style 1 hides every icon in refreshTabs, so loading is skipped.
        if (AppRuntimeConfig.getMainTabStyle() == 1)
            return;

        // All four icons get their normal image first, then the view from tabSelectManager.e()
        // gets the select icon of the model at selectedIndex; ImageLoader.load receives the icon
        // value as the model stores it, a drawable resource id for the defaults.
        ImageLoader.load(tabModels.get(0).getTab_normal_icon()).into(firstTab.iconView);
        ImageLoader.load(tabModels.get(1).getTab_normal_icon()).into(secondTab.iconView);
        ImageLoader.load(tabModels.get(2).getTab_normal_icon()).into(thirdTab.iconView);
        ImageLoader.load(tabModels.get(3).getTab_normal_icon()).into(fourthTab.iconView);
        if (com.sd.lib.utils.b_2.a((Collection) tabModels, selectedIndex))
        {
            if (tabSelectManager.e() != null)
            {
                ImageLoader.load(tabModels.get(selectedIndex).getTab_select_icon()).into(tabSelectManager.e().iconView);
            }
        }
    }

    /**
     * 根据tabId查找tab视图，如果找不到，就返回null
     */
    public LiveTabMainMenuView getTabViewByTabId(AppNavigationTabModel.TabId tabId)
    {
        // Returns the view at the position of the first model whose tab id matches; positions
        // beyond 3 map to firstTab. Example: with five configured tabs and SMV at index 4,
        // firstTab is returned.
        if (tabId == null)
            return null;
        for (int i = 0; i < tabModels.size(); i++)
        {
            if (tabModels.get(i).getTabId() == tabId)
            {
                switch (i)
                {
                    case 0:
                        return firstTab;
                    case 1:
                        return secondTab;
                    case 2:
                        return thirdTab;
                    case 3:
                        return fourthTab;
                    default:
                        return firstTab;
                }
            }
        }
        return null;
    }

    /**
     * 根据id获取tab模型数据
     */
    public AppNavigationTabModel getTabModelById(String tabId)
    {
        // Null or empty ids return null; with duplicate ids the first model in list order wins.
        if (TextUtils.isEmpty(tabId))
            return null;

        for (AppNavigationTabModel model : tabModels)
        {
            if (TextUtils.equals(tabId, model.getTab_id()))
            {
                return model;
            }
        }

        return null;
    }



    //改变smv tab 高亮选中和取消选中
    public void updateSmvTabState(boolean smvLiveTab)
    {

        // The selected model decides which branch runs; the SMV tab view is located separately and
        // may sit at any of the four positions.
        AppNavigationTabModel model = getSelectTabModel();

        LiveTabMainMenuView smvTabView = getTabViewByTabId(AppNavigationTabModel.TabId.SMV);

        View smvDividerView = findViewById(R.id.view_divider_line);
        // No SMV tab in the current list, as with the defaults, means there is nothing to change.
        if (smvTabView == null)
            return;
        if (model.getTabId() == AppNavigationTabModel.TabId.SMV)
        {
            u.m(smvDividerView, 8);
            Object iconUrl;
            int colorId;
            if (smvLiveTab)
            {//沉浸式 看视频
                // Immersive mode prefers the second selected icon and falls back to the normal
                // selected icon when none is set.
                iconUrl = model.getTab_select2_icon() != null ? model.getTab_select2_icon() : model.getTab_select_icon();
                colorId = Color.WHITE;
            } else
            {
                iconUrl = model.getTab_select_icon();
                colorId = getResources().getColor(R.color.res_text_gray_l);
            }

            ImageLoader.load(iconUrl).into(smvTabView.iconView);
            smvTabView.textView.setTextColor(colorId);
            // Style 1 uses a white create button with the immersive look; other styles keep the
            // default drawable.
            if (AppRuntimeConfig.getMainTabStyle() == 1)
            {
                createLiveButton.setImageResource(R.drawable.smv_ic_create_live_white);
            } else
            {
                createLiveButton.setImageResource(R.drawable.ic_create_live);
            }
        } else
        {//背景色灰色
            // The SMV tab is shown unselected: its normal icon and res_text_gray_s text, with
            // style 1 restoring its own create button drawable.
            u.m(smvDividerView, 0);
            AppNavigationTabModel smvTabModel = getTabModelById(AppNavigationTabModel.TabId.SMV.getId());
            ImageLoader.load(smvTabModel.getTab_normal_icon()).into(smvTabView.iconView);
            smvTabView.textView.setTextColor(getResources().getColor(R.color.res_text_gray_s));
            if (AppRuntimeConfig.getMainTabStyle() == 1)
            {
                createLiveButton.setImageResource(R.drawable.smv_ic_create_live);
            } else
            {
                createLiveButton.setImageResource(R.drawable.ic_create_live);
            }
        }
    }

    /**
     * Differs from selectTab only by calling tabSelectManager.d() first.
     */
    public void setSelectIndex(int selectIndex)
    {
        tabSelectManager.d();
        selectTab(selectIndex);
    }

    /**
     * Passes the position straight to tabSelectManager.a; redraw and callback happen in the
     * listener from setupSelectManager when it is notified of a selection.
     */
    public void selectTab(int position)
    {//改变当前选中的菜单
        tabSelectManager.a(position);
    }

    /**
     * Host hooks for the bar; onTabSelected receives the index of the newly selected tab and
     * onCreateClick the create button view.
     */
    public interface TabCallback
    {

        void onTabSelected(int position);

        void onCreateClick(View view);

        void onTabUnselected(int position);

    }
}
