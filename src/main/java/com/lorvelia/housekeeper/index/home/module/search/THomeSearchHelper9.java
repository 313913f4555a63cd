/*
 * Drives the home page's top search card: binds the status-bar spacer, city label, rotating
 * search-hint flipper and buttons, and tints them as the recommend list scrolls. The city is kept
 * in step from four sources: city-picker results, a location broadcast, the stored preference
 * checked on resume, and the first bind. Each applied city reloads hints into the static hintList.
 * A self-rescheduling handler ticks every 4 seconds through that list to set keyword, which
 * openSearch and onStop read. bindView must run before the first tick, because the tick writes to
 * tipOne and tipTwo.
 */
package com.lorvelia.housekeeper.index.home.module.search;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.TMainViewModel;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.RecyclerRefreshHelper;
import com.lorvelia.housekeeper.base.view.RoundRectView;
import com.lorvelia.housekeeper.collect.TImMsgStateView;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeRefreshManager;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.lib.event.bus.EventDispatcher;
import common.PreferenceStore;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import imageload.ImageLoader;
import app.model.CityChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Is registered with ActiveConfigureManager in the constructor and removed in onDetach, or after
 * the first ActiveConfigureBean arrives in update.
 */
public class THomeSearchHelper9 extends BaseHomeCard implements Observer {



    private TextView tipOne;
    private TextView tipTwo;
    /**
     * Static, so shared by every instance. It is cleared and refilled in loadSearchHints, read by
     * the tick handler and by openSearch.
     */
    public static List<TSearchBarHintBean.TSearchHintWithUrlBean> hintList = new ArrayList<>();
    /**
     * Value -1 after a load means the next tick lands on entry 0.
     */
    public static int hintIndex = 0;
    private TextView locationText;
    /**
     * The hint word currently shown. It is saved under "search_keyword" in onStop and used to pick
     * the hint bean in openSearch.
     */
    private String keyword = "";
    private RoundRectView searchBackground;
    private View colorView;
    private ViewFlipper tipFlipper;
    /**
     * The last applied city name; applyCity skips the save and the hint reload when a new name
     * equals it.
     */
    private String currentCity;
    private ChangeToLocationCityReceiver locationReceiver;

    private ImageView topBackground;
    private RecyclerView recommendList;

    public THomeSearchHelper9(TBaseUiFragment fragment) {
        super(fragment);
        ActiveConfigureManager.getInstance().addObserver(this);
    }

