/*
 * Shows a live host's personal center: a header with avatar, name, playback, follow and fan counts
 * and live and shop badges, plus a menu list and a start-live button. onResume calls initData,
 * which calls request; each OK response stores mAppUserinfoActModel and mUserModel, fills in the
 * name and avatar, and saves the user through UserManager. Counts, badges and the menu are filled
 * only by bindUserMenu, which in this class runs only from the user info event subscriber, and
 * only after mAppUserinfoActModel is set. Taps go through onClick and onItemClick, which report an
 * AppWidgetClickEvent and open other pages, and most of them need the user or page data loaded
 * first.
 */
package com.raltedex.module_main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.common.cache.InitActModelCache;
import core.live.room.info.UserManager;
import com.live.room.launch.CreateLiveLauncher;
import lib.event.bus.core.EventSubscriber;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveCreaterAgreementActivity;
import com.raltedex.live.activity.LiveUserCenterAuthentActivity;
import com.raltedex.live.activity.LiveUserHomeReplayActivity;
import com.raltedex.live.activity.LiveUserProfitActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.adapter.LiveHostItemAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.event.UserInfoEvent;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.permission.PermissionRequester;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.shop.activity.StoreStatusActivity;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.views.FRecyclerView;
import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUICircleImageView;
import com.lorvelia.imageviewer.view.ImagePreview;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity serves as a View.OnClickListener here, so every view registered with
 * setOnClickListener(this) ends up in onClick below.
 */
public class LiveHostCenterActivity extends BaseActivity {

    //个人中心
    public static final String WIDGET_UID_LIVE_CENTER_PLAYBACK_BTN = "live_center_playback_btn";
    /**
     * These widget ids are sent with click reports. The value start_live_btn is also written as a
     * literal for the live launcher and the authentication page, so renaming this constant alone
     * leaves those calls unchanged.
     */
    public static final String WIDGET_UID_LIVE_CENTER_FOLLOW_BTN = "live_center_follow_btn";
    public static final String WIDGET_UID_LIVE_CENTER_FANS_BTN = "live_center_fans_btn";
    public static final String WIDGET_UID_START_LIVE_BTN = "start_live_btn";

    /**
     * onItemClick maps each menu type code to one of these ids.
     */
    public static final String WIDGET_UID_AUT_BTN = "aut_btn";
    public static final String WIDGET_UID_LIVE_INCOME_BTN = "live_income_btn";
    public static final String WIDGET_UID_MY_STORE_BTN = "my_store_btn";
    public static final String WIDGET_UID_MY_ORDER_BTN = "my_order_btn";
    public static final String WIDGET_UID_ADDRESS_MGT_BTN = "address_mgt_btn";
    public static final String WIDGET_UID_LIVE_HELP_CENTER_BTN = "live_help_center_btn";

    /**
     * Holds the full response of the last OK page request and stays null until one succeeds. The
     * event subscriber and the menu actions read that null as data not loaded yet.
     */
    private App_userinfoActModel mAppUserinfoActModel;
    /**
     * Set both by user info events and by each OK page request, so whichever arrives last wins.
     * Most click handlers return early while it is null.
     */
    private UserModel mUserModel;

    private TMUICircleImageView mIvHead;//头像
    private TextView mTvName;//昵称
    private TextView mTvPlaybackNum;//回放数
    private TextView mTvFollowNum;//关注数
    private TextView mTvFanNum;//粉丝数
    private TextView mTvFlagLive;//直播认证状态题
    private TextView mTvFlagShop;//购物店铺状态题

    private ImageView mIvFlagLive;//直播认证状态图片
    private ImageView mIvFlagShop;//店铺认证状态图片

    private View mUserIdentify;//用户认证状态View
    private View mShopIdentify;//认证状态View

    /**
     * Holds the menu list built in bindUserMenu, and item taps come back through onItemClick.
     */
    private LiveHostItemAdapter mAdapter;

