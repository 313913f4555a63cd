/*
 * Builds the personal tab of the live app: it inflates a layout, loads the current user's info
 * from the server, and fills a menu grid whose entries lead to account, earnings, auction, store
 * and other pages. Data arrives by two paths: loadUserInfo stores a successful reply in
 * userInfoModel and the header view, while a subscribed UserInfoEvent rebuilds the menu and the
 * tab view from that event's user. User info is requested at construction, on every activity
 * resume and whenever this view itself becomes visible. Menu taps come back through onItemClick,
 * which dispatches on each item's type number to a helper that opens an activity, a web page or a
 * dialog. Several of these helpers do nothing while userInfoModel is still null.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import core.live.room.info.UserManager;
import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveDistributionActivity;
import com.raltedex.live.activity.LiveGameExchangeActivity;
import com.raltedex.live.activity.LiveGamesDistributionActivity;
import com.raltedex.live.activity.LiveMeShopActivity;
import com.raltedex.live.activity.LiveMySelfContActivity;
import com.raltedex.live.activity.LiveRechargeVipActivity;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.activity.LiveUserCenterAuthentActivity;
import com.raltedex.live.activity.LiveUserProfitActivity;
import com.raltedex.live.activity.LiveUserSettingActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.adapter.UserMenuAdapter;
import com.raltedex.live.appview.LiveUserInfoCommonView;
import com.raltedex.live.appview.LiveUserInfoTabCommonView;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.event.UserInfoEvent;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.ZoomInScrollView;
import com.raltedex.module_live_pay.activity.PayBalanceActivity;
import com.raltedex.shop.activity.StoreStatusActivity;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.utils.u;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.utils.extend.i;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class LiveMainMeView extends FControlView implements b_2<UserMenuModel>
{
    /**
     * Stays null until the first successful user-info reply; several menu actions depend on it.
     */
    private App_userinfoActModel userInfoModel;

    /**
     * In initViews this is given the head image as its zoom view and the top background as its
     * foreground view.
     */
    private ZoomInScrollView zoomScrollView;
    private LiveUserInfoCommonView userInfoView;
    private LiveUserInfoTabCommonView userInfoTabView;
    private FRecyclerView recyclerView;
    /**
     * This view is the adapter's item click callback, so taps land in onItemClick; its contents
     * are set only by bindMenuItems.
     */
    private UserMenuAdapter menuAdapter;
    private LinearLayout searchLayout;
    private RelativeLayout settingLayout;
    /**
     * Text shown by showMessageDialog, built in bindMenuItems from the user's used diamonds and
     * the diamond name. It stays null until a non-null user has been bound, and a later event with
     * a null user does not clear it.
     */
    private String rechargeHint;

    /**
     * Field initializers, including the event subscription, run after the super constructor and
     * before initView, so the subscriber is registered before any child view has been looked up.
     */
    public LiveMainMeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void openPayBalance()
    {
        Intent intent = new Intent(getActivity(), PayBalanceActivity.class);
        getActivity().startActivity(intent);
    }

    private void openUserAccount()
    {
        Intent intent = new Intent(getActivity(), LiveUserAccountActivity.class);
        getActivity().startActivity(intent);
    }

    private void openUserProfit()
    {
        Intent intent = new Intent(getActivity(), LiveUserProfitActivity.class);
        getActivity().startActivity(intent);
    }

    private void openLevelPage()
    {
        // Opens the level URL in the web view page with a fixed title; the auction pages instead
        // pass true, true and no title.
        LiveWebViewActivity.start(getActivity(), LiveRoomLauncher.getLevelUrl(), true, false, "我的等级");
    }

    private void showMessageDialog()
    {
        // An empty or null hint shows nothing, so the dialog can only appear after bindMenuItems
        // has run with a user.
        if (!TextUtils.isEmpty(rechargeHint))
        {
            FDialogConfirmView dialogView = new FDialogConfirmView(getActivity());
            dialogView.setTextContent(rechargeHint);
            dialogView.b(null);
            com.sd.lib.dialoger.b_2 dialoger = dialogView.getDialoger();
            dialoger.b(true);
            dialoger.a(true);
            dialoger.show();
        }
    }

    private void openSettings()
    {
        Intent intent = new Intent(getActivity(), LiveUserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    private void syncSession()
    {
        if (UserManager.getUser() == null)
        {
        }
    }

    private void openRechargeVip()
    {
        Intent intent = new Intent(getActivity(), LiveRechargeVipActivity.class);
        getActivity().startActivity(intent);
    }

    private void openGameExchange()
    {
        // The call is paired with o() in onFinish, so whatever a("") starts is ended on success
        // and on failure alike.
        a("");
        // The request is sent even when user info has not loaded yet; a failed or not-ok reply
        // simply ends in onFinish with no message.
        AreaApi.requestGameExchangeRate(new HttpCallback<App_gameExchangeRateActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                LiveMainMeView.this.o();
            }

            @Override
            public void onSuccess()
            {
                // Both an ok reply and loaded user info are required; if user info is missing, the
                // rate that came back is dropped.
                if (getActModel().isOk() && userInfoModel != null)
                {
                    Intent i = new Intent(getActivity(), LiveGameExchangeActivity.class);
                    i.putExtra("key_exchange_rate", getActModel().getExchange_rate());
                    i.putExtra("key_exchange_type", 1);
                    // Reads the balances from the last loaded user info, so this path does nothing
                    // until user info has loaded.
                    i.putExtra("key_user_diamonds", userInfoModel.getUser().getDiamonds());
                    i.putExtra("key_user_coins", userInfoModel.getUser().getCoin());
                    getActivity().startActivity(i);
                }
            }
        });
    }

    /**
     * Subscribed for the life of this object through register(this). Each UserInfoEvent is the
     * only trigger for bindMenuItems, so the grid stays empty until the first event arrives.
     */
    private EventSubscriber<UserInfoEvent> userModelListener = new EventSubscriber<UserInfoEvent>()
    {
        @Override
        public void onEvent(UserInfoEvent event)
        {
            UserModel user = event.user;

            // The menu is rebuilt from scratch on every user event; with a null user, the
            // user-specific entries are left out.
            bindMenuItems(user);
        }
    }.register(this);

    private void bindClicks()
    {
        // Both clicks go to this view's onClick, which tells them apart by view id; initViews must
        // already have assigned these two fields.
        searchLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
    }

    private void initViews()
    {
        zoomScrollView = (ZoomInScrollView) findViewById(R.id.view_zoom);
        zoomScrollView.setZoomView(findViewById(R.id.iv_head));
        zoomScrollView.setForegroundView(findViewById(R.id.iv_top_bg));
        u.l(findViewById(R.id.ll_zoom_content), e_2.e());
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        settingLayout = (RelativeLayout) findViewById(R.id.ll_setting);
        userInfoView = (LiveUserInfoCommonView) findViewById(R.id.view_live_user_info);
        userInfoTabView = (LiveUserInfoTabCommonView) findViewById(R.id.view_live_user_info_tab);

        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        // The adapter is built and attached here, but it gets no items until bindMenuItems runs.
        menuAdapter = new UserMenuAdapter(getActivity());
        menuAdapter.setItemClickCallback(this);

        // The menu is laid out as a grid with four items per row.
        recyclerView.setGridLayoutManager(1, 4);
        recyclerView.addDividerHorizontal(new i().d(e_2.a(15.0F)).b(e_2.b().getColor(R.color.transparent)));
        recyclerView.setAdapter(menuAdapter);

    }

    private void openGamesDistribution()
    {
        Intent intent = new Intent(getActivity(), LiveGamesDistributionActivity.class);
        getActivity().startActivity(intent);
    }

    private void loadUserInfo()
    {
        // Only an ok reply is kept; a failed or not-ok reply leaves the previous userInfoModel and
        // header data in place. When reloads overlap, the last successful reply to arrive is the
        // one kept.
        AreaApi.requestUserInfo(new HttpCallback<App_userinfoActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    userInfoModel = getActModel();
                    userInfoView.setData(userInfoModel);
                    UserManager.saveUser(getActModel().getUser());
                }
            }
        });
    }

    private void openMySelf()
    {
        Intent intent = new Intent(getActivity(), LiveMySelfContActivity.class);
        getActivity().startActivity(intent);
    }

    private void openSearchUser()
    {
        Intent intent = new Intent(getActivity(), LiveSearchUserActivity.class);
        getActivity().startActivity(intent);
    }

    private void openDistribution()
    {
        Intent intent = new Intent(getActivity(), LiveDistributionActivity.class);
        getActivity().startActivity(intent);
    }

    private void openShop()
    {
        // Nothing happens until user info has loaded.
        if (userInfoModel == null) return;
        LiveMeShopActivity.start(getActivity(), userInfoModel.getUser(), userInfoModel.getH5_url());
    }

    private void openPodcastPai()
    {
        // Nothing happens until user info and its h5 block have loaded.
        if (userInfoModel == null) return;
        App_InitH5Model h5Model = userInfoModel.getH5_url();
        if (h5Model == null) return;

        LiveWebViewActivity.start(getActivity(), h5Model.getUrl_podcast_pai(), true, true, null);
    }

    private void openUserPai()
    {
        // Uses the same guards as openPodcastPai: both the user info and its h5 block must be
        // present, otherwise the tap is ignored.
        if (userInfoModel == null) return;
        App_InitH5Model h5Model = userInfoModel.getH5_url();
        if (h5Model == null) return;

        LiveWebViewActivity.start(getActivity(), h5Model.getUrl_user_pai(), true, true, null);
    }

    private void openAuthent()
    {
        // The authentication page opens only once user info has loaded, although none of that data
        // is passed to it.
        if (userInfoModel != null)
        {
            Intent intent = new Intent(getActivity(), LiveUserCenterAuthentActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void openStore()
    {
        // Nothing happens until a successful load of user info.
        if (userInfoModel == null) return;
        StoreStatusActivity.start(getActivity(), userInfoModel.getH5_url());
    }

    /**
     * The activity argument is not consulted, so any resume this view is told about triggers a
     * reload.
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        // Every resume reloads the user info, and so does becoming visible, so data refreshes
        // after returning from any page it opened.
        reloadUserInfo();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        // After the superclass has handled the click, ids other than the search and setting rows
        // are ignored here.
        int id = v.getId();
        if (id == R.id.ll_search)
        {
            openSearchUser();
        } else if (id == R.id.ll_setting)
        {
            openSettings();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        // Super runs first, so the normal View handling happens before the reload.
        super.onVisibilityChanged(changedView, visibility);
        // Only this view's own change counts, not visibility changes of its ancestors.
        if (this == changedView && visibility == View.VISIBLE)
        {
            reloadUserInfo();
        }
    }

    protected void initView()
    {
        // The layout must be set before initViews, whose lookups search inside it. bindClicks then
        // needs the two row views that initViews assigned, and refreshData starts the first load.
        setContentView(R.layout.flag_live_tab_me_three);

        initViews();
        bindClicks();
        refreshData();
    }

    /**
     * Both public entry points just start a new user-info request. Nothing merges repeated calls,
     * so each resume and each visibility change sends its own request.
     */
    public void refreshData()
    {
        loadUserInfo();
    }

    public void reloadUserInfo()
    {
        loadUserInfo();
    }

    /**
     * The type numbers given here must match the cases in onItemClick; the order of adding is the
     * order shown in the grid.
     */
    private void bindMenuItems(UserModel model)
    {
        // Example: VIP open, game exchange closed, paid live 0, distribution 1, game distribution
        // 0, guild module 0, and a user with show_user_pai 1 and show_podcast_pai 0. The grid then
        // holds types 0, 1, 2, 6, 7, 8, 9, 15, 17 and 22 in that order, ten items in all.
        List<UserMenuModel> listModel = new ArrayList<>();

        listModel.add(new UserMenuModel(0, "充值", R.drawable.ic_me_menu_recharge));
        listModel.add(new UserMenuModel(1, "收益", R.drawable.ic_me_menu_profit));

        if (LiveRoomLauncher.isVipOpen())
        {
            listModel.add(new UserMenuModel(2, "VIP会员", R.drawable.ic_me_menu_vip));
        }

        if (LiveRoomLauncher.isGameExchangeOpen())
        {
            listModel.add(new UserMenuModel(3, "兑换游戏币", R.drawable.ic_me_menu_game));
        }

        // The paid-live, distribution, game distribution and guild entries check for exactly 1, so
        // any other value hides them; the VIP and game exchange entries use boolean checks
        // instead.
        if (LiveRoomLauncher.getOpenPayLive() == 1)
        {
            listModel.add(new UserMenuModel(4, "付费直播记录", R.drawable.ic_me_menu_record));
        }

        listModel.add(new UserMenuModel(6, "等级", R.drawable.ic_me_menu_level));
        listModel.add(new UserMenuModel(7, "认证", R.drawable.ic_me_menu_auth));
        listModel.add(new UserMenuModel(8, "贡献榜", R.drawable.ic_me_menu_ranking));
        if(LiveRoomLauncher.getOpenDistribution() == 1){
            listModel.add(new UserMenuModel(9, "分享收益", R.drawable.ic_me_menu_share));
        }

        if (LiveRoomLauncher.getOpenGameDistribution() == 1)
        {
            listModel.add(new UserMenuModel(10, "游戏分享收益", R.drawable.ic_me_menu_income_game));
        }

        // With a null user, the tab view and rechargeHint keep their last values and only the grid
        // loses the user entries. For example, use_diamonds 120 produces the hint 送出120 followed
        // by the configured diamond name.
        if (model != null)
        {
            if (userInfoTabView != null)
            {
                userInfoTabView.setData(model);
            }
            // The recharge hint is only set once a user has arrived, and showMessageDialog does
            // nothing while it is still empty.
            rechargeHint = "送出" + model.getUse_diamonds() + LiveRoomLauncher.getDiamondName();
            if (model.getShow_user_pai() == 1)
            {
                listModel.add(new UserMenuModel(15, "我的竞拍", R.drawable.ic_me_menu_auction));
            }
            if (model.getShow_podcast_pai() == 1)
            {
                listModel.add(new UserMenuModel(16, "竞拍管理", R.drawable.ic_me_menu_auction_manager));
            }
        }

        if (LiveRoomLauncher.getOpenSociatyModule() == 1)
        {
            listModel.add(new UserMenuModel(19, "我的公会", R.drawable.ic_me_menu_sociaty));
        }

        // The shop and mount entries need a user, and both are shown only when one is present.
        if (model != null)
        {
            //shop
            listModel.add(new UserMenuModel(17, getResources().getString(R.string.shop_my_shop), R.drawable.ic_me_menu_my_store));

            listModel.add(new UserMenuModel(22, "坐骑",R.drawable.ic_me_menu_mount));
        }

        menuAdapter.getDataHolder().a(listModel);
    }

    @Override
    public void onItemClick(int position, UserMenuModel item, View view)
    {
        // Types 5, 20 and 21 are never added by bindMenuItems. Type 22, the mount entry, opens the
        // shop, and type 17 opens the store status page.
        switch (item.getType())
        {
            // Type numbers act as ids, not positions: when optional entries are hidden, position 2
            // may hold type 6, so the position argument is never consulted.
            case 0:
                openUserAccount();
                break;
            case 1:
                openUserProfit();
                break;
            case 2:
                openRechargeVip();
                break;
            case 3:
                openGameExchange();
                break;
            case 4:
                openPayBalance();
                break;
            case 5:
                showMessageDialog();
                break;
            case 6:
                openLevelPage();
                break;
            case 7:
                openAuthent();
                break;
            case 8:
                openMySelf();
                break;
            case 9:
                openDistribution();
                break;
            case 10:
                openGamesDistribution();
                break;
            case 15:
                openUserPai();
                break;
            case 16:
                openPodcastPai();
                break;
            case 17:
                openStore();
                break;
            case 19:
                syncSession();
                break;
            case 20:
                openSettings();
                break;
            case 21:
                openShop();
                break;
            case 22:
                openShop();
                break;
        }
    }
}
