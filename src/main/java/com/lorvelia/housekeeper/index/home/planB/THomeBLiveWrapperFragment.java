/*
 * Shows a start-live button and a tab strip over a ViewPager of live-stream category pages.
 * onCreate seeds a local "热门" category with id "-1" and registers sign-in and sign-out listeners
 * that re-check the button. On the first lazy view creation, onCreateLazyView shows the loading
 * view and posts an init request. The response appends the server's categories and calls
 * initTagView to build the tabs and the pager adapter. The bits in `flag` record whether data is
 * loading or loaded, so a rebuilt view reuses the category list instead of requesting it again.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import core.live.room.info.UserManager;

import com.google.gson.Gson;
import com.live.common.cache.InitActModelCache;
import com.raltedex.module_init.model.InitActModel;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.permission.PermissionRequester;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.RalteDexTask;
import com.lorvelia.housekeeper.base.application.util.RalteDexUserInfoContext;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.index.bean.THomeLiveInitData;
import com.lorvelia.housekeeper.index.ui.LiveTo8toCreateRoomActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

import app.user.events.AppStateListener;
import tabview.OnTabViewClickListener;
import tabview.TabViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class THomeBLiveWrapperFragment extends TRealLazyAndroidXFragment implements HomeBVideoListener {
    public static final String TAG = "THomeBLiveWrapperFragment";

    /**
     * 初始化状态标志位
     */

    private static int FLAG_HAS_INIT_DATA = 1 << 1;
    /**
     * Each flag is a distinct single bit (2, 4, 8, 16), so several can be held in `flag` at once
     * and tested independently.
     */
    private static int FLAG_HAS_INIT_VIEW = 1 << 2;
    private static int FLAG_INITING_DATA = 1 << 3;
    private static int FLAG_IS_VISIBLE = 1 << 4;
    private int flag;

    TFlexibleTabLayout flexibleTabLayout;
    ImageView ivStartLive;
    List<THomeLiveInitData.VideoClassifiedBean> mVideoClassified = new ArrayList<>();
    ViewPager viewPager;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    /**
     * Caches one page per pager position, so getItem hands back the same THomeBLiveFragment
     * instance across view rebuilds instead of creating a new one.
     */
    private HashMap<Integer, THomeBLiveFragment> fragments = new HashMap<>();
    /**
     * Set only by handleStartLiveIcon, from the current user's authentication level.
     */
    boolean isAuth = false;//是否已通过直播认证

    private void addFlag(int flagToAdd) {
        flag |= flagToAdd;
    }

    @Override
    public void homePageSelected() {
        // The adapter exists only after initTagView has run, so a page-selected call that arrives
        // before the categories load does nothing.
        if (fragmentStatePagerAdapter != null) {
            int currentItem = viewPager.getCurrentItem();
            // getItem returns the cached page, or creates and caches it if that position has not
            // been built yet.
            THomeBLiveFragment item = (THomeBLiveFragment) fragmentStatePagerAdapter.getItem(currentItem);
            item.handleTabBarIconStatus();
        }
    }
    /**
     * 是否显示直播图标的问题
     */
    private void handleStartLiveIcon() {
        // Exceptions are swallowed and leave the button as it was, for example when a sign-in
        // state change arrives while ivStartLive is still null.
        try {
            UserModel userModel = UserManager.getUser();
            if (userModel != null) {
                if (userModel.getIs_authentication() == 2) {//直播入住
                    isAuth = true;
                } else {
                    isAuth = false;
                }
            } else {
                isAuth = false;
            }

            boolean b = TUserManager.getInstance().isLogined();
            if (b && isAuth) {
                ivStartLive.setVisibility(View.VISIBLE);

                // The click first goes through PermissionRequester; only on grant does it report
                // the click event and open the room-creation screen.
                ivStartLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直播
                        new PermissionRequester(getActivity()) {
                            @Override
                            protected void onGranted(List<String> grantedPermissions) {
                                AppWidgetEvent.build("appWidgetClick")
                                        .setPageUid(THomeBLiveWrapperFragment.class.getCanonicalName())
                                        .putString("widget_uid", "homepage_live_publish_btn").report();

                                LiveTo8toCreateRoomActivity.startActivity(getHostActivity(), "homepage_live_publish_btn");

                            }
                        }.request();

                    }
                });
            } else {
                ivStartLive.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }

    }

    /**
     * True if any bit of the given mask is set in `flag`.
     */
    private boolean hasFlag(int flagToFind) {
        return (flag & flagToFind) != 0;
    }

    /**
     * 初始化tabLayout
     *
     * @param hasError 是否是为失败
     */
    private void initTagView(boolean hasError) {
        // On error the tab strip is hidden, but the pager is still given an adapter, so the seeded
        // "热门" entry still shows as a single page.
        if (hasError) {
            flexibleTabLayout.setVisibility(View.GONE);
        } else {
            flexibleTabLayout.setupWithViewPager(viewPager);
            flexibleTabLayout.setTabFactory(new TabViewFactory() {
                @Override
                public TextView createTabView(Context context) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_fragment_home_b_live_tab_textview, flexibleTabLayout, false);
                    return textView;
                }
            });
        }

        // Keeps at most three neighbouring pages alive, for example 1 for a single category and 3
        // for eight categories.
        viewPager.setOffscreenPageLimit(Math.min(mVideoClassified.size(), 3));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state; the other pages stay started.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                THomeBLiveFragment hBHomeVideoFragment = fragments.get(position);
                if (hBHomeVideoFragment == null) {
                    // Each page is built from its category id, its position and its tab title; the
                    // seeded hot page gets id "-1".
                    hBHomeVideoFragment = THomeBLiveFragment.newInstance(mVideoClassified.get(position).getClassified_id(), position, getPageTitle(position).toString());
                    //记录
                    fragments.put(position, hBHomeVideoFragment);

                }
                return hBHomeVideoFragment;
            }

            @Override
            public int getCount() {
                return mVideoClassified.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mVideoClassified.get(position).getTitle();
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);

        flexibleTabLayout.setOnTabViewClickListener(new OnTabViewClickListener() {
            @Override
            public void onTabViewClick(TextView tabTextView, int index) {
                // Reports the tapped tab's index and its title from the same list that backs the
                // pager.
                AppWidgetEvent.build("appWidgetClick").setPageUid(THomeBLiveFragment.class.getCanonicalName())
                        .putString("widget_uid", "homepage_live_select_bar").putInt("widget_index", index)
                        .putString("widget_title", mVideoClassified.get(index).getTitle()).report();
            }
        });


    }

    private void initView(View view) {
        // Marks the view as bound; onCreateLazyView relies on this bit before it starts a load.
        flag |= FLAG_HAS_INIT_VIEW;
        flexibleTabLayout = (TFlexibleTabLayout) view.findViewById(R.id.fragment_home_b_live_tab_layout);
        ivStartLive = view.findViewById(R.id.fragment_home_b_live_iv_start_live);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_home_b_live_view_pager);
    }

    public static THomeBLiveWrapperFragment newInstance() {
        THomeBLiveWrapperFragment fragment = new THomeBLiveWrapperFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void removeFlag(int flagToRemove) {
        flag &= ~flagToRemove;
    }

    /**
     * 请求数据，初始化tablayout和视图
     */
    private void requestVideoClassifiedList() {
        // The init request is identified by ctl=app and act=init.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctl", "app");
        params.put("act", "init");
        // The endpoint comes from the system property supreme.host.live, with a built-in fallback.
        NetManager.getFragmentManager(this).send(new TCommonPhpPostRequest(System.getProperty("supreme.host.live", "http://live.api.example/mapi/index.php"),
                params, THomeLiveInitData.class) {
            @Override
            public Integer depackCode(String s) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 1) {
                        // the live server's start settings, kept where the live part reads them
                        InitActModelCache.set(new Gson().fromJson(s, InitActModel.class));
                        return 200;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.depackCode(s);
            }
        }, new ResponseCallback<THomeLiveInitData>() {
            @Override
            public void onSuccess(THomeLiveInitData result) {
                // Only a load that is still marked in progress clears that bit, marks the data as
                // loaded and hides the loading view.
                if ((flag & FLAG_INITING_DATA) != 0) {
                    flag &= ~FLAG_INITING_DATA;
                    flag |= FLAG_HAS_INIT_DATA;
                    hideLoadView();
                }
                // A null result takes the same path as an error.
                if (result == null) {
                    initTagView(true);
                } else {
                    List<THomeLiveInitData.VideoClassifiedBean> video_classified = result.getVideo_classified();
                    // The server categories are appended after the seeded hot entry, which keeps
                    // it at index 0.
                    mVideoClassified.addAll(video_classified);
                    initTagView(false);
                }
            }

            @Override
            public void onError(ApiError error) {
                // A failure also counts as loaded, so a rebuilt view does not request again; it
                // takes the reuse branch with only the seeded entry, where 1 <= 1 hides the tabs.
                if ((flag & FLAG_INITING_DATA) != 0) {
                    flag &= ~FLAG_INITING_DATA;
                    flag |= FLAG_HAS_INIT_DATA;
                    hideLoadView();
                }
                initTagView(true);
            }
        }).execute();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sign-in re-checks the button only after the user info refresh is reported, because
        // is_authentication is read from UserManager; sign-out re-checks right away.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {
            @Override
            public void onSignIn() {
                RalteDexTask.getRalteDexUserInfoContext().addOnRalteDexUserInfoListener(new RalteDexUserInfoContext.OnRalteDexUserInfoListener() {
                    @Override
                    public void onRefreshRalteDexUserInfo() {
                        handleStartLiveIcon();
                    }
                });

            }

            @Override
            public void onSignOut() {
                handleStartLiveIcon();
            }
        });

        //增加热门
        THomeLiveInitData.VideoClassifiedBean videoClassifiedBean = new THomeLiveInitData.VideoClassifiedBean();
        // Added in onCreate, before any response, so the hot category is always the first page.
        videoClassifiedBean.setClassified_id("-1");
        videoClassifiedBean.setTitle("热门");
        mVideoClassified.add(videoClassifiedBean);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home_b_live);
        // FLAG_IS_VISIBLE is set on every view creation and never cleared in this class.
        addFlag(FLAG_IS_VISIBLE);
        initView(mBaseRootView);
        // FLAG_HAS_INIT_VIEW was just set by initView. The remaining checks make the load run only
        // on the first lazy view creation; a rebuilt view reuses the loaded categories.
        if (!hasFlag(FLAG_HAS_INIT_DATA) && hasFlag(FLAG_HAS_INIT_VIEW) && !hasFlag(FLAG_INITING_DATA)) {
            // The button check runs alongside the request; it depends only on the user state, not
            // on the categories.
            showLoadView();
            flag |= FLAG_INITING_DATA;
            requestVideoClassifiedList();

            handleStartLiveIcon();
        } else if (hasFlag(FLAG_HAS_INIT_DATA)) {
            // Rebuilds the tabs from the kept list; if the list holds only the seeded entry, the
            // tab strip is hidden.
            initTagView(mVideoClassified.size() <= 1);
            handleStartLiveIcon();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // The pages go with the view, so that a rebuilt view's pager adds them again.
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            removal.remove(page);
        }
        // Runs synchronously, so the pages are gone before a new view's adapter adds them;
        // allowing state loss avoids an exception if the state is already saved.
        removal.commitNowAllowingStateLoss();
    }

    @Override
    public void scrollTop() {
        // Only broadcasts the request; subscribers to ScrollTopEvent do the scrolling.
        EventBus.getDefault().post(new ScrollTopEvent());
    }

    /**
     * An empty marker type, used only as an EventBus event.
     */
    public class ScrollTopEvent {


    }
}