    /**
     * Opens this page with a plain intent, since the activity reads no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveHostCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initView, because every lookup there reads from it.
        setContentView(R.layout.layout_live_center);
        initView();
    }

    private void initView() {
        mIvHead = (TMUICircleImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvPlaybackNum = (TextView) findViewById(R.id.tv_num_playback);
        mTvFollowNum = (TextView) findViewById(R.id.tv_num_follow);
        mTvFanNum = (TextView) findViewById(R.id.tv_num_fan);
        mTvFlagLive = (TextView) findViewById(R.id.tv_flag_live);
        mTvFlagShop = (TextView) findViewById(R.id.tv_flag_shop);
        mIvFlagLive = (ImageView) findViewById(R.id.iv_flag_live);
        mIvFlagShop = (ImageView) findViewById(R.id.iv_flag_shop);
        mUserIdentify = (View) findViewById(R.id.layout_flag_live);
        mShopIdentify = (View) findViewById(R.id.layout_flag_shop);
        TMUIRoundButton startLiveBt = (TMUIRoundButton) findViewById(R.id.bt_start_live);

        FRecyclerView recyclerView = (FRecyclerView) findViewById(R.id.recyclerView);
        // The adapter is created empty, and it gets items only when bindUserMenu runs.
        mAdapter = new LiveHostItemAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Sends menu taps to onItemClick and ignores the position and the holder view.
        mAdapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<UserMenuModel>() {
            @Override
            public void onItemClick(int position, UserMenuModel item, View holder) {
                LiveHostCenterActivity.this.onItemClick(item);
            }
        });

        // On every user info event, the first event fetches the page data. Later events only
        // rebuild the menu from the newer user model.
        new EventSubscriber<UserInfoEvent>() {
            @Override
            public void onEvent(UserInfoEvent event) {
                mUserModel = event.user;
                if (mAppUserinfoActModel == null) {
                    request();
                } else {
                    bindUserMenu();
                }
            }
        }.register(this);

        // The cast assumes the button's background is that drawable type. A different background
        // in the layout would throw here.
        GradientDrawable drawable = (com.mirovo.tmui.widget.round.a_2) startLiveBt.getBackground();
        // Paints the start button with a three-colour gradient that runs from bottom-left to
        // top-right.
        drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        drawable.setColors(new int[]{Color.parseColor("#FA3C77"), Color.parseColor("#FF426D"), Color.parseColor("#FF5A48")});

        // Each of these views sends its taps to onClick, which tells them apart by id. Each tip
        // label shares its action with the number beside it.
        mIvHead.setOnClickListener(this);
        mTvPlaybackNum.setOnClickListener(this);
        mTvFollowNum.setOnClickListener(this);
        mTvFanNum.setOnClickListener(this);
        findViewById(R.id.tv_tip_playback).setOnClickListener(this);
        findViewById(R.id.tv_tip_follow).setOnClickListener(this);
        findViewById(R.id.tv_tip_fan).setOnClickListener(this);
        startLiveBt.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // Moves the back button clear of the transparent status bar, sized by the status bar
        // height.
        com.sd.lib.utils.u.g(findViewById(R.id.iv_back), com.sd.lib.statusbar.b_2.b(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page data is fetched again on every resume, so counts and status refresh after returning
        // from other pages.
        initData();
    }



    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        // The content is drawn under the transparent status bar.
        view.setFitsSystemWindows(false);
        ActivityHelper.setTransparentStatusBar(this);
    }

    /**
     * Only repeats the page request. onResume calls it, so every return to this page refetches.
     */
    public void initData() {
        request();
    }

    /**
     * 我的头像点击事件处理
     */
    protected void clickFlHead() {
        // There is no avatar to preview until a user is known.
        if (mUserModel == null) {
            return;
        }
        // The array holds one image, which is why the page indicator is turned off below.
        String[] images = new String[]{
                mUserModel.getHead_image()
        };
        // Opens the avatar in a viewer that always loads the original image, with download hidden,
        // scale levels 1, 3 and 8, and a zoom transition duration of 300.
        ImagePreview.build()
                .setShowIndicator(false)
                .setShowDownButton(false)
                .setImageInfoList(images)
                .setLoadStrategy(ImagePreview.LoadStrategy.ALWAYS_ORIGIN)
                .setScaleLevel(1, 3, 8)
                .setZoomTransitionDuration(300)
                .start(getActivity());
    }

    private void clickRlVideo() {
        // Unlike the follow and fans handlers, this one reports and navigates even with no user
        // model, and author_status is then "0".
        AppWidgetClickEvent.build().setWidgetUid(WIDGET_UID_LIVE_CENTER_PLAYBACK_BTN)
                .setPageUid(LiveHostCenterActivity.class)
                .putString("author_status", mUserModel != null && mUserModel.getIs_authentication() == 2 ? "1" : "0")
                .report();
        // Opens the replay list without passing any user id.
        Intent intent = new Intent(getActivity(), LiveUserHomeReplayActivity.class);
        getActivity().startActivity(intent);
    }

