/*
 * Runs the top bar of the community home page: a search bar with a scrolling hot-search marquee, a
 * city label, a publish button and a one-time guide bubble that points at the publish button.
 * onDestroyView looks up the views, wires the click listeners and registers a city broadcast
 * receiver, and the other methods read those bound fields, several of them without null checks.
 * City changes come from the broadcast or from onStop, and go through changeCity, which sets the
 * label, asks CommunityApi whether to show it and saves the city. The guide is shown on the first
 * onEndRefresh ever and is hidden by its close button or after three seconds. Tab-switch bus
 * events move the ViewPager.
 */
package app.community.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.database.entity.TLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ListIndexUtil;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.community.api.CommunityApi;
import com.lorvelia.housekeeper.community.entity.LocalizationConfig;
import com.lorvelia.housekeeper.index.home.module.search.THomeSearchHelper95;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;
import common.PreferenceStore;

import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;

import xk.StatusBarUtils;

import app.ucenter.page.FragmentDelegate;
import app.ucenter.page.ProgressEvent;
import app.community.feed.CommunityReporter;

import netcallback.ResponseCallback;

import popup.RoundBackgroundDrawable;

public class CommunityHomeHolder extends FragmentDelegate implements View.OnClickListener {
    //引导图显示标志
    private final String GUIDE_FLAG_KEY = "key_of_guide_flag";

    private TextView locationView;
    private TMUISearchBar searchBar;
    private ViewPager viewPager;
    private ImageView publishButton;
    private ViewStub guideStub;
    /**
     * City name last applied by changeCity; it is null until the first change, and repeats of the
     * same name are skipped.
     */
    private String city;
    /**
     * Created and registered in onDestroyView, unregistered in onDestroy.
     */
    private BroadcastReceiver cityReceiver;
    //上次搜索提示词
    private String searchKeyword = "";
    /**
     * Loaded from preferences and set to true before the guide is shown, so the guide appears at
     * most once.
     */
    private boolean guideShown;
    //引导图的父容器
    private View guideLayout;

    public CommunityHomeHolder(View fragmentView) {
        super(fragmentView);
        EventDispatcher.getDefault().register(this);
    }

    /**
     * The label text changes at once, but its visibility changes only when the localization
     * request succeeds; on error the label keeps whatever visibility it had. The name is turned
     * into an id with CityUtils2.getCityId2 before the request.
     */
    private void updateLocationVisibility() {
        locationView.setText(city);
        CommunityApi.getLocalizationConfig(context, CityUtils2.getCityId2(city),
                new ResponseCallback<LocalizationConfig>() {
                    @Override
                    public void onSuccess(LocalizationConfig localizationConfig) {
                        if (localizationConfig.isLocalization()) {
                            locationView.setVisibility(View.VISIBLE);
                        } else {
                            locationView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                    }
                });
    }

    /**
     * The return covers the case where the guide was never inflated. The method can run twice,
     * from the close button and from the timer, so it first removes the pending timer. Hiding the
     * stub after inflation hides the inflated layout.
     */
    private void hideGuide() {
        if (guideLayout == null) {
            return;
        }
        // Through the view, as its getHandler() is null once the page is left and the view detached.
        guideLayout.removeCallbacks(hideGuideTask);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_center_out);
        guideLayout.startAnimation(animation);
        guideStub.setVisibility(View.GONE);
    }

    /**
     * Reads the shared static hint list. When the list is empty the marquee is left as it was.
     */
    private void showHotSearchHints() {
        List<TSearchBarHintBean.TSearchHintWithUrlBean> searchHints = THomeSearchHelper95.searchHints;
        if (!searchHints.isEmpty()) {
            this.searchBar.setMarqueeDataList(searchHints);
        }
    }

