/*
 * Builds the home feed screen: a list whose header holds an auto-switching banner pager and tag
 * shortcuts, followed by cards loaded for the current city, progress stage, style and home type.
 * refreshAll is the entry point for loading. It resolves the city, then requests cards, banners
 * and a pop-up ad config; the ad reply triggers a message-count request and then either the ad
 * pop-up or a monthly notification-permission prompt. Network replies come back through static
 * callback classes that call private methods on this fragment, and badge updates go through
 * MsgCountHandler messages. Scrolling the list drives a header gradient and slides the call and
 * message buttons between two layouts.
 */
package com.lorvelia.steward.ui.index;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.database.entity.TLocation;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.apnglibrary.ApngCallbacks;
import com.lorvelia.apnglibrary.ApngDecodeTask;
import com.lorvelia.api.AdApi;
import com.lorvelia.api.IndexApi;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.index.TIndexAdEntity;
import com.lorvelia.api.entity.index.TIndexBanner;
import com.lorvelia.api.entity.index.TIndexListItemData;
import com.lorvelia.api.entity.index.TIndexListItemData.CardListBean;
import com.lorvelia.api.entity.msg.TMsgDataIndex;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.TWelnoVikListActivity;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.steward.adapter.BaseListAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.core.TAutoSwitcher;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import app.user.events.AppStateListener;
import imageload.ImageLoader;
import image.callback.BitmapLoadListener;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.steward.custom.GradualTextView;
import com.lorvelia.housekeeper.base.custom.PageMark;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import app.location.LocationCallback;
import com.lorvelia.steward.ui.index.ask.main.TAskMainActivity;
import com.lorvelia.steward.ui.index.itemtype.CardActionListener;
import com.lorvelia.steward.ui.index.itemtype.IndexCardAdapter;
import com.lorvelia.steward.ui.index.message.main.MessageCenter;
import com.lorvelia.steward.ui.index.message.main.TMsgMainActivity;
import com.lorvelia.housekeeper.diary.ui.DiaryChannelActivity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.steward.ui.strategy.TDecoratStrategyIndexActivity;
import com.lorvelia.housekeeper.base.web.TWebApplyActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.steward.util.AdCacheUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import app.toolkit.DeviceUtils;
import app.toolkit.PreferenceStore;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.steward.util.StatisticsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click, banner, refresh, scroll, tag, page and card listener for its own views, so
 * one instance wires itself into each widget in onViewCreated.
 */
