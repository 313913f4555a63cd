/*
 * Drives the home page search header: a city label that opens a city picker, and a search bar
 * whose hint text rotates through hot words fetched from the server. bindView wires the views,
 * restores the last hint word from preferences and starts the hint fetch. onResume registers a
 * location broadcast receiver, syncs the city from preferences and starts a Handler that flips the
 * hint every 4 seconds. onStop stops the rotation and saves the current word. City changes from
 * the picker result, the broadcast or preferences all go through switchCity. The hint list and
 * rotation index are static, so every instance shares them.
 */
package com.lorvelia.housekeeper.index.home.module.search;

import android.annotation.SuppressLint;
import android.app.SharedElementCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.housekeeper.TMainViewModel;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.city.TCitySelectActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.event.city.CityChangeEvent;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.ClickThrottle;
import com.lorvelia.housekeeper.base.view.TBaseShareElementSearchBar;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.planB.THomePlanBContainer;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.housekeeper.page.card.BaseHomeCard;
import com.lorvelia.housekeeper.page.card.tracking.logger.HomeTrackingLogger;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.supreme.sdk.net.NetError;
import com.lorvelia.supreme.sdk.utils.SharedPrefsHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.Analytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class THomeSearchHelper extends BaseHomeCard {

    private TextView locationText;

    private String cityName;

    /**
     * Static list shared across instances; loadSearchHints refills it in place, and the rotation
     * handler and openSearchPage read it.
     */
    public static List<TSearchBarHintBean.TSearchHintWithUrlBean> searchHints = new ArrayList<>();

    /**
     * Word currently shown as the hint; it is persisted under "search_keyword" in onStop and
     * reloaded in bindView.
     */
    private String hotWord;

    private View searchBarBg;

    TBaseShareElementSearchBar searchBar;

    private ViewFlipper tipFlipper;

    private TextView tipText01;

    private TextView tipText02;

    private static final int ROTATE_MESSAGE_WHAT = 1;

    @SuppressLint("HandlerLeak")
    private Handler rotateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!searchHints.isEmpty() && searchHints.size() > 1) {
                // Wraps at the end: with 3 hints and index 2, 2+1 > 2, so the index returns to 0.
                if (hotWordIndex + 1 > searchHints.size() - 1) {
                    hotWordIndex = 0;
                } else {
                    advanceHotWordIndex();
                }
                // advanceHotWordIndex may skip the increment, and loadSearchHints leaves the index
                // one below its target (possibly -1), so out-of-range values are clamped to 0
                // before get().
                if (hotWordIndex < 0 || hotWordIndex > searchHints.size() - 1) {
                    hotWordIndex = 0;
                }
                hotWord = searchHints.get(hotWordIndex).word;
                flipHotWord();
            } else if (searchHints.size() == 1) {
                hotWord = searchHints.get(0).word;
                tipText01.setText(hotWord);
                tipText02.setText(hotWord);
            }
            // Clearing pending messages before re-posting keeps exactly one tick queued, even if
            // onResume also posted one.
            rotateHandler.removeCallbacksAndMessages(null);
            rotateHandler.sendEmptyMessageDelayed(ROTATE_MESSAGE_WHAT, 4000);
        }
    };

    /**
     * 保存当前城市到公共参数和本地
     */
    private void saveCityToPrefs() {
        // The city id is written under both "cityId" and "cityid" keys; the name is also stored in
        // preferences, and onResume later compares it with the field.
        CommonParams.put("cityName", cityName);
        String cityId = CityUtils.getCityIdByName(cityName);
        CommonParams.put("cityId", cityId);
        CommonParams.put("cityid", cityId);
        SharedPrefsHelper.getInstance().saveString("COMPANY_SELECTED_CITY", cityName);
        Analytics.setCity(cityName);
    }

    public THomeSearchHelper(TBaseUiFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner owner) {

    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        if (itemView == null) {
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        searchBar = itemView.findViewById(R.id.home_b_search_bar);
        searchBarBg = itemView.findViewById(R.id.home_b_search_bar_bg);
        locationText = itemView.findViewById(R.id.tv_search_location);
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickThrottle.isValidClick()) return;
                openCityPicker();
            }
        });

        // cityName is set before switchCity, so that call only updates the label and view-model
        // state and returns before the reset branch.
        cityName = CityUtils.getCurrentCityName();
        switchCity(cityName);
        refreshMainViewModel();

        searchBar.getViewFlipper().setVisibility(View.VISIBLE);
        // 设置ViewFlipper的切换动画
        tipFlipper = searchBar.getViewFlipper();
        tipFlipper.setInAnimation(getContext(), R.anim.translate_up_in_y);
        tipFlipper.setOutAnimation(getContext(), R.anim.translate_up_out_y);
        tipText01 = searchBar.getTvTip01();
        tipText02 = searchBar.getTvTip02();

        // Restores the word saved in onStop so the bar shows it before the network hints arrive;
        // loadSearchHints then moves on to the word after it.
        hotWord = SharedPrefsHelper.getInstance().getString("search_keyword", "");
        tipText01.setText(hotWord);

        // 请求热词
        loadSearchHints();

        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickThrottle.isValidClick()) return;
                openSearchPage();
            }
        });

        searchBar.getSearchIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickThrottle.isValidClick()) return;
                openSearchPage();
            }
        });

        applyThemeColors();
    }

    /**
     * Applies colors from the active campaign configuration, if there is one, to the location
     * text, the tinted icons and both hint TextViews, and hides the bar's own background view. Any
     * failure is printed and stops the remaining styling.
     */
    private void applyThemeColors() {
        ActiveConfigureBean activeConfigureBean = ActiveConfigureManager.getInstance().getActive();
        if (activeConfigureBean == null) {
            return;
        }
        try {
            locationText.setTextColor(activeConfigureBean.getTheme().getTextNormalColor());

            ImageView locationIcon = itemView.findViewById(R.id.iv_search_location);
            locationIcon.setImageDrawable(getContext().getDrawable(R.drawable.index_city_arrow));
            locationIcon.setImageTintList(ColorStateList.valueOf(activeConfigureBean.getTheme().getIconBackgroundColor()));

            ImageView publishIcon = itemView.findViewById(R.id.btn_home_publish);
            publishIcon.setImageDrawable(getContext().getDrawable(R.drawable.index_btn_publish));
            publishIcon.setImageTintList(ColorStateList.valueOf(activeConfigureBean.getTheme().getIconBackgroundColor()));

            ImageView searchIcon = searchBar.findViewById(R.id.layout_base_share_element_search_bar_iv_search);
            searchIcon.setImageDrawable(getContext().getDrawable(R.drawable.index_head_calculator));
            searchIcon.setImageTintList(ColorStateList.valueOf(activeConfigureBean.getTheme().getIconBackgroundColor()));

            tipText01.setTextColor(activeConfigureBean.getTheme().getTextNormalColor());
            tipText02.setTextColor(activeConfigureBean.getTheme().getTextNormalColor());
            searchBar.getViewBG().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCityPicker() {
        HomeTrackingLogger.trackClick("homepage_locate_btn");
        Intent intent = new Intent(getContext(), TCitySelectActivity.class);
        intent.putExtra("current_city", cityName);
        // Request code 1 is what onActivityResult checks for when the picker returns.
        mFragment.startActivityForResult(intent, 1);
    }

    /**
     * Static rotation position into searchHints, shared with the handler and advanceHotWordIndex.
     */
    public static int hotWordIndex;

    /**
     * Alternates which of the two flipper children receives the new word, using tipText01's
     * Boolean tag as the toggle. A null tag counts as false, so the first flip writes tipText02,
     * the view showNext brings in.
     */
    private void flipHotWord() {
        if (null != tipText02) {
            // 将要显示的热词设置到即将隐藏的view
            if (tipText01.getTag() != null && (boolean) tipText01.getTag()) {
                tipText01.setTag(false);
                tipText01.setText(hotWord);
            } else {
                tipText01.setTag(true);
                tipText02.setText(hotWord);
            }
        }
        // 翻转操作
        if (null != tipFlipper) tipFlipper.showNext();
    }

    /**
     * Increments only when ClickThrottle reports its interval has passed; otherwise the index
     * stays put for this tick.
     */
    public static void advanceHotWordIndex() {
        if (!ClickThrottle.isIntervalPassed()) return;
        hotWordIndex++;
    }

    private void openSearchPage() {
        AppWidgetClickEvent.build()
                .setPageUid(THomeBFragment.class)
                .setWidgetUid("homepage_search_bar")
                .putString("search_key_word", hotWord)
                .report();
        TSearchBarHintBean.TSearchHintWithUrlBean hint = new TSearchBarHintBean.TSearchHintWithUrlBean();
        // Without a break, the last hint whose word equals hotWord is chosen; if none matches, an
        // empty hint bean is sent.
        if (searchHints != null) {
            for (TSearchBarHintBean.TSearchHintWithUrlBean i : searchHints) {
                if (i.word.equals(hotWord)) {
                    hint = i;
                }
            }
        }

        // Search type 0 when the plan-B container's first page is current, otherwise 3.
        int searchType = THomePlanBContainer.curFragmentPos == 0 ? 0 : 3;

        Intent intent = new Intent(getContext(), TSearchActivity.class);
        intent.putExtra("to", searchType);
        intent.putExtra("text", "");
        intent.putExtra("hint", hint);
        intent.putExtra("key_pre_page", "page_homepage_home");

        // The background is hidden for the shared-element transition and made visible again in
        // onStop.
        searchBarBg.setVisibility(View.INVISIBLE);
        // The search bar's transition name pairs it with the matching element in TSearchActivity
        // for the scene transition.
        Pair pair = Pair.create(searchBar, ViewCompat.getTransitionName(searchBar));
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mFragment.getActivity(), pair);
        getContext().startActivity(intent, options.toBundle());

        mFragment.getActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
                return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
            }

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
            }

            @Override
            public void onSharedElementsArrived(List<String> sharedElementNames, List<View> sharedElements, OnSharedElementsReadyListener listener) {
                super.onSharedElementsArrived(sharedElementNames, sharedElements, listener);
            }
        });

    }

    /**
     * Replaces the shared hint list with the server result and picks the next word to show. On
     * error the list and the current word are left as they are.
     */
    private void loadSearchHints() {
        TSearchUtil.getHomeSearchBarHint(new TSearchUtil.HomeSearchHintCallBack() {
            @Override
            public void onSuccess(List<TSearchBarHintBean.TSearchHintWithUrlBean> hints) {
                searchHints.clear();
                searchHints.addAll(hints);

                boolean needReset = true;

                // 当前热词在热词列表中且不是最后一个时取下一个，否则从第一个开始
                if (!TextUtils.isEmpty(hotWord)) {
                    // Looks for the current word: if it sits at index i and is not the last, the
                    // hint at i+1 is chosen. A match on the last element falls through to the
                    // reset.
                    for (int i = 0; i < searchHints.size(); i++) {
                        if (TextUtils.equals(hotWord, searchHints.get(i).word)) {
                            if (i >= searchHints.size() - 1) {
                                continue;
                            }
                            hotWord = searchHints.get(i + 1).word;
                            hotWordIndex = i + 1;
                            needReset = false;
                            break;
                        }
                    }
                }
                // Resets to the first hint when the current word is empty, not found or last. An
                // empty result leaves hotWord unchanged.
                if (needReset && !searchHints.isEmpty()) {
                    // Reads element 0 only when the fetched hint list holds at least one hint.
                    hotWord = searchHints.get(0).word;
                    hotWordIndex = 0;
                }
                // Leaves the index one below the chosen hint so the next handler tick advances
                // onto it. Example: a match at 1 of 4 sets 2, stored as 1, and the next tick
                // advances to 2, the word already in hotWord. On reset, 0 becomes -1, and the tick
                // advances to 0 or clamps to 0.
                hotWordIndex--;
            }

            @Override
            public void onError(NetError error) {
                // 热词获取失败就显示本地热词
            }
        });
    }

    public TBaseShareElementSearchBar getSearchBar() {
        return searchBar;
    }

    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner owner) {

    }

    /**
     * Pushes the current city to the main view model and re-enables the IM entrance flag. A
     * non-TMainActivity host makes the cast throw, which the catch swallows.
     */
    public void refreshMainViewModel() {
        try {
            TMainActivity mainActivity = (TMainActivity) mFragment.getActivity();
            if (mainActivity == null || mainActivity.isFinishing() || mainActivity.mainViewModel == null)
                return;
            mainActivity.mainViewModel.setCityForIm();
            mainActivity.mainViewModel.closeGroupEntrance();
            mainActivity.mainViewModel.hasActiveCloseImEntrance = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is created and registered only once, on the first resume with a null
        // receiver; onDetach unregisters it.
        if (locationReceiver == null) {
            locationReceiver = new ChangeToLocationCityReceiver();
            if (mFragment != null && mFragment.getActivity() != null) {
                IntentFilter changeToLocationCity = new IntentFilter("com.broadcast.index.change_to_location_city");
                mFragment.getActivity().registerReceiver(locationReceiver, changeToLocationCity);
            }
        }

        // Preferences hold the last saved city, which may have been written elsewhere since
        // bindView. The field is the default, so a missing entry causes no switch.
        String city = SharedPrefsHelper.getInstance().getString("COMPANY_SELECTED_CITY", cityName);
        if (!TextUtils.isEmpty(city) && !city.equals(cityName)) {
            switchCity(city);
        }
        if (mFragment != null && mFragment.getActivity() instanceof TMainActivity) {
            TMainActivity activity = (TMainActivity) mFragment.getActivity();
            // Rotation starts after 500 ms only when the main activity's bottom tab 0 is selected.
            if (activity.curSelBottomPosition == 0) {
                rotateHandler.removeCallbacksAndMessages(null);
                rotateHandler.sendEmptyMessageDelayed(ROTATE_MESSAGE_WHAT, 500);
            }
        }
        if (ActiveConfigureManager.getInstance().getActive() == null) {
            getSearchBar();
        }
    }

    /**
     * Handles the change-to-location-city broadcast by switching to the city of the last known
     * location; a null location is ignored.
     */
    public class ChangeToLocationCityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            TLocation location = LocationManager2.getInstance().with(getContext()).getLocation();
            if (location == null) {
                return;
            }
            switchCity(location.getCity());
        }
    }

    private ChangeToLocationCityReceiver locationReceiver;

    /**
     * Every city change funnels through here. The view-model calls and the label update run even
     * for the same city, while the reset, persistence, event and hint reload run only when the
     * city actually changes.
     */
    private void switchCity(String city) {
        if (TextUtils.isEmpty(city) || null == locationText) return;
        TMainActivity activity = (TMainActivity) mFragment.getActivity();
        if (activity == null) return;
        TMainViewModel mainVm = activity.mainViewModel;
        if (mainVm == null) return;
        mainVm.setCityForIm();
        activity.mainViewModel.getCommunityName();
        // 设置新的城市
        locationText.setText(city);
        // Stops here for an unchanged city, so re-selecting the same city does not clear home
        // state or refetch hints.
        if (city.equals(cityName)) return;
        // 重置首页状态
        THomeVMController.isShowBusiness = true;
        THomeVMController.pullToRefreshCount = 0;
        // The field is assigned before saveCityToPrefs because that method reads cityName.
        cityName = city;
        saveCityToPrefs();
        EventBus.getDefault().post(new CityChangeEvent(4));
        loadSearchHints();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the shown word for bindView to restore, and clears the queue so rotation stops
        // while the page is stopped.
        SharedPrefsHelper.getInstance().putString("search_keyword", hotWord);
        rotateHandler.removeCallbacksAndMessages(null);
        // 设置搜索框背景可见
        searchBarBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mFragment != null && mFragment.getActivity() != null && locationReceiver != null)
            mFragment.getActivity().unregisterReceiver(locationReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on result code 2 from the picker launched with request code 1; a null city
        // extra is ignored.
        if (resultCode == 2 && requestCode == 1) {
            TCity city = (TCity) data.getSerializableExtra("city");
            if (city != null) {
                CommonParams.put("cityName", city.getName());
                CommonParams.put("cityid", CityUtils.getCityIdByName(city.getName()));
                switchCity(city.getName());

                refreshMainViewModel();
            }
        }
    }
}
