/*
 * Runs the search entry screen. On launch it reads intent extras to prefill the query text, pick
 * the initial result tab and choose a hint for the search bar. As the user types, it switches
 * between a history/hot-word fragment and an associate-suggestion fragment. A confirmed search is
 * published through the view model's mFindSearchResult. Its observer either routes to a link
 * attached to the hint or a hot word and posts a close event, or opens the result activity with a
 * shared-element transition. A byte bit field records whether the hint may be searched and whether
 * the screen should finish when stopped.
 */
package com.lorvelia.housekeeper.search;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.search.bean.THotSpotBean;
import com.lorvelia.housekeeper.search.bean.TRecommendHotWord;
import com.lorvelia.housekeeper.search.bean.TSearchBarHintBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.housekeeper.search.util.SearchResultRouterInterceptorKt;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.NameHolder;

@Route(path = "/search/mainsearch")
public class TSearchActivity extends TBaseUiActivity implements TMUISearchBar.SearchBarListener, IAndroidAdapterAPI {

    /**
     * Result tab indices. They arrive in the "to" extra and are forwarded as initIndex when the
     * result activity is opened.
     */
    public static final int TOALL = 0;
    public static final int TOVIDEO = 1;
    public static final int TOMEITU = 2;
    public static final int TOCASE = 3;
    public static final int TO3DCASE = 4;
    public static final int TODIARY = 5;
    public static final int TOARTICLE = 6;
    public static final int TOASK = 7;
    public static final int TOUSER = 8;
    public static final int TOCOMPANY = 9;

    /**
     * Origin page codes read from KEY_FROM_PAGE. try2FetchRecommendHotWord maps them to a hot-word
     * type, and FROM_USER and FROM_COMPANY get the fixed hint "搜索" instead of a fetched one.
     */
    public static final int FROM_HOME = 0;
    public static final int FROM_PRETTY_PIC = 1;
    public static final int FROM_CASE = 2;
    public static final int FROM_3D_CASE = 3;
    public static final int FROM_DIARY = 4;
    public static final int FROM_ASK = 5;
    public static final int FROM_JINYAN = 6;
    public static final int FROM_USER = 7;
    public static final int FROM_COMPANY = 8;
    public static final String KEY_FROM_PAGE = "key_from_page";
    public static final String KEY_PRE_PAGE = "key_pre_page";
    public static final String KEY_PRE_WORD = "key_pre_word";
    /**
     * Static, but overwritten from the intent on every onCreate. It decides whether finishing
     * reverses the shared-element transition or simply calls finish.
     */
    private static boolean exitShareAnimation = false;
    public static final String KEY_EXIT_ANIMATION = "exitShareAnimation";

    /**
     * Bit masks combined in the flag byte below. FLAG_DESTROY and FLAG_SUPPORT_HINT_SEARCH are the
     * bits this class sets and reads.
     */
    public static final byte FLAG_DESTROY = 0x01;
    public static final byte FLAG_SHOW_SEARCH_HOME = 0x02;
    public static final byte FLAG_SHOW_SEARCH_ASSOCIATE = 0x04;
    public static final byte FLAG_SHOW_SEARCH_RESULT = 0x08;
    public static final byte FLAG_SUPPORT_HINT_SEARCH = 0x10;//支持提示词搜索
    public static final byte FLAG_RESET_SEARCH_BAR = 0x10;
    /**
     * Starts with no bits set. For example, adding FLAG_DESTROY and then FLAG_SUPPORT_HINT_SEARCH
     * gives 0x11.
     */
    private byte flag = 0x00;

    private String text;
    /**
     * Defaults to -1 when the "to" extra is absent; onCreate may replace it from the viewPagerPage
     * extra.
     */
    private int initIndex;//附带初始状态
    private int fromPage = 0;
    private String preWord;

    private String previousPage;

