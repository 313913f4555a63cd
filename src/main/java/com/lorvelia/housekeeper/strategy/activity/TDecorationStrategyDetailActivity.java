/*
 * Shows a strategy detail web page and, once the page reports its tab list through an event-bus
 * event, adds a draggable bottom fragment. The event handler parses the JSON tab list, saves the
 * strategy name and id to the view model and search history, and publishes the visible tabs
 * through the view model's LiveData. tagObserver reacts to a non-empty list by adding the
 * fragment. A close event from the view model removes the fragment and stores the close time under
 * a per-strategy preference key, which generateBottomDropFragment checks before adding it again.
 * Releasing a far enough pull on the web view wrapper fires a delayed view model event.
 */
package com.lorvelia.housekeeper.strategy.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import route2.UriParamParser;
import com.lorvelia.housekeeper.base.util.DateUtil;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.event.TDecorationStrategyTabEvent;
import com.lorvelia.housekeeper.search.TSearchHistoryUtils;
import com.lorvelia.housekeeper.strategy.bean.TStrategyDetailInfoResponse;
import com.lorvelia.housekeeper.strategy.fragment.TStrategyDetailBottomDragFragment;
import com.lorvelia.housekeeper.strategy.view.NestedTouchScrollingLayout;
import com.lorvelia.housekeeper.strategy.controller.TStrategyDetailViewModel;