public class TIndexFragment extends TLazyFragment implements View.OnClickListener, BaseListAdapter.OnBannerClickListener,
        TRefreshView.OnRefreshListener, TRefreshView.OnScrollListener, TIndexFragmentHeadImg.OnTagClickListener,
        IndexPageListener, CardActionListener {


    private TRefreshView mRefreshView; // 刷新布局
    private ViewPager viewPager;     // 广告滚动图
    private PageMark pageMark;
    /**
     * Backing list shared with indexAdapter; it is edited in place and the adapter notified, so it
     * must not be swapped for a new list.
     */
    public List<CardListBean> cards;

    private IndexCardAdapter indexAdapter;  // 首页卡片列表adapter
    private TextView msgCountText;
    /**
     * Measured height of the call-out layout, captured once before its first draw;
     * setScrollProgress multiplies it by the scroll progress, so it stays 0 until measured.
     */
    private int mCallLayoutH;

    /**
     * Filled by parseStyles from the first and second style filters; only styleTypeId is sent with
     * the card request.
     */
    private String styleTypeId2, styleValue2;
    private String styleTypeId, styleValue;
    private String homeTypeValue, homeTypeId;
    /**
     * Progress stage id, sent as a string in the card request; taken from the user or from cached
     * filter preferences.
     */
    private int progressId;
    private ImageLoader mImageLoader;
    private ClickStreamTracker clickStream;
    /**
     * Comma-joined style values produced by parseStyles.
     */
    private String styles;
    private AlertDialog mDlg;
    private TUser user;
    private String cityName;
    /**
     * Ad currently behind the pop-up; onClick reads its link and begin time.
     */
    private TIndexAdEntity mAdEntity;
    private DoMsgCountBroadcast msgCountBroadcast;
    private RelativeLayout mCallInLayout;
    private RelativeLayout mCallOutLayout;
    private MsgCountHandler mMsgCountHandler;
    private GradualTextView mCallText;
    /**
     * Mirrors the banner reply's fall-city flag (1 means true) and is also saved to preferences
     * under "isFallCity".
     */
    private boolean isFallCity = true;
    private android.widget.ListView listView;
    private TextView toastTxt;
    /**
     * Measured height of the list header, captured before its first draw; the scroll listener
     * compares the header's bottom edge against it.
     */
    private int headHeight;
    /**
     * Background of the home header text; the scroll listener replaces its colors instead of
     * creating a new drawable on each scroll.
     */
    private GradientDrawable gd;

    private GradualTextView mHomeHead;
    private RelativeLayout mOfferLayout;
    private View headView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything can post to it; the no-argument Handler binds to the looper of
        // the thread running onCreate, so badge and dialog messages are handled there.
        mMsgCountHandler = new MsgCountHandler();
        mImageLoader = ImageLoader.getInstance();
        // The list must exist before ensureLoginCard can append to it, and the adapter is then
        // built over this same list.
        cards = new ArrayList<>();
        //判断是否登录，未登录展示登录卡片
        ensureLoginCard();
        indexAdapter = new IndexCardAdapter(cards, getActivity(), mImageLoader, this);
        // A user saved in onSaveInstanceState under "userInfo" wins over the one in TUserManager,
        // so a recreated fragment keeps the user it had.
        if (savedInstanceState != null && savedInstanceState.containsKey("userInfo")) {
            user = (TUser) savedInstanceState.getSerializable("userInfo");
        } else {
            user = TUserManager.getInstance().getUser();  // 获取登录用户
        }
        // Needs user set first, since it chooses between the user's filters and the cached filter
        // preferences.
        initUserInfo();
        //注册 UserChangeListener，让 UserManager 自动通知 user 的改变
        TUserStatusReceiverHelper.getInstance().init(getActivity()).addOnUserStatusListener2(userListener);

        // locationListener has empty callbacks; the city is read from the last known location
        // later, in refreshAll.
        LocationManager2.getInstance().getLocationService(getActivity()).addCallback(locationListener);

    }

    /**
     * Fills the home type, progress and style fields from the signed-in user, or from
     * FilterPreferences when user is null. A null cached home-type filter leaves the previous
     * home-type fields in place. It also creates the click-stream recorder the first time it runs.
     */
    private void initUserInfo() {
        if (user == null) {   //就走缓存
            Gson gson = new Gson();
            TBaseFilter filter = FilterPreferences.getHomeTypeFilter(gson);
            if (filter != null) {
                homeTypeValue = filter.getValue();
                homeTypeId = filter.getTypeId();
            }

            progressId = FilterPreferences.getProgressId();
            List<TBaseFilter> filterL = FilterPreferences.getStylesFilters(gson);
            parseStyles(filterL);

        } else {
            homeTypeValue = user.getHomeType().getValue();
            homeTypeId = user.getHomeType().getTypeId();
            progressId = user.getProgressId();

            parseStyles(user.getStyles());


        }
        if (clickStream == null) {
            clickStream = StreamFactory.getManager(getActivity()).getRecorder();
        }
    }

    private LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onSuccess(TLocation location) {

        }

        @Override
        public void onError(String content) {
        }
    };

    /**
     * Receives sign-in and sign-out from TUserStatusReceiverHelper. Sign-in reloads cards with the
     * new user's filters; sign-out only clears the user and makes sure the login card is in the
     * list.
     */
    private AppStateListener userListener = new AppStateListener() {
        @Override
        public void onSignIn() {
            onUserChanged(TUserManager.getInstance().getUser());
        }

        @Override
        public void onSignOut() {
            onUserChanged(null);
        }

        public void onUserChanged(TUser user) {
            TIndexFragment.this.user = user;
            if (user != null) {
                progressId = user.getProgressId();
                // initUserInfo repeats these assignments right after and also sets the home-type
                // id and the recorder.
                styles = parseStyles(TIndexFragment.this.user.getStyles());
                homeTypeValue = user.getHomeType().getValue();
                initUserInfo();
                loadIndexData();
            }

            // Runs in both cases; with a token present it changes nothing, and with none it
            // appends the login card once.
            ensureLoginCard();
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (user != null) {
            // Restored in onCreate; nothing is stored while signed out, so a recreated fragment
            // then falls back to TUserManager.
            outState.putSerializable("userInfo", user);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so no container supplies layout params for the root.
        View rootView = inflater.inflate(R.layout.fragment_index, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated on its own because addHeaderView puts it at list position 0, which the scroll
        // listener relies on.
        headView = View.inflate(getActivity(), R.layout.index_list_head, null);

        mRefreshView = (TRefreshView) view.findViewById(R.id.id_index_refresh);       //初始化刷新控件

        mCallInLayout = (RelativeLayout) view.findViewById(R.id.layout_call_in);
        mCallOutLayout = (RelativeLayout) view.findViewById(R.id.layout_call_out);

        mMsgInLayout = (RelativeLayout) view.findViewById(R.id.layout_msg_in);
        mMsgOutLayout = (RelativeLayout) view.findViewById(R.id.layout_msg_out);

        view.findViewById(R.id.layout_call).setOnClickListener(this);
        view.findViewById(R.id.layout_msg).setOnClickListener(this);

        // Removes itself on the first pass so the height is read once; returning false cancels
        // that one draw pass.
        mCallOutLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mCallOutLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                mCallLayoutH = mCallOutLayout.getMeasuredHeight();
                return false;
            }
        });
        toastTxt = (TextView) view.findViewById(R.id.txt_toast);
        // The toast text starts invisible and fully transparent.
        toastTxt.setAlpha(0);
        toastTxt.setVisibility(View.INVISIBLE);

        viewPager = (ViewPager) headView.findViewById(R.id.id_index_view_pager);                //初始化广告滚动图
        pageMark = (PageMark) headView.findViewById(R.id.id_index_page_mark);
        TIndexFragmentHeadImg fragmentHeadImg = (TIndexFragmentHeadImg) headView.findViewById(R.id.layout_head_img);
        fragmentHeadImg.setOnHeadImgClickListener(this);
        msgCountText = (TextView) view.findViewById(R.id.txt_msg_count);

        homeHeadText = (GradualTextView) view.findViewById(R.id.txt_home_head);
        mCallText = (GradualTextView) view.findViewById(R.id.tv_call);
        mMsgText = (GradualTextView) view.findViewById(R.id.tv_msg);

        mOfferLayout = (RelativeLayout) view.findViewById(R.id.rl_offer);
        mOfferLayout.setOnClickListener(this);

        listView = (android.widget.ListView) view.findViewById(R.id.id_index_list_view);
        // addHeaderView is called before setAdapter, which older platform versions require.
        listView.addHeaderView(headView);
        listView.setAdapter(indexAdapter);
        listView.setOnScrollListener(scrollListener);
        mRefreshView.setShowView(listView);
        mRefreshView.setOnRefreshLister(this);


        // Same one-shot pattern: the header height is read once before the header is drawn.
        headView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                headView.getViewTreeObserver().removeOnPreDrawListener(this);
                headHeight = headView.getMeasuredHeight();

                return false;
            }
        });
        mRefreshView.setOnScrollListener(this);

        popImage = (ImageView) view.findViewById(R.id.index_pop_img);
        animLayout = (RelativeLayout) view.findViewById(R.id.layout_anim);
        animChildLayout = (RelativeLayout) view.findViewById(R.id.layout_anim_child);
        view.findViewById(R.id.img_cancel).setOnClickListener(this);
        animChildLayout.setOnClickListener(this);
        animLayout.setOnClickListener(this);


        //推送启动广告图片弹出
        animLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                animLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int plH = animLayout.getMeasuredHeight();//动画的父布局高度
                int chH = animChildLayout.getMeasuredHeight();//子布局高度
                int top = animChildLayout.getTop();
                DebugLog.log("top >> " + top + "  plH>>" + plH + "  chH>>" + chH);
                // Offsets for the pop-up child layout. Example: parent 1000, child 600 and child
                // top 1200 give h = 200, a show offset of -1000 that moves the child up until its
                // top sits at 200 (centred), and a hide offset of 1000 + 200 - 1200 = 0.
                int h = (plH - chH) / 2; //显示的时候距离px  = (父布局高度 - 子布局高度) / 2
                mAnimShowY = -(top - h);//缩进显示时的距离   - 上面布局距离 - 间隔
                mAnimHideY = -(top - plH - h);
                return false;
            }
        });
        popImage.setOnClickListener(this);

        // A "com.broadcast.index" broadcast only refreshes the badge from MessageCenter counts. A
        // receiver left from an earlier view creation is unregistered first, so only one stays
        // registered.
        IntentFilter target = new IntentFilter("com.broadcast.index");
        if (msgCountBroadcast != null) {
            getActivity().unregisterReceiver(msgCountBroadcast);
        }
        msgCountBroadcast = new DoMsgCountBroadcast();
        getActivity().registerReceiver(msgCountBroadcast, target);


        // On login success the login card is taken out of the feed; closing the login flow changes
        // nothing.
        LocationManager2.getInstance().getLoginManager().addLoginCallback(new LoginListener() {
            @Override
            public void onSuccess() {

                removeLoginCard();
            }

            @Override
            public void onClose() {

            }
        });
        gd = new GradientDrawable();//创建drawable
        gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Progress 0 gives the dark-to-transparent starting gradient shown before any scroll.
        int[] colors = buildGradientColors(0f);

        gd.setColors(colors);
        homeHeadText.setBackground(gd);


    }



    /**
     * Maps scroll progress to three top-to-bottom gradient colors. At 0 or below it returns a dark
     * translucent fade ending at zero; at 1 or above both stops are solid 0xff34c083. Between
     * these, the three colors share one RGB value (progress×52, ×192 and ×131, which reach 0x34,
     * 0xc0 and 0x83 at 1) and differ only in alpha: 127+progress×127, 63+progress×192 and
     * progress×255.
     */
    private int[] buildGradientColors(float progress) {
        int[] colors;
        if (progress >= 1) {
            colors = new int[]{0xff34c083, 0xff34c083};

        } else if (progress <= 0) {
            colors = new int[]{0x7f000000, 0x28000000, 0x0000000};

        } else {

            //颜色
            int ar = (int) (progress * 127) + 127;
            int rr = (int) (progress * 192) + 63;
            int rg = (int) (progress * 255);
            int rb = (int) (progress * 52);
            int rra = (int) (progress * 192);
            int gg = (int) (progress * 131);
            // Clamping each component to at least 16 keeps toHexString at two digits, so each
            // string has eight hex digits that Color.parseColor reads as AARRGGBB. Example:
            // progress 0.5 gives ar 190, rb 26, rra 96 and gg 65, so the start color is
            // "#be1a6041".
            ar = ar < 16 ? 16 : ar;
            rr = rr < 16 ? 16 : rr;
            rg = rg < 16 ? 16 : rg;
            rb = rb < 16 ? 16 : rb;
            rra = rra < 16 ? 16 : rra;
            gg = gg < 16 ? 16 : gg;
            String strColor = "#" + Integer.toHexString(ar) +
                    Integer.toHexString(rb) +
                    Integer.toHexString(rra) +
                    Integer.toHexString(gg);
            String strColor1 = "#" + Integer.toHexString(rr) +
                    Integer.toHexString(rb) +
                    Integer.toHexString(rra) +
                    Integer.toHexString(gg);
            String strColor2 = "#" + Integer.toHexString(rg) +
                    Integer.toHexString(rb) +
                    Integer.toHexString(rra) +
                    Integer.toHexString(gg);

            int startColor = Color.parseColor(strColor);
            int midColor = Color.parseColor(strColor1);
            int endColor = Color.parseColor(strColor2);
            colors = new int[]{startColor, midColor, endColor};

        }
        return colors;
    }

    /**
     * Removes the shared login card and refreshes the list only when the card is present; called
     * when login succeeds.
     */
    private void removeLoginCard() {
        if (loginCard != null && cards != null) {

            if (cards.contains(loginCard)) {
                cards.remove(loginCard);
                indexAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Follows the header's bottom edge while the header is at list position 0. gradient records
     * whether the full color still has to be applied after the header scrolls away, so that branch
     * runs once until the header comes back.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        private int mLastItem = 0;
        private boolean gradient = true;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {


        }

        // Fraction of the header scrolled off: 0 with its bottom at full height, 1 with its bottom
        // at the top. Example: headHeight 400 and bottom 300 give 0.25.
        private float getProgress(int y) {
            return (headHeight - y) * 1.0f / headHeight;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


            if (totalItemCount > 0 && firstVisibleItem == 0) {


                if (view.getChildAt(0) != null) {
                    int ch = view.getChildAt(0).getBottom();


                    // While the header's bottom is lower than its full height, neither the
                    // gradient nor the button layouts change.
                    if (ch > headHeight) {
                        return;
                    } else {
                        float progress = getProgress(ch) ;
                        // Doubling finishes the effect once half the header is gone: bottom 300 of
                        // 400 gives 0.5, and bottom 200 or less gives 1.
                        progress = Math.min(progress * 2, 1);
                        if (progress >= 0 && progress <= 1) {
                            setScrollProgress(progress);

                            int[] colors = buildGradientColors(progress);
                            gd.setColors(colors);

                            gradient = true;
                        }

                    }
                }


            }  else if (totalItemCount >0 && firstVisibleItem>0 && gradient==true  ) {


                // The header is out of view, so the final button positions and solid color are
                // applied once and gradient is cleared.
                setScrollProgress(1);

                int[] colors = buildGradientColors(1);
                gd.setColors(colors);

                gradient=false;

            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shifts the call and message in/out layouts in opposite directions by p times the measured
     * call-layout height. Example: height 120 and p 0.5 scroll the in layouts by -60 and the out
     * layouts by 60; at p 1 each moves a full height.
     */
    public void setScrollProgress(float p) {

        int scrollY = (int) (mCallLayoutH * p);

        mCallInLayout.setScrollY(-scrollY);
        mCallOutLayout.setScrollY(scrollY);

        mMsgInLayout.setScrollY(-scrollY);
        mMsgOutLayout.setScrollY(scrollY);
    }

    /**
     * Stores the first two filters' type id and value in fields and joins their values with a
     * comma, so values "A" and "B" give "A,B"; entries past the second are ignored. A null list
     * returns "" without touching the fields, and an empty list returns styles unchanged.
     */
    private String parseStyles(List<TBaseFilter> stylesFilter) {
        if (stylesFilter == null) {
            return "";
        }
        if (stylesFilter.size() > 0) {
            styleTypeId = stylesFilter.get(0).getTypeId();
            styleValue = stylesFilter.get(0).getValue();
            styles = styleValue;
        }

        if (stylesFilter.size() > 1) {
            styleTypeId2 = stylesFilter.get(1).getTypeId();
            styleValue2 = stylesFilter.get(1).getValue();
            styles = styles + "," + styleValue2;
        }
        return styles;

    }

    private GradualTextView homeHeadText;

    @Override
    @Instrumented
    public void onClick(View v) {
        // The tracking call runs for every click, before dispatch by view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_call://联系我们
                // The contact layout only records click events.
                clickStream.onEvent("3001225_1_36_1330");
                StatisticsUtil.onEventValue("SERVICE_COUNSELOR");
                break;
            case R.id.rl_offer:
                // Opens a fixed web page without a title bar.
                TWebCollectDetailActivity.startFromPushNoTitle(getActivity(), 0, null, "", "http://m.decor-site.example/yezhu/zxbj.php?fromapp=app&ptag=3001225_1_1_2669&appostype=1", true, true);
                break;
            case R.id.layout_msg:
                clickStream.onEvent("3001225_1_1_1298");
                TMsgMainActivity.startActivity(getActivity());
                break;
            case R.id.index_pop_img:
                // The pop-up ad opens its link through the web apply screen with code 110. For a
                // type-4 ad it also saves the ad's begin time as the click time, clears the ad
                // count and refreshes the badge. The pop-up is hidden whether or not a link
                // exists.
                if (!TextUtils.isEmpty(mAdEntity.getLinkUrl())) {
                    TWebApplyActivity.start(getActivity(), 110, mAdEntity.getLinkUrl());
                    if (mAddType == 4 && mAdEntity != null) {
                        DebugLog.log("mAddType == 4 >> " + MessageCenter.getInstance().getAdCount());
                        MessageCenter.getInstance().saveAdClickTime(getActivity(), mAdEntity.getBegintime());
                        MessageCenter.getInstance().clearAdCount();

                        sendMsgCountUpdate();
                    }
                }

                hidePopAnimation();
                break;
            // btn_go and ib_close belong to the notification dialog, whose buttons use this
            // fragment as their listener.
            case R.id.btn_go:
                openAppSettings();
                dismissNotificationDialog();
                break;
            case R.id.ib_close:
                dismissNotificationDialog();
                break;
            case R.id.layout_anim_child:
                hidePopAnimation();
                break;
            case R.id.img_cancel:
                hidePopAnimation();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate.
        TUserStatusReceiverHelper.getInstance().init(getActivity()).removeOnUserStatusListener2(userListener);
        LocationManager2.getInstance().getLocationService(getActivity()).removeCallback(locationListener);
        // Each view creation registers a new receiver and unregisters the previous one; the last
        // one registered is unregistered here.
        getActivity().unregisterReceiver(msgCountBroadcast);
        // Drops a pending notification prompt so the dialog is not shown after the fragment is
        // destroyed.
        mMsgCountHandler.removeMessages(3);
    }

    private void loadIndexData() {
        // Sends the city, uid, progress stage, first style type id and home type id; the reply
        // arrives through IndexDataCallback.
        IndexApi.loadIndexData(cityName, TUserManager.getInstance().getuid(), String.valueOf(progressId), styleTypeId, homeTypeId, new IndexDataCallback(this));

    }

    @Override
    public void refreshAll() {
        // The city is chosen in this order: last known location, stored selected city, then the
        // signed-in user's city. If none applies, the previous cityName is kept.
        if (LocationManager2.getInstance().getLocationService(getActivity()).getLastLocation() != null) {
            cityName = LocationManager2.getInstance().getLocationService(getActivity()).getLastLocation().getCity();
        } else if (!TextUtils.isEmpty(PreferenceStore.getDefault().getString("COMPANY_SELECTED_CITY"))) {
            cityName = PreferenceStore.getDefault().getString("COMPANY_SELECTED_CITY");
        } else if (TUserManager.getInstance().getUser() != null) {
            cityName = TUserManager.getInstance().getUser().getCity();
        }
        loadIndexData();
        // Requests type-2 banners for the same city; showBanner runs on a non-null reply.
        new AdApi().getBanner(2, cityName, AppUtils.getDeviceId(getActivity()), PreferenceStore.getDefault().getString("project_id"), PreferenceStore.getDefault().getIntWithDefault("project_status", -1), new BannerCallback(this));
        // A first install (flag missing or true) asks for ad type 5, otherwise type 4.
        // loadPopImage clears the flag once a type-5 image is ready, so later refreshes ask for
        // type 4.
        if (PreferenceStore.getDefault().getBooleanWithDefault("NewInstall", true)) {
            mAddType = 5;
            requestAdConfig(mAddType);
        } else {
            mAddType = 4;
            requestAdConfig(mAddType);
        }

    }

    //首页头部的tag点击
    @Override
    public void onTagClick(String tag) {
        // Each tag string opens its own screen, and unknown tags do nothing; only the first two
        // tags record click events.
        switch (tag) {
            case "tag_gsc":
                clickStream.onEvent("3001225_1_38_1341");
                StatisticsUtil.onEventValue("tab_shop_click");
                TMllIndexActivity.startActivity(getActivity());
                break;
            case "tag_xzx":
                clickStream.onEvent("3001225_1_38_1337");
                StatisticsUtil.onEventValue("SERVICE_ZXGL");
                Intent intent = new Intent(getActivity(), TDecoratStrategyIndexActivity.class);
                getActivity().startActivity(intent);
                break;
            case "tag_krj":
                startActivity(new Intent(getActivity(), DiaryChannelActivity.class));
                break;
            case "tag_zsj":
                Intent intent2 = new Intent(getActivity(), TWelnoVikListActivity.class);
                // Passes the current uid as the "tubatu_uid" extra.
                intent2.putExtra("tubatu_uid", TUserManager.getInstance().getuid());
                startActivity(intent2);
                break;
            case "tag_twt":
                TAskMainActivity.startActivity(getActivity(), 0);
                break;
        }
    }

    @Override
    public void onLoginChanged() {

    }

    @Override
    public void onLogout() {

    }


    /**
     * Auto-switcher for the banner pager. It is created when banners arrive or on start, and
     * stopped and cleared on stop.
     */
    private TAutoSwitcher pageChange;


    private void showBanner(TIndexBanner tIndexBanner) {

        // The flag is stored before the empty check, so it is saved even when no banners are
        // shown.
        isFallCity = tIndexBanner.getIsFallCity() == 1;
        PreferenceStore.getDefault().putBoolean("isFallCity", isFallCity);
        if (tIndexBanner.getBannerInfo() == null || tIndexBanner.getBannerInfo().size() == 0) {
            return;
        }

        BaseListAdapter adpter = new BaseListAdapter(tIndexBanner.getBannerInfo());
        viewPager.setAdapter(adpter);
        // Starts far from position 0; for example, three banners start at item 3000.
        viewPager.setCurrentItem(tIndexBanner.getBannerInfo().size() * 1000);

        pageMark.setViewPager(viewPager);
        // An existing switcher is kept so only one runs; after onStop it is null and a new one
        // starts here.
        if (pageChange == null) {

            pageChange = new TAutoSwitcher(viewPager);
            pageChange.startSwitcher();
        }
        pageMark.setOnPageChangeListener(pageChange);
        adpter.setOnBannerClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Restarts switching only when the pager has more than one page, and reattaches the
        // page-change listener.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
            if (pageChange == null) {

                pageChange = new TAutoSwitcher(viewPager);
                pageChange.startSwitcher();
            }
            pageMark.setOnPageChangeListener(pageChange);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When push notifications are off, the prompt is scheduled at most once per month value. The
     * stored key holds the month index plus "m" (for example "4m"); a mismatch posts message 3
     * after 2 s, which opens the dialog, and stores the new value. Below JELLY_BEAN_MR2 nothing
     * happens.
     */
    private void maybeShowNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            notificationShow = DeviceUtils.isPushEnabled();
            if (!notificationShow) {
                String s = PreferenceStore.getDefault().getString("last_notification_check_month");
                Calendar calendar = Calendar.getInstance();
                int currentM;
                currentM = calendar.get(Calendar.MONTH);
                if (s == null || !s.equals(currentM + "m")) {
                    mMsgCountHandler.sendEmptyMessageDelayed(3, 2 * 1000);
                    PreferenceStore.getDefault().putString("last_notification_check_month", currentM + "m");
                }
            }
        }

    }

    private void showNotificationDialog() {
        View v = View.inflate(getActivity(), R.layout.dialog_notification_alert, null);
        // setCancelable(false) blocks dismissal by back or outside touches, so only the close and
        // go buttons, handled in onClick, dismiss the dialog.
        mDlg = new AlertDialog.Builder(getActivity(), R.style.AlertTransparent)
                .setView(v)
                .create();
        v.findViewById(R.id.ib_close).setOnClickListener(this);
        v.findViewById(R.id.btn_go).setOnClickListener(this);
        mDlg.setCancelable(false);
        mDlg.show();

    }

    private void dismissNotificationDialog() {
        if (mDlg != null && mDlg.isShowing()) {
            mDlg.dismiss();
        }
    }

    /**
     * Opens this app's system details settings. queryIntentActivities first confirms that
     * something can handle the intent, since startActivity with no match would throw.
     */
    private void openAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                .parse("package:" + getActivity().getPackageName()));
        List<ResolveInfo> l = getActivity().getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (l != null && l.size() != 0) {
            startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping and nulling the switcher lets onStart build a fresh one.
        if (pageChange != null) {
            pageChange.stopSwitcher();
            pageChange = null;
        }
    }

    @Override
    public void refresh() {
        refreshAll();

    }

    private List<String> eventIds;

    /**
     * Click-event ids for banner positions 0 to 5, built on the first banner click.
     */
    private void initEventIds() {
        eventIds = new ArrayList<>();
        eventIds.add("3001225_1_37_1331");
        eventIds.add("3001225_1_37_1332");
        eventIds.add("3001225_1_37_1333");
        eventIds.add("3001225_1_37_1334");
        eventIds.add("3001225_1_37_1335");
        eventIds.add("3001225_1_37_1336");

    }

    //首页广告条目的点击监听
    @Override
    public void onBannerClick(int pos, int url, String title, String id) {
        // Banners past position 5 record no event. When url is 1 the banner opens a web page,
        // passing title in the slot that other calls fill with a page address, and reports the
        // click by id; the reply to that report is ignored.
        if (eventIds == null) {
            initEventIds();
        }

        if (pos < eventIds.size()) {
            clickStream.onEvent(eventIds.get(pos));
        }
        if (url == 1) {
            TWebCollectDetailActivity.startFromPushNoTitle(getActivity(), 0, null, "", title, true, true);
            new AdApi().reportAdClick(id, new ResponseCallback<Integer>() {
                @Override
                public void onResponse(TDataResult<Integer> response) {
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }

                @Override
                public void onCacheResponse(TDataResult response) {

                }
            });

        }
    }


    /**
     * Every broadcast it receives just posts a badge update.
     */
    public class DoMsgCountBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            sendMsgCountUpdate();
        }
    }

    /**
     * Starts page tracking with a fixed page id on the given tracker.
     */
    public void trackPage(ClickStreamTracker tracker) {
        tracker.beginPage("1_20250_3_10001");
    }

    private RelativeLayout animLayout, animChildLayout;
    private ImageView popImage;

    /**
     * Vertical offsets computed before the pop-up layout is first drawn.
     */
    private int mAnimShowY;//缩进动效移动的距离
    private int mAnimHideY;
    private RelativeLayout mMsgInLayout;
    private RelativeLayout mMsgOutLayout;
    private GradualTextView mMsgText;
    /**
     * Ad type of the current ad request: 5 on first install, otherwise 4. It decides how showAd
     * loads the image and what clicking the ad records.
     */
    private int mAddType;

    //展示消息缩进
    private void showPopAnimation() {

        // Animates the child from its layout position to mAnimShowY over 500 ms; the parent layout
        // becomes visible as the animation starts.
        ObjectAnimator anitin = ObjectAnimator.ofFloat(animChildLayout, "translationY", mAnimShowY);
        DebugLog.log("mAnimShowY >> " + mAnimShowY);
        anitin.setDuration(500);
        anitin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animLayout.setVisibility(View.VISIBLE);
            }
        });
        anitin.start();
    }


    //取消消息缩进
    private void hidePopAnimation() {
        AnimatorSet tt = new AnimatorSet();


        // Target offsets converted from dp to pixels for the current display: 266 dp down and 150
        // dp right.
        int toY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 266, getResources().getDisplayMetrics());
        int toX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
        //移动到右侧
        ObjectAnimator tins = ObjectAnimator.ofFloat(animChildLayout, "translationY", toY);
        ObjectAnimator tinx = ObjectAnimator.ofFloat(animChildLayout, "translationX", toX);
        //缩小
        ObjectAnimator anitin = ObjectAnimator.ofFloat(animChildLayout, "scaleX", 0.05f);
        ObjectAnimator anitinY = ObjectAnimator.ofFloat(animChildLayout, "scaleY", 0.05f);

        // Moves the child and shrinks it to 5% together over 500 ms. At the end the layout is
        // hidden and translation and scale are reset, so the next showPopAnimation starts from the
        // layout position.
        tt.playTogether(tins, tinx, anitin, anitinY);
        tt.setDuration(500);
        tt.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animLayout.setVisibility(View.INVISIBLE);
                animChildLayout.setTranslationY(0);//重新设置位置
                animChildLayout.setTranslationX(0);//重新设置位置
                animChildLayout.setScaleY(1.0f);
                animChildLayout.setScaleX(1.0f);

                // Stops and clears an animated image so it does not keep running while hidden.
                if (popImage.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable ad = (AnimationDrawable) popImage.getDrawable();
                    ad.stop();
                    popImage.setImageDrawable(null);
                }
            }
        });
        tt.start();
    }

    private void requestMsgCount() {
        // Sends the stored push and ad click times.
        MessageApi.getMessageCount(PreferenceStore.getDefault().getLong("pushClickTime"), PreferenceStore.getDefault().getLong("adClickTime"), new ResponseCallback<TMsgDataIndex>() {
            @Override
            public void onResponse(TDataResult<TMsgDataIndex> response) {

                if (response.getData() != null) {
                    TMsgDataIndex index = response.getData();
                    // Each category count is updated only when its entry is present with a
                    // non-zero type; all other counts keep their previous values in MessageCenter.
                    if (index.getProgressMms() != null && index.getProgressMms().getType() != 0) {

                        MessageCenter.getInstance().setProgressCount(index.getProgressMms().getCount());
                    }
                    if (index.getPushMms() != null && index.getPushMms().getType() != 0) {
                        MessageCenter.getInstance().setPushCount(index.getPushMms().getCount());
                    }
                    if (index.getDiariesMms() != null && index.getDiariesMms().getType() != 0) {
                        MessageCenter.getInstance().setDiariesCount(index.getDiariesMms().getCount());
                    }

                    if (index.getAdMms() != null && index.getAdMms().getType() != 0) {
                        MessageCenter.getInstance().setAdCount(index.getAdMms().getCount());
                    }
                    if (index.getQnaMms() != null && index.getQnaMms().getType() != 0) {
                        MessageCenter.getInstance().setAskCount(index.getQnaMms().getCount());
                    }
                }
                // The badge refreshes after a reply or an error; cached replies are ignored.
                sendMsgCountUpdate();
            }

            @Override
            public void onCacheResponse(TDataResult response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                sendMsgCountUpdate();
            }
        });
    }

    private void requestAdConfig(int addType) {
        // Uses the stored selected city, not cityName.
        new AdApi().getAdConfig(addType, PreferenceStore.getDefault().getString("COMPANY_SELECTED_CITY"), AppUtils.getDeviceId(getActivity())
                , PreferenceStore.getDefault().getString("project_id"), PreferenceStore.getDefault().getIntWithDefault("project_status", -1), new AdCallback(this));
    }

    /**
     * Loads the image into popImage with 16 rounded corners. Once the bitmap is ready, it clears
     * the first-install flag for a type-5 ad and plays the show animation; a load error leaves the
     * pop-up hidden.
     */
    private void loadPopImage(String url) {
        ImageLoader.with(popImage).load(url).roundCorners(16).bitmapListener(new BitmapLoadListener() {
            @Override
            public void onLoading(int process) {

            }

            @Override
            public void onReady(Bitmap bitmap) {
                if (mAddType == 5) {
                    PreferenceStore.getDefault().putBoolean("NewInstall", false);
                }
                showPopAnimation();

            }

            @Override
            public void onError(String s) {
            }
        }).into(popImage);
    }

    /**
     * Type 5 always loads from the network. Otherwise a cached image is decoded as APNG and shown,
     * falling back to the network if decoding fails. With no cached image, only an ad that
     * MessageCenter reports as new is loaded; for an old one the notification prompt is checked
     * instead.
     */
    private void showAd(final TIndexAdEntity adEntity) {
        mAdEntity = adEntity;
        if (mAddType == 5) {
            loadPopImage(adEntity.getImgurl1());
        } else {
            AdCacheUtils.checkCache(getActivity(), adEntity.getImgurl1(), new AdCacheUtils.CacheCheckListener() {
                @Override
                public void onResult(boolean b) {
                    //查看缓存中是否有这张图片的缓存，如果有，直接展示
                    if (b) {
                        new ApngDecodeTask(getActivity(), new ApngCallbacks.ApngLoadListener() {
                            @Override
                            public void onSuccess(Drawable drawable) {
                                popImage.setImageDrawable(drawable);
                                if (drawable instanceof AnimationDrawable) {
                                    ((AnimationDrawable) drawable).start();
                                }
                                showPopAnimation();
                            }

                            @Override
                            public void onFailed(String s) {
                                //走网络
                                loadPopImage(adEntity.getImgurl1());
                            }
                        }).execute(adEntity.getImgurl1());
                    } else {
                        if (MessageCenter.getInstance().isNewAd(getActivity(), adEntity.getAdid())) {
                            loadPopImage(adEntity.getImgurl1());
                        } else {
                            maybeShowNotification();
                        }
                    }
                }
            });
        }
    }

    private void refreshMsgCount() {
        requestMsgCount();
    }

    /**
     * Message codes: 201 refreshes the badge from MessageCenter's total, 301 plays the pop-up and
     * 3 opens the notification dialog.
     */
    private class MsgCountHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 201) {
                int count = MessageCenter.getInstance().getTotalCount();
                // A zero total hides the badge; totals above 99 show "99+", so 150 shows "99+" and
                // 42 shows "42".
                if (count == 0) {
                    if (msgCountText != null) {
                        msgCountText.setVisibility(View.INVISIBLE);
                        msgCountText.setText("0");
                    }
                } else {
                    String cStr = String.valueOf(count);
                    if (count > 99) {
                        cStr = "99+";
                    }
                    if (msgCountText != null) {
                        msgCountText.setVisibility(View.VISIBLE);
                        msgCountText.setText(cStr);
                    }
                }
            }
            if (msg.what == 301) {
                showPopAnimation();
            }
            if (msg.what == 3) {
                showNotificationDialog();
            }

        }
    }

    /**
     * Posts 201 to the handler, creating the handler if needed, so badge changes run on its
     * thread.
     */
    private void sendMsgCountUpdate() {
        Message m = new Message();
        m.what = 201;
        if (mMsgCountHandler == null) {
            mMsgCountHandler = new MsgCountHandler();
        }
        mMsgCountHandler.sendMessage(m);
    }

    public void reloadMsgCount() {
        requestMsgCount();
    }

    @Override
    public void onScrollStateChanged3(int rate) {
    }

    /**
     * Result of the last push-enabled check in maybeShowNotification.
     */
    private boolean notificationShow;


    /**
     * Single type-99 card reused across calls so the contains checks can find it.
     */
    private CardListBean loginCard;

    /**
     * Passes non-null banner data to showBanner; errors are ignored.
     */
    private static class BannerCallback extends ActivityResponseHandler<TIndexFragment, TIndexBanner> {

        @Override
        public void onActivityResponse(TIndexFragment activity, TDataResult<TIndexBanner> response) {

            if (response.getData() != null) {

                activity.showBanner(response.getData());
            }
        }


        @Override
        public void onActivityErrorResponse(TIndexFragment activity, VolleyError error) {

        }

        BannerCallback(TIndexFragment activity) {
            super(activity);
        }
    }


    /**
     * Cached and network replies both go through handleIndexData; on error only the empty state is
     * updated.
     */
    private static class IndexDataCallback extends ActivityResponseHandler<TIndexFragment, TIndexListItemData> {
        IndexDataCallback(TIndexFragment entity) {
            super(entity);
        }

        @Override
        public void onActivityErrorResponse(TIndexFragment entity, VolleyError error) {
            entity.mRefreshView.updateEmptyState();
        }

        @Override
        public void onCacheResponse(TDataResult<TIndexListItemData> response) {
            (getActivity()).handleIndexData(response);
        }

        @Override
        public void onActivityResponse(TIndexFragment entity, TDataResult<TIndexListItemData> response) {
            entity.handleIndexData(response);
        }
    }

    /**
     * The shared bidding list in LocationManager2 is replaced only by a non-empty list, and the
     * cards only by a non-empty card list, so an empty reply keeps what was shown. The empty state
     * is updated in every case.
     */
    private void handleIndexData(TDataResult<TIndexListItemData> response) {
        if (response.getData() != null) {
            if (response.getData().getBiddingList() != null && response.getData().getBiddingList().size() > 0) {
                LocationManager2.getInstance().getBiddingList().clear();
                LocationManager2.getInstance().getBiddingList().addAll(response.getData().getBiddingList());
            }

            if (response.getData().getCardList() != null && response.getData().getCardList().size() > 0) {
                updateCards(response.getData().getCardList());
            }
        }

        mRefreshView.updateEmptyState();
    }

    private void updateCards(List<CardListBean> cardList) {

        // Clears and refills the list the adapter holds, then re-appends the login card at the end
        // when signed out, before notifying and reattaching the adapter.
        cards.clear();
        cards.addAll(cardList);
        ensureLoginCard();
        indexAdapter.notifyDataSetChanged();
        listView.setAdapter(indexAdapter);
    }

    /**
     * With no token, adds the type-99 login card only when it is missing, creating it on first
     * use; with a token the list is left unchanged.
     */
    private void ensureLoginCard() {
        if (TextUtils.isEmpty(TUserManager.getInstance().getToken())) {
            if (loginCard == null) {
                loginCard = new CardListBean();
                loginCard.setType(99);
            }
            if (cards != null && !cards.contains(loginCard)) {
                cards.add(loginCard);
            }
        }

    }


    /**
     * Refreshes message counts on every reply. A non-empty list shows only its first ad; an empty
     * or null list checks the notification prompt instead. On error only the counts are refreshed.
     */
    private static class AdCallback extends ActivityResponseHandler<TIndexFragment, List<TIndexAdEntity>> {
        AdCallback(TIndexFragment activity) {
            super(activity);
        }

        @Override
        public void onActivityResponse(TIndexFragment activity, TDataResult<List<TIndexAdEntity>> response) {
            activity.refreshMsgCount();
            if (response.getData() != null && response.getData().size() > 0) {
                activity.showAd(response.getData().get(0));
            } else {
                activity.maybeShowNotification();
            }


        }

        @Override
        public void onActivityErrorResponse(TIndexFragment activity, VolleyError error) {
            activity.refreshMsgCount();
        }


    }
}