    /**
     * Created eagerly, but initFragment swaps them for the instances the fragment manager already
     * holds under the same tags, for example after recreation.
     */
    public TSearchHistoryAndHotSpotFragment mHistoryAndHotSpotFragment = new TSearchHistoryAndHotSpotFragment();
    public TSearchAssociateFragment mAssociateFragment = new TSearchAssociateFragment();
    public TSearchViewModel mViewModel;

    private TMUISearchBar shareElementSearchBar;
    private TSearchBarHintBean.TSearchHintWithUrlBean hintBean;

    /**
     * ORs the mask in and narrows the result back to a byte, e.g. 0x01 | 0x10 gives 0x11.
     */
    private void addFlag(int flag) {
        this.flag = (byte) (this.flag | flag);
    }

    /**
     * ANDs with the complement to clear only the masked bits, e.g. 0x11 & ~0x10 gives 0x01.
     */
    private void removeFlag(int flag) {
        this.flag = (byte) (this.flag & (~flag));
    }

    /**
     * True when any bit of the mask is set.
     */
    private boolean hasFlag(int flag) {
        return (this.flag & flag) != 0;
    }

    /**
     * Clears the bar's transition name only when an active configuration exists and the screen was
     * opened from the home page. After that the bar no longer matches the "searchBar"
     * shared-element name on exit.
     */
    private void resetSearchBarUI() {
        if (ActiveConfigureManager.getInstance().getActive() != null && previousPage != null && previousPage.equals(PAGE_HOME)) {
            shareElementSearchBar.setTransitionName("");
        }
    }

    /**
     * 刚进入搜索页面fragment处理
     */
    private void initFragment() {

        // Looks each fragment up by its class-name tag so existing instances are reused and
        // nothing is added twice. Missing ones are added to the same container in one transaction.
        FragmentManager mgr = getSupportFragmentManager();
        Fragment tmpAnimationFragment_0 = mgr.findFragmentByTag(TSearchAssociateFragment.class.getName());
        Fragment tmpAnimationFragment_1 = getSupportFragmentManager().findFragmentByTag(TSearchHistoryAndHotSpotFragment.class.getName());

        FragmentTransaction transaction = mgr.beginTransaction();
        if (tmpAnimationFragment_0 != null) {
            mAssociateFragment = (TSearchAssociateFragment) tmpAnimationFragment_0;
        } else {
            transaction.add(R.id.container, mAssociateFragment, TSearchAssociateFragment.class.getName());
        }
        if (tmpAnimationFragment_1 != null) {
            mHistoryAndHotSpotFragment = (TSearchHistoryAndHotSpotFragment) tmpAnimationFragment_1;
        } else {
            transaction.add(R.id.container, mHistoryAndHotSpotFragment, TSearchHistoryAndHotSpotFragment.class.getName());
        }
        // Allows state loss because this runs from a delayed handler post, which may fire after
        // the activity has saved its state.
        transaction.commitAllowingStateLoss();
    }

    private ObjectAnimator objectAnimatorOut;

