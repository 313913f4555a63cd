/*
 * Drives the home page's top search bar: it shows the selected city, rotates search hint words in
 * a ViewFlipper, and opens the city picker, search or publish screens. bindView wires the views
 * and click listeners and starts one hint load. onResume registers a broadcast receiver for
 * switching to the located city, syncs the city from preferences and starts a Handler loop that
 * flips hints every 4 seconds until onStop. The hint list and rotation index are static, so every
 * instance shares them. City changes go through applyCity, which updates the label and reloads
 * hints only when the name differs; every path except bindView also posts a CityChangeEvent.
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

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import app.toolkit.AppForegroundChecker;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import app.model.CityChangeEvent;
import app.model.HeadLoadedEvent;

import common.PreferenceStore;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 首页顶部搜索栏
 */
public class THomeSearchHelper95 extends BaseHomeCard implements Observer {

    /**
     * Assigned in bindView, so it is null before the first bind; flipHintText checks for that
     * before calling showNext.
     */
    private ViewFlipper searchFlipper;


    ///刚进app，热词默认值
    private String currentHint = "";
    /**
     * Static and shared by all instances. loadSearchHints may leave it at -1 or at one before the
     * word held in currentHint, so that the next handler tick advances onto that word.
     */
    public static int hintIndex = 0;
    /**
     * Static list that loadSearchHints clears and refills in place, never replaces, so references
     * to it stay valid.
     */
    public static List<TSearchBarHintBean.TSearchHintWithUrlBean> searchHints = new ArrayList<>();
    /**
     * Name of the city on the label; applyCity compares against it to decide whether hints must be
     * reloaded.
     */
    private String currentCity;
    private TextView locationText;
    private TextView tipView1;
    private TextView tipView2;
    /**
     * Created and registered at most once, on the first onResume, and unregistered in onDetach.
     */
    private ChangeToLocationCityReceiver locationReceiver;
    private ImageView topBackground;

