package com.lorvelia.housekeeper.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureHelper;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.im.IMHelper;
import com.lorvelia.housekeeper.base.im.IntPairCallback;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationCollectFragment;
import com.lorvelia.housekeeper.index.home.planB.HomeCustomTabView;
import com.lorvelia.housekeeper.index.home.planB.TabColorListener;
import com.lorvelia.housekeeper.newmessage.entity.MsgCenterResult;
import com.lorvelia.housekeeper.newmessage.vm.TMessageCenterViewModel;
import com.lorvelia.housekeeper.newucenter.own.subpage.TMyLikeFlowCardFragment;

import app.user.events.AppStateListener;
import app.model.EnabledHolder;
import app.model.PairHolder;
import app.model.ToggleHolder;
import common.DensityUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 tab 收藏
 * 包含:  作品收藏、
 */
public class TMainCollectFragment extends TRealLazyAndroidXFragment {

    private MagicIndicator mMagicIndicator;
    private View statusBarPlaceHolder;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private MainCollectTabAdapter tabPagerAdapter;
    private FragmentActivity mActivity;
    private List<AppDynamicTab> tabList;
    private Callback mCallback;
    private TMessageCenterViewModel messageCenterViewModel;
    private final int tabNormalColor = 0xFF5F6277;
    private final int tabSelectedColor = 0xFF111111;

    private static final int FOLLOW_FEED_INDEX = 0;

    private final Handler handler = new Handler();
    private final int REFRESH_DATA_TIME = 500;


    private final IntPairCallback lisitener = new IntPairCallback() {
        @Override
        public void onPair(int i, int i1) {
            refreshUnreadBadge();
        }
    };