    /**
     * Only a focused EditText is tested; a null or non-EditText focus returns false. The bar's
     * vertical band comes from its window location and height. Example: top 100 and height 48 give
     * a band of 100 to 148, so a touch at y 300 returns true and the keyboard is hidden.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int top = l[1];
            int bottom = top + v.getHeight();

            int[] screenSize = DisplayUtils.getScreenSize(this);
            int width = screenSize[0];

            //点击输入框所在横条以外的区域时隐藏键盘
            return !(event.getX() > 0 && event.getX() < width
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN. The event is always passed to super, so the touch still
        // reaches the views after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.base_activity_search);

        //获取intent数据
        text = getIntent().getStringExtra("text");
        // Read before the extras block so viewPagerPage and searchPlaceHolder can override these
        // values.
        initIndex = getIntent().getIntExtra("to", -1);
        fromPage = getIntent().getIntExtra(KEY_FROM_PAGE, 0);
        previousPage = getIntent().getStringExtra(KEY_PRE_PAGE);
        preWord = getIntent().getStringExtra(KEY_PRE_WORD);
        exitShareAnimation = getIntent().getBooleanExtra(KEY_EXIT_ANIMATION, false);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // viewPagerPage 12 maps to TO3DCASE; any other value except -1 is used directly as the
            // tab index. A non-empty searchPlaceHolder replaces the text extra.
            int viewPagerPage = getIntent().getExtras().getInt("viewPagerPage", -1); //viewPagerPage为某些特定tab跳搜索，初始落点也跟随到相应的tab上
            String searchPlaceHolder = getIntent().getExtras().getString("searchPlaceHolder");
            if (viewPagerPage != -1) {
                if (viewPagerPage == 12) {
                    initIndex = TO3DCASE;
                } else {
                    initIndex = viewPagerPage;
                }
            }
            if (!ObjectUtil.isEmpty2(searchPlaceHolder)) {
                text = searchPlaceHolder;
            }
        }

        //初始化viewModel
        mViewModel = ViewModelProviders.of(this).get(TSearchViewModel.class);
        // Set right after the view model is obtained, before any hot-word fetch is issued.
        mViewModel.setFromPage(fromPage);
        shareElementSearchBar = (TMUISearchBar) findViewById(R.id.activity_base_search_bar);
        shareElementSearchBar.getInnerEditText().setVisibility(View.VISIBLE);
        shareElementSearchBar.getInnerEditText().addTextChangedListener(mTextWatcher);
        shareElementSearchBar.setSearchBarListener(this);
        // Clearing the bar routes through onSearch with an empty word. With reallySearch true this
        // becomes a hint search in onReallySearch; with false the trimmed empty word does nothing.
        shareElementSearchBar.setClearListener((text, reallySearch) -> {
            onSearch("", reallySearch);
        });

        // May be null when the caller passed no hint; the view model receives the same value.
        hintBean = (TSearchBarHintBean.TSearchHintWithUrlBean) getIntent().getSerializableExtra("hint");
        mViewModel.setSearchHintWithUrlBean(hintBean);

        // Deferred through the edit text's queue. Setting non-empty text here does not trigger the
        // empty-input branch of the text watcher. Hint priority is the launch hint word, then the
        // default for user and company pages, and otherwise a recommendation that arrives through
        // the getRecommendHotWord observer.
        shareElementSearchBar.getInnerEditText().post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(text)) {
                    shareElementSearchBar.getInnerEditText().setText(text);
                    shareElementSearchBar.getInnerEditText().setSelection(text.length());
                }
                if (hintBean != null && !TextUtils.isEmpty(hintBean.word)) {
                    shareElementSearchBar.getInnerEditText().setHint(hintBean.word);
                    addFlag(FLAG_SUPPORT_HINT_SEARCH);
                } else if (fromPage == FROM_USER || fromPage == FROM_COMPANY) {
                    //设置默认提示词
                    shareElementSearchBar.getInnerEditText().setHint("搜索");
                    removeFlag(FLAG_SUPPORT_HINT_SEARCH);
                } else {
                    try2FetchRecommendHotWord();
                }
            }
        });

        //搜索事件监听
        mViewModel.mFindSearchResult.observe(this, new Observer<TSearchBehaviorBean>() {
            // Held in the observer so the values read from the bean stay available to the jump
            // call at the end of onChanged.
            String searchKey = "";
            String searchMethod = "";

            @Override
            public void onChanged(@Nullable TSearchBehaviorBean bean) {
                if (hintBean == null) {
                    // Replaced with an empty bean so the comparisons below never dereference null.
                    // With no word or url, the hint-link branch cannot match.
                    hintBean = new TSearchBarHintBean.TSearchHintWithUrlBean();
                }
                if (bean != null) {
                    searchKey = bean.getSearchKey();
                    searchMethod = bean.getSearchMethod();
                    String targetTag = bean.getTargetTag();
                    TextUtils.isEmpty(targetTag);
                    //提示词带链接时直接跳转
                    if ((TextUtils.equals(searchKey, SearchResultRouterInterceptorKt.filterEmoji(hintBean.word)) || TextUtils.equals(searchKey, hintBean.word))
                            && !TextUtils.isEmpty(hintBean.url)) {
                        if (bean.getSearchReportBundle() != null) {
                            AppEvent builder = AppWidgetEvent.build("search").putAll(bean.getSearchReportBundle());
                            if (TRoute.isHttpPath(hintBean.url)) {
                                builder.putString("widget_target", "h5_page");
                            } else {
                                builder.putString("widget_target", "detail_page");
                            }
                            builder.report();
                        }
                        TRoute.go(hintBean.url);
                        EventDispatcher.getDefault().post(new TCloseSearchActivityEvent());
                        return;
                    }
                    // Hot words with a non-empty link that match the key, with or without emoji,
                    // are routed the same way but always reported as h5_page. The first match
                    // wins.
                    TDataWrapper<List<THotSpotBean>> value = mViewModel.mHotSpot.getValue();
                    if (value != null && value.data != null && value.data.size() > 0) {
                        for (THotSpotBean hotSpotBean : value.data) {
                            //热词跳转
                            if (!TextUtils.isEmpty(hotSpotBean.link) && (TextUtils.equals(searchKey, SearchResultRouterInterceptorKt.filterEmoji(hotSpotBean.content))
                                    || TextUtils.equals(searchKey, hotSpotBean.content))) {
                                if (bean.getSearchReportBundle() != null) {
                                    AppWidgetEvent.build("search").putAll(bean.getSearchReportBundle())
                                            .putString("widget_target", "h5_page").report();
                                }
                                TRoute.go(hotSpotBean.link);
                                EventDispatcher.getDefault().post(new TCloseSearchActivityEvent());
                                return;
                            }
                        }
                    }
                }
                // Reached only when no link matched. FLAG_DESTROY makes onStop finish this
                // activity once the result screen covers it. The bar's inner layout is passed as
                // the shared element and initIndex selects the starting tab.
                if (bean != null && bean.isShouldJump()) {
                    addFlag(FLAG_DESTROY);
                    TSearchResultActivity.startSearchResultActivityWithShareElement(TSearchActivity.this, searchKey, hintBean, searchMethod, bean, shareElementSearchBar.getMSearchRl(), initIndex, false);
                }
            }
        });


        // The report reads the current input before try2FinishActivity clears focus and finishes.
        shareElementSearchBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
                if (shareElementSearchBar.getInnerEditText() != null) {
                    AppWidgetClickEvent.build().setWidgetUid("search_page_cancle_btn").putString("input_content", shareElementSearchBar.getInnerEditText().getText().toString()).report();
                }
                try2FinishActivity();
            }
        });

        // Fragment setup and showing the keyboard both wait 500 ms on mHandler. Until then,
        // onClearInput and onSearch work on fragments not yet added.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initFragment();
            }
        }, 500);
        //500ms后弹出键盘
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInputFromWindow(shareElementSearchBar.getInnerEditText());
            }
        }, 500);

        //更新placeholder
        mViewModel.getSearchHintChangeEvent().observe(this, new Observer<Event<Object>>() {
            @Override
            public void onChanged(Event<Object> objectEvent) {
                shareElementSearchBar.getInnerEditText().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(text)) {
                            shareElementSearchBar.getInnerEditText().setText(text);
                            shareElementSearchBar.getInnerEditText().setSelection(text.length());
                        }
                        hintBean = mViewModel.getSearchHintWithUrlBean();
                        if (hintBean != null && !TextUtils.isEmpty(hintBean.word)) {
                            shareElementSearchBar.getInnerEditText().setHint(hintBean.word);
                            addFlag(FLAG_SUPPORT_HINT_SEARCH);
                        } else {
                            shareElementSearchBar.getInnerEditText().setHint("搜索");
                            removeFlag(FLAG_SUPPORT_HINT_SEARCH);
                        }
                    }
                });
            }
        });

        // A null recommendation restores the default hint and clears FLAG_SUPPORT_HINT_SEARCH. A
        // non-null one becomes the hint and makes it searchable.
        mViewModel.getRecommendHotWord().observe(this, new Observer<TRecommendHotWord>() {
            @Override
            public void onChanged(TRecommendHotWord recommendHotWord) {
                if (recommendHotWord != null) {
                    shareElementSearchBar.getInnerEditText().setHint(recommendHotWord.getWord());
                    addFlag(FLAG_SUPPORT_HINT_SEARCH);
                } else {
                    shareElementSearchBar.getInnerEditText().setHint("搜索");
                    removeFlag(FLAG_SUPPORT_HINT_SEARCH);
                }
            }
        });
    }

    public static final byte REQUEST_CODE = 0x04;

    private final Handler mHandler = new Handler();

    /**
     * Finishing starts first. The report still reads the input, because the views remain in place
     * until the activity is destroyed.
     */
    @Override
    public void onBackPressed() {
        try2FinishActivity();
        if (shareElementSearchBar.getInnerEditText() != null) {
            AppWidgetClickEvent.build().setWidgetUid("search_page_cancle_btn").putString("input_content", shareElementSearchBar.getInnerEditText().getText().toString()).report();
        }
        super.onBackPressed();
    }