    @Override
    public void onDestroyView() {
        // The views are looked up here, so this method has to run before any method that uses
        // them.
        AppBarLayout appBarLayout = view.findViewById(R.id.appbarLayout);
        Space searchSpace = view.findViewById(R.id.space_b_top);
        // Sizes the top spacer to the status bar height: full width, and the height comes from
        // StatusBarUtils.
        searchSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
        viewPager = view.findViewById(R.id.viewPager);
        searchBar = view.findViewById(R.id.fragment_community_search_bar);
        searchBar.setOnClickListener(this);
        locationView = view.findViewById(R.id.navigator_bt_location);
        publishButton = view.findViewById(R.id.navigator_iv_publish);
        guideStub = view.findViewById(R.id.view_stub_guide);
        appBarLayout.setBackground(null);
        publishButton.setOnClickListener(this);
        locationView.setOnClickListener(this);
        // Decides whether onEndRefresh may still show the guide.
        guideShown = PreferenceStore.getInstance().getBoolean(GUIDE_FLAG_KEY);
        IntentFilter filter = new IntentFilter("com.broadcast.index.change_to_location_city");
        // On the city-change broadcast, the last known location is read. A null location is
        // ignored; otherwise its city name goes through changeCity.
        cityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                TLocation location = LocationManager2.getInstance().with(context).getLastLocation();
                if (location != null) {
                    String cityName = location.getCity();
                    changeCity(cityName);
                }
            }
        };
        context.registerReceiver(cityReceiver, filter);
        searchBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onMarqueeClick(final Object obj, final int position) {
                // If no bean is found for the clicked position, an empty bean is used, so the
                // search page still opens and the report still runs.
                TSearchBarHintBean.TSearchHintWithUrlBean hintBean = ListIndexUtil.getItem(THomeSearchHelper95.searchHints, position);
                if (hintBean == null) {
                    hintBean = new TSearchBarHintBean.TSearchHintWithUrlBean();
                }
                // Stops the marquee before the search page opens.
                if (searchBar.getInnerMarqueeView() != null) {
                    searchBar.getInnerMarqueeView().stopScroll();
                }
                // The cast requires that context is an Activity.
                TSearchActivity.startActivityWithShareElement((Activity) context, 0, hintBean, "", searchBar.getMSearchRl(), false, "page_community", 0, true);
                CommunityReporter.reportSearch(hintBean.word, hintBean.url);
            }
        });
        // Restores the last hint keyword; an empty string is used when none was saved.
        searchKeyword = PreferenceStore.getInstance().getString("search_keyword", "");
        searchBar.setHintText(searchKeyword);
        showHotSearchHints();
    }

    private void onGuideCloseClick(View v) {
        hideGuide();
    }

    /**
     * A single Runnable instance, so the exact reference that was posted can later be removed from
     * the queue.
     */
    private final Runnable hideGuideTask = () -> hideGuide();

    private void openPublish() {
        // Opens the publish route from the host activity with request code 875.
        TRoute.obtain("/index/publish").navigation(fragment.getActivity(), 875);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onDestroyView never registered the receiver.
        if (cityReceiver != null && context != null) {
            context.unregisterReceiver(cityReceiver);
        }
        // The handler is null once the view is detached; in that case this step is skipped.
        if (guideLayout != null && guideLayout.getHandler() != null) {
            guideLayout.getHandler().removeCallbacks(hideGuideTask);
        }
        EventDispatcher.getDefault().unregister(this);
    }

    private void persistCity() {
        CityCacheUtils.saveCity(city);
    }

    /**
     * A non-empty current city that equals the new one returns at once. An empty new city falls
     * back to the company-selected city. For example, with city "A" and newCity null, a fallback
     * of "A" returns, while a fallback of "B" sets city to "B", updates the label and saves it.
     * Two empty names pass the first check and reach the fallback branch.
     */
    private void changeCity(String newCity) {
        if (!TextUtils.isEmpty(city) && TextUtils.equals(city, newCity)) {
            return;
        }
        if (TextUtils.isEmpty(newCity)) {
            newCity = CityUtils2.getCompanySelectedCityName();
            if (TextUtils.equals(city, newCity)) {
                return;
            }
            city = newCity;
        } else {
            city = newCity;
        }
        updateLocationVisibility();
        persistCity();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null always takes the fallback branch in changeCity.
        changeCity(null);
        if (searchBar != null && searchBar.getInnerMarqueeView() != null) {
            searchBar.getInnerMarqueeView().startScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (searchBar != null && searchBar.getInnerMarqueeView() != null) {
            searchBar.getInnerMarqueeView().stopScroll();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The throttle is checked before the id is read, so rapid taps on any of the views are
        // dropped.
        if (!ActionThrottle.allowClick()) {
            return;
        }
        if (id == R.id.navigator_iv_publish) {
            CommunityReporter.reportNewContentClick();
            // openPublish runs only as the callback of the login check.
            LoginChecker.checkLoginValid(context, () -> openPublish());
        } else if (id == R.id.navigator_bt_location) {
            // A tap on the location label only sends a report.
            CommunityReporter.reportLocationClick();
        }
    }

    @Override
    public void onEndRefresh() {
        super.onEndRefresh();
        // The guide needs the stub to be bound and the flag to be unset. The flag is saved before
        // inflation, so an error later on still leaves the guide as shown.
        if (guideStub != null && !guideShown) {
            //展示引导提示
            guideShown = true;
            PreferenceStore.getInstance().putBoolean(GUIDE_FLAG_KEY, true);
            // Making the stub visible inflates the guide, and the lookups below depend on that.
            guideStub.setVisibility(View.VISIBLE);
            guideLayout = view.findViewById(R.id.guide_layout_root);
            View vArrow = view.findViewById(R.id.guide_v_arrow);
            ImageView ivGuide = view.findViewById(R.id.guide_iv_icon);
            ivGuide.setImageResource(R.drawable.community_icon_publish_guide);
            TextView tvGuide = view.findViewById(R.id.guide_tv_tip);
            tvGuide.setText("在这里发布内容吧～");
            vArrow.setBackground(new RoundBackgroundDrawable(12, context.getResources().getColor(R.color.community_bg_following_guide)));
            View ivClose = view.findViewById(R.id.guide_iv_close);
            ivClose.setOnClickListener((v) -> onGuideCloseClick(v));
            //调整引导图的位置
            int top = publishButton.getBottom() + publishButton.getHeight();
            int right = DensityUtil.dp2px(8);
            ViewGroup.LayoutParams layoutParams = guideStub.getLayoutParams();
            // The margins are applied only when the parent gives margin layout params.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = top;
                marginLayoutParams.setMarginEnd(right);
            }
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_center_in);
            guideLayout.startAnimation(animation);
            // Hides the guide after 3000 ms unless hideGuide has already removed this task.
            guideLayout.postDelayed(hideGuideTask, 3000);
        }
    }

    /**
     * Delivered on the main thread; event.progress is used directly as the page index.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchTabEvent(ProgressEvent event) {
        if (viewPager != null && event != null) {
            viewPager.setCurrentItem(event.progress);
        }
    }
}