    @SuppressLint("HandlerLeak")
    private final Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //每4秒执行一次，hintIndex 自增
            if (!hintList.isEmpty() && hintList.size() > 1) {
                // Wraps around. With 3 hints, hintIndex 2 gives 2+1 > 2, so it resets to 0;
                // hintIndex 0 advances to 1.
                if (hintIndex + 1 > hintList.size() - 1) {
                    hintIndex = 0;
                } else {
                    advanceHintIndex();
                }

                // Catches the -1 left by loadSearchHints when the throttle blocks the increment,
                // and any index that a shrunk list made too large.
                if (hintIndex < 0 || hintIndex > hintList.size() - 1) {
                    hintIndex = 0;
                }

                keyword = hintList.get(hintIndex).word;

                showNextTip();
            } else if (hintList.size() == 1) {
                keyword = hintList.get(0).word;
                tipOne.setText(keyword);
                tipTwo.setText(keyword);
            } else {
                keyword = "";
                tipOne.setText(keyword);
                tipTwo.setText(keyword);
            }
            // Clearing first keeps ticks from piling up when this runs alongside onResume.
            tickHandler.removeCallbacksAndMessages(null);
            tickHandler.sendEmptyMessageDelayed(1, 4000);
        }
    };

    /**
     * 更新提示词
     */
    private void showNextTip() {
        //交替更新两个textView的文字
        if (tipTwo != null) {
            // The tag alternates which view gets the new word. With no tag, the first call writes
            // tipTwo and sets the tag true; the next call writes tipOne and sets it false.
            if (tipOne.getTag() != null && (boolean) tipOne.getTag()) {
                tipOne.setTag(false);
                tipOne.setText(keyword);
            } else {
                tipOne.setTag(true);
                tipTwo.setText(keyword);
            }

        }
        //使切换的动画开始
        if (tipFlipper != null) {
            tipFlipper.showNext();
        }
    }

    /**
     * 允许时推进提示词下标
     */
    public static void advanceHintIndex() {
        // When ActionThrottle denies scrolling, the index stays as is, so the tick shows the same
        // word again.
        if (!ActionThrottle.allowScroll()) {
            return;
        }
        hintIndex++;
    }

    /**
     * 通过name设置城市缓存数据
     */
    private void setCityName(String cityName) {
        // Looks up the id from the name and applies both.
        String cityId = CityUtils2.getCityId2(cityName);
        applyCity(cityName, cityId);
    }

    /**
     * 应用城市缓存数据
     */
    private void applyCity(String cityName, String cityId) {
        // Nothing happens unless the label is bound and the activity's view model exists. In that
        // case the city is neither shown nor saved.
        if (!TextUtils.isEmpty(cityName) && locationText != null) {
            TMainActivity mainActivity = (TMainActivity) mFragment.getActivity();
            if (mainActivity != null) {
                TMainViewModel mainViewModel = mainActivity.mainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.setCityForIm();
                    locationText.setText(cityName);
                    // The label and IM city update every time, but saving and the hint reload
                    // happen only when the name changes.
                    if (cityName.equals(currentCity)) {
                        return;
                    }
                    currentCity = cityName;
                    CityCacheUtils.saveCity(cityName);
                    loadSearchHints();
                }
            }
        }
    }

    private void openCitySelect() {
        HomeTracker.HomeReport.ClickReport.clickWidgetUid("homepage_locate_btn");
        Intent request = new Intent(getContext(), TCitySelectActivity.class);
        request.putExtra("current_city", currentCity);
        // Request code 1 is the one onActivityResult checks.
        mFragment.startActivityForResult(request, 1);
    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        View itemView = this.itemView;
        if (itemView == null)
            return;

        itemView.setVisibility(View.VISIBLE);

        // Sizes the spacer view to the status bar height. It builds ConstraintLayout params when
        // the view has none yet.
        int height = StatusBarUtils.getStatusBarHeight();
        View viewById = this.itemView.findViewById(R.id.id_status_bar);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            viewById.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            viewById.setLayoutParams(lp);
        }
        locationText = (TextView) this.itemView.findViewById(R.id.tv_search_location);
        searchBackground = this.itemView.findViewById(R.id.base_search_bg);
        // currentCity is set before applyCity, so applyCity sees the same name and returns early.
        // Hints are then loaded explicitly below.
        currentCity = CityUtils2.getSelectedCityId();
        String currentCityId = CityUtils2.getCityId2(currentCity);
        applyCity(currentCity, currentCityId);
        refreshImCity();

        //搜索提示文字
        tipFlipper = this.itemView.findViewById(R.id.layout_base_share_element_search_bar_view_flipper);
        tipFlipper.setVisibility(View.VISIBLE);
        tipFlipper.setInAnimation(getContext(), R.anim.translate_up_in_y);
        tipFlipper.setOutAnimation(getContext(), R.anim.translate_up_out_y);
        tipOne = this.itemView.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
        tipTwo = this.itemView.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
        tipOne.setText(keyword);
        // Fetches hints asynchronously; the first tick comes from onResume.
        loadSearchHints();

        this.itemView.findViewById(R.id.ll_search_location).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                openCitySelect();
            }
        });
        this.itemView.findViewById(R.id.ll_search).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSearch();
            }
        });
        this.itemView.findViewById(R.id.iv_publish).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mFragment == null || mFragment.getActivity() == null) {
                    return;
                }
                HomeTracker.HomeReport.ClickReport.clickWidgetUid("homepage_publish_btn");
                if (TUserManager.getInstance().isLogined()) {
                    // Publishing requires a logged-in user; otherwise the login screen opens
                    // instead.
                    TRoute.obtain("/index/publish")
                            .navigation(mFragment.getActivity(), 875);
                } else {
                    LoginHelper loginHelper = new LoginHelper();
                    loginHelper.launchLogin(mFragment.getActivity(), 2);
                }

            }
        });
        TImMsgStateView btnImMsgState = (TImMsgStateView) this.itemView.findViewById(R.id.btn_ucenter_own_im_state);
        btnImMsgState.setListener(new TImMsgStateView.ClickListener() {
            @Override
            public void onClick(View view) {
                HomeTracker.HomeReport.ClickReport.clickWidgetUid("homepage_message_btn");
            }
        });

        colorView = this.itemView.findViewById(R.id.v_color);
        topBackground = this.itemView.findViewById(R.id.iv_top_background);
        recommendList = view.findViewById(R.id.rv_home_recommend);
        // The recommend list is looked up on the passed view, not on itemView, and is handed to
        // HomeRefreshManager to drive the scroll colour callback below.
        HomeRefreshManager.getInstance().attach(recommendList);
        if (colorView != null && searchBackground != null) {
            // As the list scrolls, the top colour strip takes colorStart at the given alpha, and
            // the search box background takes colorEnd.
            HomeRefreshManager.getInstance().addScrollListener(new RecyclerRefreshHelper.OnScrollAlphaListener() {
                @Override
                public void onColorChanged(float alpha, int colorStart, int colorEnd) {
                    colorView.setBackgroundColor(colorStart);
                    colorView.setAlpha(alpha);
                    searchBackground.setColors(colorEnd);
                }
            });
        }
        ActiveConfigureManager.getInstance().setUpCache();
    }

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 2 for request 1 is a city pick. A null city leaves everything unchanged.
        if (resultCode == 2) {
            if (requestCode == 1) {
                TCity city = (TCity) data.getSerializableExtra("city");
                if (city == null) {
                    return;
                }
                String cityName = city.getName();
                CityCacheUtils.saveCity(cityName);
                String cityId = CityUtils2.getCityId2(cityName);
                applyCity(cityName, cityId);
                refreshImCity();
                // Broadcasts the change so other listeners can follow the new city.
                EventDispatcher.getInstance().post(new CityChangeEvent(cityName, cityId));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ActiveConfigureManager.getInstance().deleteObserver(this);
        // Unregisters only when onResume registered a receiver and the activity is still
        // reachable.
        if (mFragment != null && mFragment.getActivity() != null && locationReceiver != null) {
            mFragment.getActivity().unregisterReceiver(locationReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered once, on the first resume, and kept until onDetach.
        if (locationReceiver == null) {
            locationReceiver = new ChangeToLocationCityReceiver();
            if (mFragment != null && mFragment.getActivity() != null) {
                IntentFilter filter = new IntentFilter("com.broadcast.index.change_to_location_city");
                mFragment.getActivity().registerReceiver(locationReceiver, filter);
            }
        }

        // Defaults to currentCity, so a missing preference changes nothing. A different stored
        // city is applied and announced with the cityId from the public request params.
        String selectCity = PreferenceStore.getInstance().getString("COMPANY_SELECTED_CITY", currentCity);
        if (!TextUtils.isEmpty(selectCity) && !selectCity.equals(currentCity)) {
            setCityName(selectCity);
            EventDispatcher.getInstance().post(new CityChangeEvent(selectCity, CommonParams.getPublicParams().get("cityId")));
        }

        // Ticks start only inside TMainActivity. The first tick comes 500 ms after resume, then
        // every 4 seconds.
        if (mFragment != null && mFragment.getActivity() instanceof TMainActivity) {
            tickHandler.removeCallbacksAndMessages(null);
            tickHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Persists the shown hint and stops the ticks while not visible.
        PreferenceStore.getInstance().putString("search_keyword", keyword);
        tickHandler.removeCallbacksAndMessages(null);
    }

    public class ChangeToLocationCityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the last known location; without one the broadcast is ignored.
            TLocation tLocation = LocationManager2.getInstance().with(getContext()).getLastLocation();
            if (tLocation == null)
                return;
            String cityName = tLocation.getCity();
            String cityId;
            // Without an own city id, the selected-city value from CityUtils2 is used as both the
            // name and the id. Otherwise the location's name and id are applied directly.
            if (TextUtils.isEmpty(tLocation.getT8tCityIdWithoutDefault())) {
                cityId = CityUtils2.getSelectedCityId();
                cityName = cityId;
                setCityName(cityId);
            } else {
                cityId = tLocation.getT8tCityId();
                applyCity(cityName, cityId);
            }
            refreshImCity();
            EventDispatcher.getInstance().post(new CityChangeEvent(cityName, CommonParams.getPublicParams().get("cityId")));
        }
    }

    public void openSearch() {
        AppWidgetClickEvent.build()
                .setWidgetUid("homepage_search_bar")
                .putString("search_key_word", keyword)
                .report();
        TSearchBarHintBean.TSearchHintWithUrlBean bean = new TSearchBarHintBean.TSearchHintWithUrlBean();
        // The last hint whose word equals keyword wins. If none matches, an empty bean is sent as
        // the hint.
        if (hintList != null) {
            for (TSearchBarHintBean.TSearchHintWithUrlBean hint : hintList) {
                if (hint.word.equals(keyword)) {
                    bean = hint;
                }
            }
        }
        Intent intent = new Intent(getContext(), TSearchActivity.class);
        intent.putExtra("to", 0);
        intent.putExtra("text", "");
        intent.putExtra("hint", bean);
        intent.putExtra("exitShareAnimation", true);
        intent.putExtra("key_pre_page", "page_homepage_home");
        getContext().startActivity(intent);
    }

    public void refreshImCity() {
        try {
            // Any exception here, including the cast, is swallowed, leaving the IM state
            // untouched.
            TMainActivity mActivity = (TMainActivity) mFragment.getActivity();
            if (mActivity != null && !mActivity.isFinishing()) {
                if (mActivity.mainViewModel != null) {
                    mActivity.mainViewModel.setCityForIm();
                    mActivity.mainViewModel.closeGroupEntrance();
                    mActivity.mainViewModel.hasActiveCloseImEntrance = false;
                }
            }
        } catch (Exception e) {
        }
    }

    public void refreshHome() {

    }

    public void loadSearchHints() {
        TSearchUtil.getHomeSearchBarHint(new TSearchUtil.HomeSearchHintCallBack() {

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<TSearchBarHintBean.TSearchHintWithUrlBean> list) {
                // An error leaves the old list and index as they were.
                hintList.clear();
                hintList.addAll(list);
                if (!TextUtils.isEmpty(keyword)) {
                    // Keeps the rotation continuous. For [a, b, c] with keyword "b", keyword
                    // becomes "c" and hintIndex 1, so the next tick advances to 2 and shows "c". A
                    // keyword at the last index falls through to the reset.
                    for (int i = 0; i < hintList.size(); i++) {
                        if (TextUtils.equals(keyword, hintList.get(i).word)) {
                            if (i < hintList.size() - 1) {
                                keyword = hintList.get(i + 1).word;
                                hintIndex = i + 1;
                                hintIndex -= 1;
                                return;
                            }
                        }
                    }
                }
                // An empty list clears keyword; otherwise the first word shows right away.
                if (hintList.isEmpty()) {
                    keyword = "";
                } else {
                    keyword = hintList.get(0).word;
                }
                // Ends at -1, so the next tick advances to 0 and matches the word just set.
                hintIndex = 0;
                hintIndex -= 1;
            }
        });
    }

    @Override
    public void update(Observable observable, Object o) {
        // A configured top header image is loaded and shown. Otherwise the view is made invisible,
        // so it still takes up its space.
        if (o instanceof ActiveConfigureBean) {
            ActiveConfigureBean data = (ActiveConfigureBean) o;
            if (topBackground != null) {
                if (data != null && !TextUtils.isEmpty(data.getTop().backgroundHead)) {
                    ImageLoader.with(topBackground).load(data.getTop().backgroundHead).into(topBackground);
                    topBackground.setVisibility(View.VISIBLE);
                } else {
                    topBackground.setVisibility(View.INVISIBLE);
                }
            }
            // Stops observing after the first bean, so later configuration changes are not
            // applied.
            observable.deleteObserver(this);
        }
    }
}