    /**
     * The observer registered here is removed again in onDetach.
     */
    public THomeSearchHelper95(TBaseUiFragment fragment) {
        super(fragment);
        ActiveConfigureManager.getInstance().addObserver(this);
    }

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {

    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        // Nothing can be bound without the item view, so all setup below is skipped.
        if (itemView == null) {
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        //设置顶部搜索悬浮小标签的距离
        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        View statusBar = itemView.findViewById(R.id.id_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the spacer to the status bar height; when the spacer has no layout params yet,
        // full-width ConstraintLayout params are created instead.
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight;
            statusBar.setLayoutParams(layoutParams);
        } else {
            statusBar.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
        locationText = itemView.findViewById(R.id.tv_search_location);
        // The field is set before applyCity runs, so the names match and applyCity does not reload
        // hints; the explicit loadSearchHints below does the single load.
        currentCity = CityUtils2.getCompanySelectedCityName();
        String companySelectedCityId = CityUtils2.getCityId2(currentCity);
        applyCity(currentCity, companySelectedCityId);
        updateImCity();
        searchFlipper = itemView.findViewById(R.id.layout_base_share_element_search_bar_view_flipper);
        searchFlipper.setVisibility(View.VISIBLE);
        searchFlipper.setInAnimation(getContext(), R.anim.translate_up_in_y);
        searchFlipper.setOutAnimation(getContext(), R.anim.translate_up_out_y);
        tipView1 = itemView.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_1);
        tipView2 = itemView.findViewById(R.id.layout_base_share_element_search_bar_tv_tip_2);
        // Shows the last rotated hint, which is empty on first launch, until the handler or a load
        // changes it.
        tipView1.setText(currentHint);
        loadSearchHints();
        itemView.findViewById(R.id.ll_search_location).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                postRefreshEvent();
                openCitySelect();
            }
        });
        itemView.findViewById(R.id.ll_search).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                postRefreshEvent();
                openSearch();
            }
        });
        itemView.findViewById(R.id.iv_public).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                postRefreshEvent();
                if (mFragment != null && mFragment.getActivity() != null) {
                    HomeTracker.HomeReport.ClickReport.clickWidgetWithTitle("homepage_publish_btn", "发布入口");
                    if (TUserManager.getInstance().isLogined()) {
                        // Logged-in users open the publish route with request code 875; others are
                        // sent to login first.
                        TRoute.obtain("/index/publish").navigation(mFragment.getActivity(),875);
                    } else {
                        new LoginHelper().launchLogin(mFragment.getActivity(), 2);
                    }
                }
            }
        });
        topBackground = view.findViewById(R.id.iv_top_background);
        // Runs after all views are assigned, so cached configuration can be applied to a fully
        // bound card.
        ActiveConfigureManager.getInstance().setUpCache();
    }


    /**
     * Each message picks the next hint, shows it, then reschedules itself 4 seconds later, forming
     * a loop that onResume starts and onStop breaks.
     */
    @SuppressLint("HandlerLeak")
    private final Handler hintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!THomeSearchHelper95.searchHints.isEmpty() && THomeSearchHelper95.searchHints.size() > 1) {
                // Wraps around at the end: with 3 hints, index 2 gives 2+1 > 2 so it becomes 0,
                // while index 1 advances to 2 only if the app is in the foreground.
                if (THomeSearchHelper95.hintIndex + 1 > THomeSearchHelper95.searchHints.size() - 1) {
                    THomeSearchHelper95.hintIndex = 0;
                } else {
                    THomeSearchHelper95.advanceHintIndex();
                }
                // Catches an index left out of range, for example -1 from loadSearchHints when the
                // app was in the background and no advance happened, and resets it to 0.
                if (THomeSearchHelper95.hintIndex < 0 || THomeSearchHelper95.hintIndex > THomeSearchHelper95.searchHints.size() - 1) {
                    THomeSearchHelper95.hintIndex = 0;
                }
                currentHint = THomeSearchHelper95.searchHints.get(THomeSearchHelper95.hintIndex).word;
                flipHintText();
            } else if (THomeSearchHelper95.searchHints.size() == 1) {
                currentHint = THomeSearchHelper95.searchHints.get(0).word;
                tipView1.setText(currentHint);
                tipView2.setText(currentHint);
            } else {
                currentHint = "";
                tipView1.setText(currentHint);
                tipView2.setText(currentHint);
            }
            // Clears pending messages before scheduling so at most one loop message is ever
            // queued.
            hintHandler.removeCallbacksAndMessages(null);
            hintHandler.sendEmptyMessageDelayed(1, 4000);
        }
    };

    private void postRefreshEvent() {
        // Posted before each click action on this bar.
        EventDispatcher.getDefault().post(new HeadLoadedEvent(6));
    }

    private void flipHintText() {
        // tipView1's tag is used as a toggle: a null or false tag writes the hint into tipView2
        // and sets it true, a true tag writes into tipView1 and sets it false, so successive hints
        // alternate between the two views before the flipper advances.
        if (tipView2 != null) {
            if (tipView1.getTag() != null && (boolean) tipView1.getTag()) {
                tipView1.setTag(false);
                tipView1.setText(currentHint);
            } else {
                tipView1.setTag(true);
                tipView2.setText(currentHint);
            }
        }
        if (searchFlipper != null) {
            searchFlipper.showNext();
        }
    }

    //满足条件时热词游标+1
    public static void advanceHintIndex() {
        // In the background the index is left unchanged, so the same hint is shown again on the
        // next tick.
        if (!AppForegroundChecker.isForeground()) return;
        THomeSearchHelper95.hintIndex++;
    }

    private void selectCity(String cityName) {
        // Looks up the id for the name and hands both to applyCity.
        String cityId2 = CityUtils2.getCityId2(cityName);
        applyCity(cityName, cityId2);

    }

    private void applyCity(String cityName, String cityId) {
        // Skipped before bindView has found the label, and for empty names.
        if (TextUtils.isEmpty(cityName) || locationText == null) {
            return;
        }
        CityCacheUtils.saveCity(cityName);
        // The label, IM city and hint reload only happen when the hosting activity and its view
        // model exist.
        TMainActivity activity = (TMainActivity) mFragment.getActivity();
        if (activity != null && activity.mainViewModel != null) {
            activity.mainViewModel.setCityForIm();
            locationText.setText(cityName);
            // Same city: label refreshed but no new hint request.
            if (cityName.equals(currentCity)) {
                return;
            }
            currentCity = cityName;
            loadSearchHints();
        }
    }

    private void openCitySelect() {
        HomeTracker.HomeReport.ClickReport.clickWidget("homepage_locate_btn");
        Intent intent = new Intent(getContext(), TCitySelectActivity.class);
        intent.putExtra("current_city", currentCity);
        // Request code 1 is the one onActivityResult matches, together with result code 2.
        mFragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2 && requestCode == 1) {
            // This local shadows the field, so applyCity still compares the new name against the
            // previously shown city.
            TCity currentCity = (TCity) data.getSerializableExtra("city");
            if (currentCity != null) {
                String cityName = currentCity.getName();
                CityCacheUtils.saveCity(cityName);
                String cityId = CityUtils2.getCityId2(cityName);
                applyCity(cityName, cityId);
                updateImCity();
                EventDispatcher.getDefault().post(new CityChangeEvent(cityName, cityId));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ActiveConfigureManager.getInstance().deleteObserver(this);
        // Only unregisters when onResume created the receiver and the activity is still reachable.
        if (mFragment != null && mFragment.getActivity() != null && locationReceiver != null) {
            mFragment.getActivity().unregisterReceiver(locationReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册切换到定位城市的广播
        if (locationReceiver == null) {
            locationReceiver = new ChangeToLocationCityReceiver();
            if (mFragment != null && mFragment.getActivity() != null) {
                IntentFilter intentFilter = new IntentFilter("com.broadcast.index.change_to_location_city");
                mFragment.getActivity().registerReceiver(locationReceiver, intentFilter);
            }
        }
        // Falls back to currentCity as default, so a missing preference counts as no change.
        String city = PreferenceStore.getInstance().getString("COMPANY_SELECTED_CITY", currentCity);
        if (!TextUtils.isEmpty(city) && !city.equals(currentCity)) {
            selectCity(city);
            // The id comes from the shared public request parameters rather than from a lookup of
            // the name.
            EventDispatcher.getDefault().post(new CityChangeEvent(city, CommonParams.getPublicParams().get("cityId")));
        }
        //发送延时消息, 滚动热词
        if (mFragment != null && mFragment.getActivity() instanceof TMainActivity) {
            // The first flip comes after 500 ms instead of the usual 4 seconds, and only when
            // hosted by the main activity.
            hintHandler.removeCallbacksAndMessages(null);
            hintHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the hint last on screen before the loop is stopped.
        PreferenceStore.getInstance().putString("search_keyword", currentHint);
        hintHandler.removeCallbacksAndMessages(null);
    }

    public void openSearch() {
        AppWidgetClickEvent.build()
                .setWidgetUid("homepage_search_bar")
                .setWidgetTitle("搜索框")
                .putString("search_key_word", currentHint)
                .report();
        TSearchBarHintBean.TSearchHintWithUrlBean searchBarHint = new TSearchBarHintBean.TSearchHintWithUrlBean();
        if (searchHints != null) {
            // The last bean whose word matches the current hint wins; with no match an empty bean
            // is passed as the hint.
            for (TSearchBarHintBean.TSearchHintWithUrlBean bean : searchHints) {
                if (bean.word.equals(currentHint)) {
                    searchBarHint = bean;
                }
            }
        }
        Intent intent = new Intent(getContext(), TSearchActivity.class);
        intent.putExtra("to", 0);
        intent.putExtra("text", "");
        intent.putExtra("hint", searchBarHint);
        intent.putExtra("exitShareAnimation", false);
        intent.putExtra("key_pre_page", "page_homepage_home");
        getContext().startActivity(intent);
    }

    public void updateImCity() {
        try {
            // Any exception, including a failing cast when the host is not the main activity, is
            // caught and ignored.
            TMainActivity activity = (TMainActivity) mFragment.getActivity();
            if (activity != null && !activity.isFinishing() && activity.mainViewModel != null) {
                activity.mainViewModel.setCityForIm();
                activity.mainViewModel.closeGroupEntrance();
                activity.mainViewModel.hasActiveCloseImEntrance = false;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void update(Observable o, final Object arg) {
    }

    public void loadSearchHints() {
        TSearchUtil.getHomeSearchBarHint(new TSearchUtil.HomeSearchHintCallBack() {

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<TSearchBarHintBean.TSearchHintWithUrlBean> homeSearchBarHints) {
                // The static list is refilled in place, so the running handler loop picks up the
                // new words on its next tick.
                searchHints.clear();
                searchHints.addAll(homeSearchBarHints);
                //查找当前的词，如果在里面找到，使用它的下一个
                //查找到的是倒数第一个，或者没找到，使用第一个
                if (!TextUtils.isEmpty(currentHint)) {
                    // With hints [a, b, c] and currentHint b (i = 1), currentHint becomes c and
                    // hintIndex 1, so the next tick advances to 2 and shows c. If the hint is c
                    // (last) or missing, the code below sets currentHint to a and hintIndex to -1,
                    // so the next tick shows a.
                    for (int i = 0; i < searchHints.size(); i++) {
                        if (TextUtils.equals(currentHint, searchHints.get(i).word)) {
                            if (i < searchHints.size() - 1) {
                                currentHint = searchHints.get(i + 1).word;
                                hintIndex = i + 1 - 1;
                                return;
                            } else {
                                break;
                            }
                        }
                    }
                }
                if (searchHints.isEmpty()) {
                    currentHint = "";
                } else {
                    currentHint = searchHints.get(0).word;
                }
                hintIndex = 0;
                hintIndex--;
            }
        });
    }

    public class ChangeToLocationCityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String cityName = null;
            if (intent != null) {
                // -1 marks a missing id; both an id and a name are needed to use the broadcast's
                // city directly.
                int cityId = intent.getIntExtra("city_id", -1);
                cityName = intent.getStringExtra("city_name");
                if (cityId != -1 && !TextUtils.isEmpty(cityName)) {
                    selectCity(cityName);
                    EventDispatcher.getDefault().post(new CityChangeEvent(cityName,cityId + ""));
                    return;
                }
            }
            // Without usable extras, the last known location is used; with no location nothing
            // changes.
            TLocation location = LocationManager2.getInstance().with(getContext()).getLastLocation();
            if (location == null) {
                return;
            }
            //没定位到城市,为定位到当前GPS城市,使用首页展示的城市
            cityName = location.getCity();
            // When the location has no usable city id, the company-selected city name is used;
            // otherwise the located city and its id are applied directly.
            if (TextUtils.isEmpty(location.getT8tCityIdWithoutDefault())) {
                cityName = CityUtils2.getCompanySelectedCityName();
                selectCity(cityName);
            } else {
                applyCity(cityName, location.getT8tCityId());
            }
            updateImCity();
            EventDispatcher.getDefault().post(new CityChangeEvent(cityName,CommonParams.getPublicParams().get("cityId")));
        }
    }
}