    protected void clickLlMyFocus() {
        if (mUserModel == null) {
            return;
        }
        // The follow action reports the fans widget id, and the fans action reports the follow id.
        AppWidgetClickEvent.build().setWidgetUid(WIDGET_UID_LIVE_CENTER_FANS_BTN)
                .setPageUid(LiveHostCenterActivity.class)
                .putString("author_status", mUserModel.getIs_authentication() == 2 ? "1" : "0")
                .report();
        String targetUid = mUserModel.getUser_id();
        // Navigates through the router by path string and carries the current user's id as
        // target_uid.
        ARouter.getInstance().build("/ucenter/home/follow")
                .withString("target_uid", targetUid)
                .navigation(getActivity());
    }

    protected void clickLlMyFans() {
        if (mUserModel == null) {
            return;
        }
        AppWidgetClickEvent.build().setWidgetUid(WIDGET_UID_LIVE_CENTER_FOLLOW_BTN)
                .setPageUid(LiveHostCenterActivity.class)
                .putString("author_status", mUserModel.getIs_authentication() == 2 ? "1" : "0")
                .report();
        String targetUid = mUserModel.getUser_id();
        ARouter.getInstance().build("/ucenter/home/fans")
                .withString("target_uid", targetUid)
                .navigation(getActivity());
    }

    private void onClickCreateLive() {
        // Without a user, the start button does nothing and sends no report.
        if (mUserModel == null) {
            return;
        }
        AppWidgetClickEvent.build().setWidgetUid(WIDGET_UID_START_LIVE_BTN)
                .setPageUid(LiveHostCenterActivity.class)
                .putString("author_status", mUserModel != null && mUserModel.getIs_authentication() == 2 ? "1" : "0")
                .report();
        // Starting a live stream goes ahead only once every requested permission is granted.
        new PermissionRequester(this) {
            @Override
            protected void onGrantedAll(List<String> grantedList) {
                onCreateLive();
            }
        }.request();
    }

    private void clickRlIncome() {
        // Has no guard at all, so the profit page opens even before any page data has loaded.
        Intent intent = new Intent(this, LiveUserProfitActivity.class);
        startActivity(intent);
    }

    private void onCreateLive() {
        // Nothing happens here unless checkLogin returns true.
        if (LiveRoomLauncher.checkLogin(this)) {
            // A missing cached config counts as the gate being off. For example: gate 1 with user
            // authentication 0 shows the confirm dialog, gate 1 with authentication 3 opens the
            // authentication page, gate 0 with is_agree 0 opens the agreement page, and
            // authentication 2 with is_agree 1 launches the stream.
            InitActModel initActModel = InitActModelCache.get();
            // The authentication gate applies only when the init config has it switched on (value
            // 1). With the gate off or the user at 2, the agreement check follows directly.
            boolean isOpen = (initActModel != null && initActModel.getIs_authentication() == 1);
            // Dereferences mUserModel without a null check. It relies on the check in
            // onClickCreateLive made before the permission request.
            if (!isOpen || mUserModel.getIs_authentication() == 2) {
                // The agreement page is shown until the user has agreed (value 1).
                if (mUserModel.getIs_agree() == 1) {
                    // Any exception from the launch is swallowed, so a failed launch does nothing
                    // visible.
                    try {
                        // The source tag passed here is the same value as
                        // WIDGET_UID_START_LIVE_BTN.
                        CreateLiveLauncher.instance.launch(this, "start_live_btn");
                    } catch (Exception e) {
                    }
                } else {
                    // After the agreement page, returning here runs onResume, which refetches page
                    // data and replaces mUserModel.
                    Intent intent = new Intent(this, LiveCreaterAgreementActivity.class);
                    startActivity(intent);
                }
            } else {
                // Authentication values 1 and 3 open the authentication page directly. Any other
                // value first shows a confirm dialog.
                if (mUserModel.getIs_authentication() == 1 || mUserModel.getIs_authentication() == 3) {
                    Intent intent = new Intent(this, LiveUserCenterAuthentActivity.class);
                    // Passes start_live_btn under key_page_prefer_uid. clickLlUpgrade passes
                    // aut_btn under the same key.
                    intent.putExtra("key_page_prefer_uid", "start_live_btn");
                    startActivity(intent);
                } else {
                    // The confirm view holds a title, a body asking the user to apply for
                    // authentication, and two button labels. The overridden callback below opens
                    // the authentication page with the same extra as the direct path above.
                    FDialogConfirmView confirmView = new FDialogConfirmView(this);
                    confirmView.a("温馨提示")
                            .setTextContent("申请认证后就可以开始直播啦")
                            .b("取消")
                            .c("前往认证")
                            .a(new com.sd.lib.dialogview.b_2.a_2() {
                                @Override
                                public void b(View itemView, com.sd.lib.dialogview.b_2 dialogView) {
                                    super.b(itemView, dialogView);
                                    Intent intent = new Intent(LiveHostCenterActivity.this, LiveUserCenterAuthentActivity.class);
                                    intent.putExtra("key_page_prefer_uid", "start_live_btn");
                                    LiveHostCenterActivity.this.startActivity(intent);
                                }
                            });
                    com.sd.lib.dialoger.b_2 dialoger = confirmView.getDialoger();
                    dialoger.b(true);
                    dialoger.a(true);
                    dialoger.show();
                }
            }
        }
    }