    /**
     * Focus is dropped so the keyboard does not reopen while finishing. resetSearchBarUI runs
     * before choosing between the reversed shared-element exit and a plain finish, so its cleared
     * transition name applies to that exit.
     */
    private void try2FinishActivity() {
        KeyboardUtils.hideSoftInput(this);
        shareElementSearchBar.getInnerEditText().setFocusable(false);
        resetSearchBarUI();
        if (exitShareAnimation) {
            supportFinishAfterTransition();
        } else {
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the view model's tab index back to 0 as the screen is torn down.
        mViewModel.setTabIndex(0);
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Only an empty field reacts here. It brings back the history view and then either sets
        // the fixed hint for user and company pages or fetches a recommendation for the origin
        // page.
        @Override
        public void afterTextChanged(Editable editable) {
            //输入内容被清空时回到历史和热词界面
            if (editable.length() == 0) {
                onClearInput();
                if (fromPage == FROM_USER || fromPage == FROM_COMPANY) {
                    //设置默认提示词
                    shareElementSearchBar.getInnerEditText().setHint("搜索");
                    removeFlag(FLAG_SUPPORT_HINT_SEARCH);
                } else {
                    try2FetchRecommendHotWord();
                }
            }
        }
    };

    @Override
    public void onClearInput() {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(mHistoryAndHotSpotFragment);
            transaction.hide(mAssociateFragment);
            mAssociateFragment.clearData();
            transaction.commitAllowingStateLoss();
            if (mHistoryAndHotSpotFragment != null) {
                mHistoryAndHotSpotFragment.refreshAllData(null);
            }
        } catch (Exception exception) {
        }

    }