    private final AppStateListener userStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            refreshData();
            EventBus.getDefault().post(new EnabledHolder(true));
        }

        @Override
        public void onSignOut() {
            refreshUnreadBadge();
            TMainCollectFragment.this.loadData();
        }
    };


    private int getStatusBarHeight() {
        int statusBarHeight;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        return statusBarHeight;
    }

    /**
     * Page order must match tabList in initTitle: index 0 is collect and index 1 is like. Tab
     * clicks and pages are paired only by index.
     */
    private void initFragment() {
        fragments = new ArrayList<>();

        fragments.add(TInspirationCollectFragment.newInstance(false));

        fragments.add(TMyLikeFlowCardFragment.newInstance());
    }

    private void initListener() {
        IMHelper.addListener(lisitener);

        TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext()).addOnUserStatusListener2(userStatusImp);
    }

    private void initStatusBarPlaceHolderView() {
        ViewGroup.LayoutParams layoutParams = statusBarPlaceHolder.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        statusBarPlaceHolder.setLayoutParams(layoutParams);
    }


    private void initTitle() {
        tabList = new ArrayList<>();
        tabList.add(new AppDynamicTab("收藏", "to8to://tbtbuilder/interaction/inspirationCollect/fm"));
        tabList.add(new AppDynamicTab("喜欢", "to8to://tbtbuilder/ucenter/user/likeFragment"));

    }

    private void initView() {
        statusBarPlaceHolder = mBaseRootView.findViewById(R.id.layout_ucenter_header_view_statusBar_placeHolder);
        mMagicIndicator = mBaseRootView.findViewById(R.id.home_main_collect_indicator);
        viewPager = mBaseRootView.findViewById(R.id.home_main_collect_viewpager);
        // The limit of 3 exceeds the two pages, so both stay instantiated.
        viewPager.setOffscreenPageLimit(3);
        // The adapter is created once. When the lazy view is rebuilt it is only notified, and
        // POSITION_NONE makes that recreate every page.
        if (tabPagerAdapter == null) {
            tabPagerAdapter = new MainCollectTabAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(tabPagerAdapter);
        } else {
            tabPagerAdapter.notifyDataSetChanged();
        }

        // The navigator and the ViewPager binding are made once, while its adapter is replaced on
        // every initView call.
        if (mMagicIndicator.getNavigator() == null) {
            CommonNavigator commonNavigator = new CommonNavigator(mAttachContext);
            mMagicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(mMagicIndicator, viewPager);
        }

        ((CommonNavigator) mMagicIndicator.getNavigator()).setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //指示器
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Colour and size are applied only while attached to an activity. Otherwise
                // LinePagerIndicator defaults are used.
                if (getActivity() != null) {
                    indicator.setColors(ActiveConfigureHelper.getColor(ActiveConfigureManager.getInstance().getActive(), getActivity().getResources().getColor(R.color.home_b_container_indicator_color), ActiveConfigureManager.getInstance().getUnNullActive().getTheme().getTabIndicatorColor()));
                    indicator.setLineWidth(context.getResources().getDimension(R.dimen.home_b_container_indicator_width));
                    indicator.setLineHeight(context.getResources().getDimension(R.dimen.home_b_container_indicator_height));
                }
                indicator.setRoundRadius(DensityUtil.dp2px(1));
                indicator.setYOffset(-3f);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final HomeCustomTabView tabView = new HomeCustomTabView(context);
                AppDynamicTab info = tabList.get(index);
                tabView.getTitleView().setText(info.getTitle());
                // This starts at the same value as tabNormalColor. TabColorListener then switches
                // between the normal and selected colours and scales unselected titles to 0.88.
                tabView.getTitleView().setTextColor(0xFF5F6277);
                tabView.getTitleView().setTextSize(18);
                tabView.bind(info);
                tabView.setOnClickListener(view -> selectPage(index, view));
                TabColorListener listener = new TabColorListener(tabView);

                listener.setUnselectedScale(0.88f).setNormalColor(tabNormalColor).setSelectedColor(tabSelectedColor);
                tabView.setOnPagerTitleChangeListener(listener);
                return tabView;
            }

            private void selectPage(int index, View view) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            }
        });


        initStatusBarPlaceHolderView();
    }


    /**
     * Always given an empty Bundle as arguments.
     */
    public static TMainCollectFragment newInstance() {
        TMainCollectFragment fragment = new TMainCollectFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void refreshUnreadBadge() {
    }

    /**
     * Polls every 500 ms until the IM connection is CONNECTED, then loads once. The retries have
     * no limit, and only removeCallbacksAndMessages in onDestroy stops them.
     */
    private void refreshData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (RongIM.getInstance().getCurrentConnectionStatus()
                        != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    handler.postDelayed(this, REFRESH_DATA_TIME);
                } else {
                    loadData();
                }
            }
        }, REFRESH_DATA_TIME);
    }

    private void refreshFollowUnread() {

    }

    @Subscribe
    public void onFollowingFeed(ToggleHolder toggleHolder) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgState(CollectState state) {
        // Acts only when both flags are set. needRefresh is cleared on the CollectState singleton
        // so that later events do not reload again.
        if (state.collected && state.needRefresh) {
            CollectState.getInstance().needRefresh = false;
            loadData();
        }
    }


    public void initViewModel(){
        // mActivity is set in onAttach. If this returns early the view model stays null, and
        // loadData then throws NullPointerException.
        if(mActivity == null){
            return;
        }

        messageCenterViewModel = ViewModelProviders.of(mActivity).get(TMessageCenterViewModel.class);
        // getViewLifecycleOwner requires the fragment's view to exist, so this must run after the
        // view is created.
        messageCenterViewModel.msgCenterResultLiveData.observe(getViewLifecycleOwner(), new Observer<MsgCenterResult>() {
            @Override
            public void onChanged(@Nullable MsgCenterResult mainCollectListBeanResult) {
                try {
                    refreshUnreadBadge();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadData(){
        messageCenterViewModel.updateUnReadMsgCount();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be created before loadData, which uses it directly.
        initViewModel();
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            mActivity = activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initFragment();
        initTitle();
        initListener();

    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.home_main_collect);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        IMHelper.removeListener(lisitener);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        loadData();

        refreshFollowUnread();
    }

    public void setCallback(Callback callback) {
    }

    @Subscribe
    public void onSubTabEvent(PairHolder event) {
        // Only kind 0 is handled. The name is matched against each tab's target URL, not its
        // title.
        if (event.getKind() != 0) {
            return;
        }
        String tabName = event.getName();
        if (!TextUtils.isEmpty(tabName) && tabList != null) {
            int selectPosition = -1;
            for (int i = 0; i < tabList.size(); i++) {
                if (TextUtils.equals(tabName, tabList.get(i).getTargetUrl())) {
                    selectPosition = i;
                    break;
                }
            }

            if (selectPosition != -1) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(selectPosition);
                }

            }
        }
        // If the pager is not created yet, the same event is retried every 200 ms until it exists.
        // Handler callbacks are cleared in onDestroy.
        if (viewPager == null && handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSubTabEvent(event);
                }
            }, 200);
        }
    }


    public static class MainCollectTabAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        @SuppressLint("WrongConstant")
        public MainCollectTabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            // Only the visible page reaches RESUMED. The other page is held at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as changed, so notifyDataSetChanged recreates all pages.
            return POSITION_NONE;
        }
    }

    public interface Callback {

    }

}