    /**
     * 请求个人中心页面数据
     */
    private void request() {
        // Each call starts a new fetch. If resume and the first event both trigger one, every OK
        // result overwrites the fields in the order the results arrive.
        AreaApi.getAppUserInfo(new HttpCallback<App_userinfoActModel>() {
            @Override
            public void onSuccess() {
                // Only an OK response replaces the cached model and user. A failed response keeps
                // the earlier data.
                if (getActModel().isOk()) {
                    // Only the name and avatar are set here. Counts, badges and the menu wait for
                    // bindUserMenu.
                    mAppUserinfoActModel = getActModel();
                    mUserModel = mAppUserinfoActModel.getUser();
                    // The user is saved even when the response carries no user, so a null may be
                    // stored.
                    if (mUserModel != null) {
                        mTvName.setText(mUserModel.getNick_name());
                        ImageLoader.loadHeadImage(mUserModel.getHead_image())
                                .into(mIvHead);
                    }
                    // 存储数据
                    UserManager.saveUser(mUserModel);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * The authentication and profit items always appear. The shop, order, address and help items
     * appear only when a user model is present.
     */
    private void bindUserMenu() {
        // Builds a new list on each call, so the menu is rebuilt from scratch. For example, with a
        // user present the menu holds six items in this order: authentication, profit, shop,
        // orders, address, help. With no user it holds only the first two.
        List<UserMenuModel> listModel = new ArrayList<>();
        listModel.add(new UserMenuModel(7, "直播认证", R.drawable.ic_me_menu_auth));
        listModel.add(new UserMenuModel(1, "我的收益", R.drawable.ic_me_menu_profit));
        if (mUserModel != null) {
            // Counts and badges are updated only when the header views exist.
            if (mTvPlaybackNum != null) {
                mTvPlaybackNum.setText(mUserModel.getN_video_count());
                mTvFollowNum.setText(mUserModel.getN_focus_count());
                mTvFanNum.setText(mUserModel.getN_fans_count());

                // The live badge shows only at authentication value 2, and the shop badge only at
                // store status 2.
                if (mUserModel.getIs_authentication() == 2) {
                    ImageLoader.load(mUserModel.getCan_show_live_icon())
                            .into(mIvFlagLive);
                    mTvFlagLive.setText(mUserModel.getCan_show_live_content());
                    mUserIdentify.setVisibility(View.VISIBLE);
                } else {
                    mUserIdentify.setVisibility(View.GONE);
                }
                if (mUserModel.getStore_status() == 2) {
                    ImageLoader.load(mUserModel.getCan_show_shop_icon())
                            .into(mIvFlagShop);
                    mTvFlagShop.setText(mUserModel.getCan_show_shop_content());
                    mShopIdentify.setVisibility(View.VISIBLE);
                } else {
                    mShopIdentify.setVisibility(View.GONE);
                }
            }
            // The type codes 7, 1, 17, 12, 23 and 24 have to match the cases in onItemClick. A
            // code that matches no case opens nothing.
            listModel.add(new UserMenuModel(17, getResources().getString(R.string.shop_my_shop), R.drawable.ic_me_menu_my_store));
            listModel.add(new UserMenuModel(12, getResources().getString(R.string.shop_my_order_2), R.drawable.ic_me_menu_my_list));
            listModel.add(new UserMenuModel(23, getResources().getString(R.string.shop_address), R.drawable.ic_me_menu_my_address));
            listModel.add(new UserMenuModel(24, getResources().getString(R.string.live_center_menu_help), R.drawable.ic_me_menu_my_help));
        }
        // Replaces the adapter's items with the new list.
        mAdapter.getDataHolder().a(listModel);
    }

    /**
     * Calls the parent first and then dispatches by view id. An id that matches none of these does
     * nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_head) {
            clickFlHead();
        } else if (id == R.id.tv_tip_playback || id == R.id.tv_num_playback) {
            clickRlVideo();
        } else if (id == R.id.tv_tip_follow || id == R.id.tv_num_follow) {
            clickLlMyFocus();
        } else if (id == R.id.tv_tip_fan || id == R.id.tv_num_fan) {
            clickLlMyFans();
        } else if (id == R.id.bt_start_live) {
            onClickCreateLive();
        } else if (id == R.id.iv_back) {
            // The back button closes this page.
            finish();
        }
    }

    /**
     * Each case runs its action before the report, so the report is sent even when the action
     * returned early for missing data.
     */
    public void onItemClick(UserMenuModel model) {
        // An unknown menu type still reports a click, with a null widget id.
        String widgetId = null;
        switch (model.getType()) {
            case 7: // 认证中心
                widgetId = WIDGET_UID_AUT_BTN;
                clickLlUpgrade();
                break;
            case 1: // 我的收益
                widgetId = WIDGET_UID_LIVE_INCOME_BTN;
                clickRlIncome();
                break;
            case 17: // 我的店铺
                widgetId = WIDGET_UID_MY_STORE_BTN;
                clickMyStore();
                break;
            case 12: // 我的订单
                widgetId = WIDGET_UID_MY_ORDER_BTN;
                clickLlMyOrders();
                break;
            case 23: // 收货地址
                widgetId = WIDGET_UID_ADDRESS_MGT_BTN;
                clickAddress();
                break;
            case 24: // 帮助中心
                widgetId = WIDGET_UID_LIVE_HELP_CENTER_BTN;
                openHelpAndFeedback();
                break;
        }
        // author_status is "1" only at authentication value 2. Values 1 and 3, or a null user,
        // report "0".
        AppWidgetClickEvent.build().setWidgetUid(widgetId)
                .setPageUid(LiveHostCenterActivity.class)
                .putString("author_status", mUserModel != null && mUserModel.getIs_authentication() == 2 ? "1" : "0")
                .report();
    }

    private void clickLlUpgrade() {
        // These menu actions do nothing until the first successful page request has filled
        // mAppUserinfoActModel.
        if (mAppUserinfoActModel == null) {
            return;
        }
        // Unlike the start-live path, this needs no config gate or dialog and opens the page
        // whenever page data is loaded.
        Intent intent = new Intent(this, LiveUserCenterAuthentActivity.class);
        intent.putExtra("key_page_prefer_uid", WIDGET_UID_AUT_BTN);
        startActivity(intent);
    }

    private void clickMyStore() {
        if (mAppUserinfoActModel == null) {
            return;
        }
        // Passes the H5 link model from the page data straight to the store status page.
        StoreStatusActivity.start(this, mAppUserinfoActModel.getH5_url());
    }


    private void clickLlMyOrders() {
        if (mAppUserinfoActModel == null) {
            return;
        }
        App_InitH5Model h5Model = mAppUserinfoActModel.getH5_url();
        // Without H5 links from the server, the order and address items do nothing.
        if (h5Model == null) {
            return;
        }
        Intent intent = new Intent(this, LiveWebViewActivity.class);
        // The web view page reads its address from the url extra, and the address item below does
        // the same.
        intent.putExtra("url", h5Model.getUrl_user_order());
        startActivity(intent);
    }

    private void clickAddress() {
        if (mAppUserinfoActModel == null) {
            return;
        }
        App_InitH5Model h5Model = mAppUserinfoActModel.getH5_url();
        if (h5Model == null) {
            return;
        }
        Intent intent = new Intent(this, LiveWebViewActivity.class);
        intent.putExtra("url", h5Model.getUrl_shopping_address());
        startActivity(intent);
    }

    private void openHelpAndFeedback() {
        // The help link comes from LiveRoomLauncher rather than from page data, so help works
        // before any request has finished.
        Intent intent = new Intent(this, LiveWebViewActivity.class);
        intent.putExtra("url", LiveRoomLauncher.getHelpUrl());
        startActivity(intent);
    }
}