    @Override
    public void onCancel() {
        try2FinishActivity();
        AdEventReporter.reportPageClick(TSearchActivity.class, "search_page_cancle_btn");
    }

    @Override
    public void onSearch(@NonNull String word, boolean reallySearch) {
        if (reallySearch) {
            onReallySearch(word, reallySearch);
        } else {
            word = word.trim();
            if (!TextUtils.isEmpty(word)) {
                try {
                    Bundle args = new Bundle();
                    args.putString("key", word);
                    args.putBoolean("key_refresh_data", true);
                    mAssociateFragment.setArguments(args);

                    mAssociateFragment.refreshAllData(word);
                    showAssociateFragment();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Maps the origin page to a hot-word type. PRETTY_PIC gives 2, CASE 3, JINYAN 4, ASK 5 and
     * DIARY 6. Home, 3D case, user, company and unknown pages give 1. preWord is forwarded and may
     * be null.
     */
    private void try2FetchRecommendHotWord() {
        int type;
        switch (fromPage) {
            case FROM_PRETTY_PIC:
                type = 2;
                break;
            case FROM_CASE:
                type = 3;
                break;
            case FROM_DIARY:
                type = 6;
                break;
            case FROM_ASK:
                type = 5;
                break;
            case FROM_JINYAN:
                type = 4;
                break;
            default:
                type = 1;
                break;
        }
        mViewModel.fetchRecommendHotWord(type, preWord);
    }

    /**
     * A trimmed non-empty word becomes search method "1": it is saved to history, reported with
     * its key word and published for the observer to route. An empty word falls back to the hint
     * with method "5", but only when a non-empty hint exists and FLAG_SUPPORT_HINT_SEARCH is set.
     * The early returns skip the final close-result event.
     */
    public void onReallySearch(String word, boolean reallySearch) {
        if (word == null) {
            return;
        }
        word = word.trim();
        //手动输入内容或点击热词都会走这里
        if (!TextUtils.isEmpty(word)) {
            TSearchBehaviorBean event = new TSearchBehaviorBean();
            event.setSearchKey(word);
            event.setSearchMethod("1");

            TSearchHistoryItem item = new TSearchHistoryItem(event.getSearchKey());
            mViewModel.addHistory(item);
            Bundle bundle = new Bundle();
            bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
            bundle.putString("search_method", "1");
            bundle.putString("search_key_word", word);
            event.setSearchReportBundle(bundle);

            // setValue must run on the main thread. The observer registered in onCreate then
            // routes or opens results right away, while the activity is started.
            mViewModel.mFindSearchResult.setValue(event);
            //选择后转入热词界面
            showHotSpotFragment();
            // Set after every typed search, so a later empty submit searches whatever hint text is
            // then shown.
            addFlag(FLAG_SUPPORT_HINT_SEARCH);
        } else {
            CharSequence hint = shareElementSearchBar.getInnerEditText().getHint();
            if (hint == null) {
                return;
            }
            if (!TextUtils.isEmpty(hint.toString())) {
                //不支持提示词搜索时直接返回
                if (!hasFlag(FLAG_SUPPORT_HINT_SEARCH)) {
                    return;
                }
                //使用提示词搜索
                TSearchBehaviorBean event = new TSearchBehaviorBean();
                event.setSearchKey(hint.toString());
                event.setSearchMethod("5");
                // Stays empty when there is no hint bean, so the report always carries a
                // widget_href string.
                String link = "";
                if (hintBean != null) {
                    link = hintBean.url;
                }
                Bundle bundle = new Bundle();
                bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
                bundle.putString("search_method", "5");
                bundle.putString("widget_href", link);
                bundle.putString("search_key_word", hint.toString());
                event.setSearchReportBundle(bundle);

                mViewModel.mFindSearchResult.setValue(event);

                TSearchHistoryItem item = new TSearchHistoryItem(event.getSearchKey());
                mViewModel.addHistory(item);

                // Broadcasts the hint text as a NameHolder event to any registered subscriber.
                EventDispatcher.getDefault().post(new NameHolder(hint.toString()));
            }

        }
        // Posted after a typed search and after any search-or-no-op path that passes the hint
        // checks. It lets an open result activity close before a new one is started.
        EventDispatcher.getDefault().post(new TSearchResultActivity.TCloseSearchResultActivityEvent());

    }

    /**
     * Clears the suggestion data after the commit is queued, so the hidden fragment does not keep
     * stale results.
     */
    private void showHotSpotFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(mHistoryAndHotSpotFragment);
        transaction.hide(mAssociateFragment);
        transaction.commitAllowingStateLoss();

        mAssociateFragment.clearData();
    }


    /**
     * Leaves the suggestion data as refreshed by onSearch; only visibility changes.
     */
    private void showAssociateFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mHistoryAndHotSpotFragment);
        transaction.show(mAssociateFragment);
        transaction.commitAllowingStateLoss();

    }

    public static final String PAGE_COMMUNITY = "page_community";
    /**
     * Compared with the KEY_PRE_PAGE extra in resetSearchBarUI.
     */
    public static final String PAGE_HOME = "page_homepage_home";
    public static final String PAGE_SEARCH_RESULT = "page_search_result";

    /**
     * searchRL is the shared element under the name "searchBar". beLight is stored under the
     * "flag" extra. No preWord is sent, so the recommendation request gets null.
     */
    public static void startActivityWithShareElement(Activity activity, int initIndex, TSearchBarHintBean.TSearchHintWithUrlBean hintBean, String text, View searchRL, boolean beLight, String previousPage, int fromPage, boolean exitShareAnimation) {

        Intent intent = new Intent(activity, TSearchActivity.class);
        intent.putExtra("to", initIndex);
        intent.putExtra("text", text);
        intent.putExtra("hint", hintBean);
        intent.putExtra("flag", beLight);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        intent.putExtra(KEY_PRE_PAGE, previousPage);
        intent.putExtra(KEY_EXIT_ANIMATION, exitShareAnimation);
        //“searchBar”为共享元素跳转动画标识符
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, searchRL, "searchBar");
        activity.startActivity(intent, activityOptionsCompat.toBundle());
    }