import common.PreferenceStore;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/newdecorationraiders/detail")
public class TDecorationStrategyDetailActivity extends TWebCollectDetailActivity implements
        View.OnClickListener {
    public static final String KEY_ID_EXTRA="itemId";
    public static final String KEY_FLAG_EXTRA = "hidedropdown";
    public static final String KEY_FLAG_TITLE="key_flag_title";
    public static final String KEY_FLAG_PAGE_UID = "page_uid";
    public static final String USER_HAS_CHOOSE_STRATEGY="user_has_choose_strategy";
    /**
     * The same list instance is cleared and refilled by the event handler, then set as the
     * LiveData value.
     */
    List<TStrategyDetailInfoResponse.TabItem> tabItemList = new ArrayList<>();
    TStrategyDetailViewModel viewModel;
    private TStrategyDetailBottomDragFragment tStrategyDetailBottomDragFragment;
    private String strategyName;
    private String strategyId;
    public NestedTouchScrollingLayout webViewWrapper;
    public static final int STRATEGY_DOUBLE_LIST_ACTIVITY_REQUEST_CODE=100;
    /**
     * This is the id the page was opened for, taken from the intent extra or the url. It keys the
     * close-time preference and filters incoming events. strategyId is the id reported by the
     * event.
     */
    private String mStrategyId;
    public TSearchHistoryUtils historyUtils;
    public static final String STRATEGY_HISTORY = "strategy_history_item";

    static void showBottomDropFragment(TDecorationStrategyDetailActivity activity){
        activity.generateBottomDropFragment();
    }

    static void hideBottomDropFragment(TDecorationStrategyDetailActivity activity){
        activity.removeBottomDropFragment();
    }

    // Shows the bottom fragment unless the user closed it earlier the same day
    private void generateBottomDropFragment(){
        // When mStrategyId is null, string concatenation makes the key end in the text null, so
        // all pages without an id share one close-time entry.
        String key = getSpKey();
        long data = PreferenceStore.getInstance().getLong(key);
        // The null check stops a second add when the tab list LiveData delivers again.
        if (!DateUtil.isSameDay(data) && tStrategyDetailBottomDragFragment == null){
            tStrategyDetailBottomDragFragment = TStrategyDetailBottomDragFragment.newInstance(strategyName,strategyId);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_strategy_detail_bottom_drop,tStrategyDetailBottomDragFragment).commitAllowingStateLoss();
        }
    }

    private String getSpKey() {
        return "key_close_strategy_bottom_fragment/" + mStrategyId;
    }

    private void removeBottomDropFragment(){
        String key = getSpKey();
        // The close time is stored even when no fragment is held, so the next generate call on the
        // same day still skips it.
        PreferenceStore.getInstance().putLong(key, System.currentTimeMillis());

        if (tStrategyDetailBottomDragFragment != null){
            // The field keeps its reference after removal, so the null check in
            // generateBottomDropFragment prevents re-adding in this activity instance.
            getSupportFragmentManager().beginTransaction().remove(tStrategyDetailBottomDragFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tdecoration_strategy_detail;
    }

    /**
     * itemId travels as a String extra because onCreate reads it with getString. A non-empty url
     * is not passed through directly. Only its own url query parameter is decoded and forwarded,
     * so a value a%2Fb arrives as a/b.
     */
    static public void startActivity(Context context, int itemId, int flag, String pageUid,String title,String url) {
        Intent intent = new Intent(context, TDecorationStrategyDetailActivity.class);
        intent.putExtra(KEY_ID_EXTRA, String.valueOf(itemId));
        intent.putExtra(KEY_FLAG_EXTRA, flag);
        intent.putExtra(KEY_FLAG_PAGE_UID,pageUid);
        intent.putExtra(KEY_FLAG_TITLE,title);
        if (!TextUtils.isEmpty(url)){
           Bundle bundle =  UriParamParser.parseQueryToBundle(Uri.parse(url));
           String web_url =  bundle.getString("url");
           // A link without a url parameter adds no url extra.
           if (web_url != null) {
            web_url = URLDecoder.decode(web_url);
           intent.putExtra("url",web_url);
           }
        }
        context.startActivity(intent);
    }

    @Override
    public boolean showWebTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewWrapper = findViewById(R.id.activity_decoration_strategy_detail_webview_wrapper);
        viewModel = ViewModelProviders.of(this).get(TStrategyDetailViewModel.class);
        historyUtils = TSearchHistoryUtils.getInstance(3, STRATEGY_HISTORY);
        // The observer is kept in a field so onDestroy can detach it.
        tagObserver = new Observer<List<TStrategyDetailInfoResponse.TabItem>>() {
            @Override
            public void onChanged(List<TStrategyDetailInfoResponse.TabItem> tabItems) {
                if (tabItems != null && !tabItems.isEmpty()){
                    showBottomDropFragment(TDecorationStrategyDetailActivity.this);
                }
            }
        };
        viewModel.getTabList().observe(this, tagObserver);
        viewModel.getFragmentCloseClickEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    hideBottomDropFragment(TDecorationStrategyDetailActivity.this);
                }
            }
        });
        webViewWrapper.setDampingDown(0.7f);
        webViewWrapper.setDampingUp(0.2f);
        webViewWrapper.registerNestScrollChildCallback(new NestedTouchScrollingLayout.NestScrollListener() {
            @Override
            public void onRelease(float damp, int dragDirection) {
                // The wrapper is snapped back on every release before the threshold check.
                webViewWrapper.recover(0);
                // Only a release whose damp value is below -200 counts. For example, -250 fires
                // the event 300 ms later, while -150 does nothing.
                if (damp < -200) {
                    webViewWrapper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.fireWebViewReleasedEvent();
                        }
                    }, 300);

                }


            }

            @Override
            public void onScrolling(float totalDamp) {

            }

            @Override
            public void onTouchMove(MotionEvent ev, float rawY, float totalDamp) {

            }

            @Override
            public void onTouchDown(float startX, float startY) {

            }

            @Override
            public void onStateChanged(int state) {

            }
        });
        // With no extras at all, mStrategyId stays null and every event is accepted.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            mStrategyId = bundle.getString(KEY_ID_EXTRA);//获取发送过来的id
            // When no id extra was given, the id query parameter of the inherited url field is
            // used instead.
            if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(mStrategyId)){
                Uri uri = Uri.parse(url);
                mStrategyId = uri.getQueryParameter("id");
            }
        }
    }
    private Observer<List<TStrategyDetailInfoResponse.TabItem>> tagObserver;
    /**
     * Set on the first non-null event, so each activity instance handles at most one event.
     */
    private boolean hasReceivedEvent = false;

    @Subscribe
    public void onDecorationStrategyTabEvent(TDecorationStrategyTabEvent event){
        if (event != null && event.getJsonObject() != null){
            if (hasReceivedEvent){
                return;
            }
            // The flag is set before parsing. An event that later fails to parse or names another
            // strategy still blocks all later events.
            hasReceivedEvent = true;
            JSONObject object = event.getJsonObject();
            // Any missing key or wrong type throws and lands in the catch. Nothing is published
            // then, though tabItemList may already be cleared or partly filled.
            try {
                JSONArray array = object.getJSONArray("tabList");
                // The clear happens before the id check, so a mismatched event leaves the list
                // empty without publishing it.
                tabItemList.clear();
                strategyName=object.getString("strategyName");
                strategyId=object.getString("strategyId");
                // Events for a different strategy are dropped. When mStrategyId is empty, any
                // strategy is accepted.
                if (!TextUtils.isEmpty(mStrategyId) && !mStrategyId.equals(strategyId)) {
                    return;
                }
                for (int i = 0; i < array.length(); i++) {
                    String tabId = array.getJSONObject(i).getString("tabId");
                    String tabName = array.getJSONObject(i).getString("tabName");
                    boolean isShow = array.getJSONObject(i).getBoolean("isShow");
                    // Tabs with isShow false are skipped. If every tab is hidden, an empty list is
                    // published and tagObserver adds no fragment.
                    if (isShow) {//如果为true
                        tabItemList.add(new TStrategyDetailInfoResponse.TabItem(tabId, tabName));
                    }
                }
                // Name and id must both be non-empty to reach the view model and history. The tab
                // list is published either way.
                if (!TextUtils.isEmpty(strategyName)&&!TextUtils.isEmpty(strategyId)){
                    viewModel.setStrategyName(strategyName);
                    viewModel.setStrategyId(strategyId);
                    historyUtils.addHistroy(strategyName,strategyId);
                }
                // Publishing triggers tagObserver, which adds the bottom fragment for a non-empty
                // list.
                viewModel.getTabList().setValue(tabItemList);
            } catch (Exception e) {
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks cover a destroy that happens before onCreate assigned these fields.
        if (viewModel != null && tagObserver!=null){
            viewModel.getTabList().removeObserver(tagObserver);
        }
    }
}