    /**
     * Same as the overload above, but also carries preWord for the recommended hot-word request.
     */
    public static void startActivityWithShareElement(Activity activity, int initIndex, TSearchBarHintBean.TSearchHintWithUrlBean hintBean, String text, View searchRL, boolean beLight, String previousPage, int fromPage, String preWord, boolean exitShareAnimation) {

        Intent intent = new Intent(activity, TSearchActivity.class);
        intent.putExtra("to", initIndex);
        intent.putExtra("text", text);
        intent.putExtra("hint", hintBean);
        intent.putExtra("flag", beLight);
        intent.putExtra(KEY_PRE_WORD, preWord);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        intent.putExtra(KEY_PRE_PAGE, previousPage);
        intent.putExtra(KEY_EXIT_ANIMATION, exitShareAnimation);
        //“searchBar”为共享元素跳转动画标识符
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, searchRL, "searchBar");
        activity.startActivity(intent, activityOptionsCompat.toBundle());
    }

    /**
     * Starts with no transition. fromPage falls back to FROM_HOME and exitShareAnimation to false,
     * so finishing uses a plain finish.
     */
    public static void startActivity(Context context, int initIndex, TSearchBarHintBean.TSearchHintWithUrlBean hintBean, String text) {

        Intent intent = new Intent(context, TSearchActivity.class);
        intent.putExtra("to", initIndex);
        intent.putExtra("text", text);
        intent.putExtra("hint", hintBean);
        context.startActivity(intent);
    }

    /**
     * Text only. With no hint extra, the hint comes from the recommendation for the home origin.
     */
    public static void startActivity(Context context, int initIndex, String placeHolder) {
        Intent intent = new Intent(context, TSearchActivity.class);
        intent.putExtra("to", initIndex);
        intent.putExtra("text", placeHolder);
        context.startActivity(intent);
    }

    /**
     * Lets the caller set the origin page, which drives the hint choice and the hot-word type.
     */
    public static void startActivity(Context context, int initIndex, String placeHolder, int fromPage) {
        Intent intent = new Intent(context, TSearchActivity.class);
        intent.putExtra("to", initIndex);
        intent.putExtra("text", placeHolder);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        context.startActivity(intent);
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        // The isRegistered checks keep repeated attach or detach calls from registering twice or
        // unregistering an absent subscriber. Close events are received only while the window is
        // attached.
        super.onAttachedToWindow();
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    /**
     * Handled on the main thread, then posted to the bar's queue so finishing runs after the
     * current dispatch returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchKeyUpdateEvent(TCloseSearchActivityEvent event) {
        shareElementSearchBar.post(new Runnable() {
            @Override
            public void run() {
                try2FinishActivity();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set only when the observer opened the result activity, so leaving for other screens
        // keeps this one alive.
        if (hasFlag(FLAG_DESTROY)) {
            finish();
        }
    }

    /**
     * A null field is ignored. Focusability is restored because try2FinishActivity turns it off
     * before focus is requested.
     */
    private void showSoftInputFromWindow(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * A field-less marker; posting it makes any registered instance of this screen finish itself.
     */
    public static class TCloseSearchActivityEvent {

    }
}
