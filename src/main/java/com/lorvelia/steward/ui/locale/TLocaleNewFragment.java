/*
 * Shows a pageable list of diary locales in two modes, newest (type 1) and nearby (type 2), which
 * the user switches from a drop-down menu at the top. Views are bound in onCreateView.
 * onActivityCreated then builds the request state, and loadList creates a fresh PageLoader and
 * LocaleListAdapter that share one item list, so any edit made through pager.getItems() shows
 * after notifyDataSetChanged. Location results arrive through the LocationCallback methods and
 * trigger a reload only when a nearby pull-to-refresh is waiting for them. A broadcast receiver
 * and handleResult keep the user's own last locale, read through LocaleInfoChecker, inserted into
 * that shared list or removed from it.
 */
package com.lorvelia.steward.ui.locale;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.database.entity.TLocation;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.LiveApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.locale.TLocaleDiaryParameter;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.steward.adapter.LocaleListAdapter;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.custom.PageingListView;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.popwindow.PopInfo;
import com.lorvelia.steward.ui.popwindow.PopWindowManager;
import com.lorvelia.steward.util.StatisticsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.location.LocationCallback;
import location.LocationHelper;

/**
 * Acts as its own click listener for the header and menu rows, and as the LocationCallback passed
 * to LocationHelper, so location results land in onSuccess and onError below.
 */
public class TLocaleNewFragment extends TBaseUiFragment implements View.OnClickListener, LocationCallback {

    private TRefreshView refreshView;
    private PageingListView listView;
    private LocaleListAdapter adapter;
    private List<TLocale> locales;
    private LiveApi localeApi;
    private TBaseFilter filter;
    /**
     * Rebuilt by every loadList call; its item list is the adapter's backing list and is the list
     * the item-click handler indexes by position.
     */
    private PageLoader<TLocale> pager;
    /**
     * Rows asked for per page; handleResult compares the server's total row count with the loaded
     * item count to decide whether more pages remain.
     */
    private int pageSize = 30;
    private TextView selectorText;
    private ImageView selectorImage;

    /**
     * Set only by a nearby-mode pull-to-refresh; the next location success or error clears it and
     * reloads, while other location results only store the coordinates.
     */
    private boolean waitingLocation;

    private LinearLayout typeSelector;
    private ImageView arrowImage;
    private ImageView newSelectorImage;
    private ImageView nearSelectorImage;
    private TextView newSelectorText;
    private TextView nearSelectorText;
    private boolean typeSelectorShown = false;
    /**
     * The user's own last locale as inserted locally by insertLastLocale; it is removed again when
     * a server page holds an item by the same owner id, or when a delete broadcast matches its new
     * title.
     */
    private TLocale ownLocale;
    private DiaryReceiver diaryReceiver;
    private boolean hasInitLoaded;
    /**
     * 1 selects the newest list and 2 the nearby list; loadList turns it into the request type and
     * toggleTypeSelector into the highlighted menu row.
     */
    private int currentType;
    private LinearLayout loadView;
    /**
     * Both stay null until the first location success and are sent as they are with each page
     * request.
     */
    private String latitude;
    private String longitude;
    private TLocaleDiaryParameter diaryParameter;
    /**
     * 删除标记
     */
    private List<TLocale> staleLocales;
    /**
     * 系统统计Tag
     */
    private List<String> statLabels;

    /**
     * Read from the host activity's intent in loadList; when present, requests pass null instead
     * of "new" and handleResult skips inserting the own locale.
     */
    private String companyId;
    private ClickStreamTracker clickStream;

    /**
     * Checks the GPS provider only, so a device with just network location enabled counts as
     * disabled and the nearby choice shows the settings dialog.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.locale_new_fragment, null);
        initViews(view);
        if (savedInstanceState != null) {
            // Restores the flag written by onSaveInstanceState; without a saved state it keeps its
            // default of false.
            hasInitLoaded = savedInstanceState.getBoolean("hasInitLoaded", false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The recorder must exist before any list item is clicked, and initialize needs the views
        // bound in onCreateView and the activity's intent, so both steps run here.
        clickStream = StreamFactory.getManager(getActivity()).getRecorder();
        initialize();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("hasInitLoaded", hasInitLoaded);

    }

    @Override
    public void onAttach(Activity activity) {
        // Registered on the activity before super.onAttach; the matching unregister happens in
        // onDestroyView.
        registerDiaryReceiver(activity);
        super.onAttach(activity);
    }


    @Override
    public void onDestroyView() {
        if (diaryReceiver != null) {
            // Nulling the field after unregistering makes a repeated onDestroyView skip the
            // unregister call.
            getActivity().unregisterReceiver(diaryReceiver);
            diaryReceiver = null;
        }
        super.onDestroyView();
    }


    private void hideLoading() {
        loadView.setVisibility(View.GONE);
    }

    private void showLoading() {
        loadView.setVisibility(View.VISIBLE);
    }

    public void initViews(View contentView) {
        contentView.findViewById(R.id.layout_top_selector_1).setOnClickListener(this);
        selectorText = (TextView) contentView.findViewById(R.id.txt_show_curr_selector);
        selectorImage = (ImageView) contentView.findViewById(R.id.img_show_curr_selector);
        loadView = (LinearLayout) contentView.findViewById(R.id.layout_load_view);
        // Runs after selectorText, selectorImage and loadView are bound because selectNew writes
        // to them; no adapter exists yet, so only the type and header change.
        selectNew();
        listView = (PageingListView) contentView.findViewById(R.id.list_view);
        listView.setPageingListener(new PageingListView.PageingListener() {
            @Override
            public void onLoadMore() {
                // pager is created by loadList, which initialize calls after these views are
                // bound.
                pager.loadMore();
            }
        });
        listView.setDividerHeight(1);
        refreshView = (TRefreshView) contentView.findViewById(R.id.refresh);
        refreshView.setShowView(listView);

        refreshView.setOnRefreshLister(new TRefreshView.OnRefreshListener() {
            @Override
            public void refresh() {
                // In nearby mode a pull-to-refresh first fetches a new location. The list reloads
                // from onSuccess or onError once waitingLocation is seen set.
                if (currentType == 2) {
                    waitingLocation = true;
                    startLocation();
                } else {
                    refreshList();
                }
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder("附近暂无日记，换个地点试试~");
        // Span indices count characters of the 14-character text, and the green span ends at 14,
        // so it colours the text through its last character.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 1, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#34c083")), 7, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        refreshView.setEmptyContent(R.drawable.empty_near, builder);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                StatisticsUtil.onEventValue("diary_new_lookdetail");
                Intent intent = new Intent(getActivity(), TLocaleDetailActivity.class);
                intent.putExtra("shouldrecordposition", true);
                intent.putExtra("isLast", true);
                // position indexes pager.getItems() directly because that list backs the adapter;
                // the choiceness extra is true only when the item's enctime is above 0.
                intent.putExtra("choiceness", pager.getItems().get(position).getEnctime() > 0);
                intent.putExtra("source", 1);
                intent.putExtra("localeid", pager.getItems().get(position).getLocalid());
                intent.putExtra("isdesc", false);
                clickStream.onEvent("3001225_4_3_2");
                startActivity(intent);

                // The labels are built lazily. Positions below size() (0 to 4) each log their
                // label.
                if (statLabels == null)
                    initStatLabels();
                if (position < statLabels.size()) {
                    clickStream.onEvent(statLabels.get(position));
                }
            }
        });

        typeSelector = (LinearLayout) contentView.findViewById(R.id.layout_type_selector);
        arrowImage = (ImageView) contentView.findViewById(R.id.img_select_arrow);
        newSelectorImage = (ImageView) contentView.findViewById(R.id.img_selector_new);
        nearSelectorImage = (ImageView) contentView.findViewById(R.id.img_selector_near);
        newSelectorText = (TextView) contentView.findViewById(R.id.txt_selector_new);
        nearSelectorText = (TextView) contentView.findViewById(R.id.txt_selector_near);
        // Both menu rows and the menu overlay route to onClick; a click on the overlay only closes
        // the menu.
        contentView.findViewById(R.id.layout_top_selector_new).setOnClickListener(this);
        contentView.findViewById(R.id.layout_top_selector_near).setOnClickListener(this);
        contentView.findViewById(R.id.layout_type_selector).setOnClickListener(this);
    }

    private void selectNear() {
        if (adapter != null)
            adapter.setType(2);
        currentType = 2;
        selectorText.setText("附近");
        selectorImage.setBackgroundResource(R.drawable.locale_top_near);
        // Unlike selectNew, this shows the loading view, since its caller reloads the list right
        // after.
        showLoading();
    }

    /**
     * Used from initViews before any list exists, so it leaves the loading view as the layout sets
     * it.
     */
    private void selectNew() {
        if (adapter != null)
            adapter.setType(1);
        currentType = 1;
        selectorText.setText("最新");
        selectorImage.setBackgroundResource(R.drawable.locale_top_new);
    }

    /**
     * Same switch as selectNew plus the loading view, for the menu path that reloads the list
     * straight after.
     */
    private void selectNewWithLoading() {
        if (adapter != null)
            adapter.setType(1);
        currentType = 1;
        selectorText.setText("最新");
        selectorImage.setBackgroundResource(R.drawable.locale_top_new);
        showLoading();
    }

    public void initialize() {
        localeApi = new LiveApi();

        filter = new TBaseFilter();
        filter.setTypeId("0");
        filter.setValue("不限");
        // loadList must run first because it creates the adapter used by the next two calls.
        loadList();
        listView.setOnScrollListener(adapter);
        adapter.setScrollCallback(new LocaleListAdapter.ScrollCallback() {
            @Override
            public void onScroll(AbsListView absListView, int old, int current, int visibleCount) {
                listView.handleScroll(absListView, old, current, visibleCount);
                // The pop window shows only once both visibleCount and old reach 15; for example,
                // old 20 with visibleCount 10 returns here after the list has handled the scroll.
                if (visibleCount < 15 || old < 15) {
                    return;
                }
                PopInfo popInfo = new PopInfo();
                popInfo.title = getClassName();
                popInfo.imageRes = R.drawable.pop_window_locale;
                popInfo.url = System.getProperty("supreme.host.web", "https://m.decor.example")
                        + "/yezhu/zxbj.php?fromapp=app&ptag=3001225_12_3_2667&appostype=1";
                PopWindowManager.getInstance().show(getActivity(), popInfo);
            }
        });
        // Runs last with waitingLocation still false, so the first page goes out with whatever
        // coordinates are already stored, and a later fix is only saved for the next request.
        startLocation();
    }

    private String getClassName() {
        return getClass().getName();
    }


    public void startLocation() {
        // Each startLocation makes a one-shot request.
        LocationHelper.requestLocation(getActivity(), this, 10_000L);
    }

    public void loadList() {
        locales = new ArrayList<>();
        diaryParameter = new TLocaleDiaryParameter();
        diaryParameter.setUid(TUserManager.getInstance().getuid());
        // Types other than 1 and 2 leave the request type unset.
        if (currentType == 2) {
            diaryParameter.setType("2");
        } else if (currentType == 1) {
            diaryParameter.setType("1");
        }
        Intent intent = getActivity().getIntent();
        // Opening this screen with a companyId extra removes the list's top margin and scopes
        // every request to that company.
        if (intent.hasExtra("companyId")) {
            companyId = intent.getStringExtra("companyId");
            diaryParameter.setCompanyId(companyId);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
            layoutParams.topMargin = 0;
            refreshView.setLayoutParams(layoutParams);
        }
        // A new loader and adapter on each call discard the earlier rows, so switching type or
        // reloading after a location fix starts again from the first page.
        pager = new PageLoader<>(new PageCacheLoader.PageFetcher<List<TLocale>>() {
            @Override
            public void fetch(int page, boolean useCache, ResponseCallback<List<TLocale>> callback) {
                // latitude, longitude and companyId are read when each page is fetched, so a
                // location stored after loadList is used by later pages.
                if (companyId != null) {
                    localeApi.getLocaleList(latitude, longitude, pageSize, page, null, diaryParameter, callback);
                } else {
                    localeApi.getLocaleList(latitude, longitude, pageSize, page, "new", diaryParameter, callback);
                }
            }
        }, new ResponseCallback<List<TLocale>>() {
            @Override
            public void onResponse(TDataResult<List<TLocale>> result) {
                handleResult(result);
            }

            @Override
            public void onCacheResponse(TDataResult<List<TLocale>> result) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed page keeps the rows already shown and only refreshes the empty state
                // and hides the loading view.
                refreshView.updateEmptyState();
                hideLoading();
            }

            public void handleResult(final TDataResult<List<TLocale>> result) {
                // Results arriving after the fragment has left its activity are dropped.
                if (getActivity() == null) return;
                if (currentType == 2 && result.getData() != null && result.getData().size() == 0) {
                }
                if (staleLocales != null) {
                    // Rows queued in staleLocales are removed from the shared list on the next
                    // result, and the queue is then cleared.
                    pager.getItems().removeAll(staleLocales);
                    staleLocales = null;
                }
                // When the server page already holds a locale by ownLocale's owner, the local copy
                // is taken out and the stored last locale cleared, so the row is not shown twice;
                // otherwise the stored one is reinserted unless the list is scoped to a company.
                if (containsOwner(result.getData())) {
                    if (pager.getItems().contains(ownLocale)) {
                        pager.getItems().remove(ownLocale);
                        clearLastLocale();
                    }
                } else {
                    if (companyId != null) {
                        // do nothing
                    } else {
                        insertLastLocale();
                    }
                }

                // The count includes an inserted own locale; for example, 45 total rows with 30
                // loaded keeps paging on, and 45 loaded turns it off.
                if (result.getAllRows() <= pager.getItems().size()) {
                    listView.setHasMore(false);
                } else {
                    listView.setHasMore(true);
                }
                Handler handler = new Handler();
                // The loading view stays up two more seconds after the rows arrive; the empty
                // state is updated now and again at that point.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        refreshView.updateEmptyState();
                    }
                }, 2000);
                refreshView.updateEmptyState();
                adapter.notifyDataSetChanged();
            }
        });
        locales = new ArrayList<>();
        // The adapter is handed pager.getItems() itself, which is why every direct edit of that
        // list is followed by notifyDataSetChanged.
        adapter = new LocaleListAdapter(getActivity(), pager.getItems(), this, currentType);

        listView.setAdapter(adapter);
        pager.setAdapter(adapter);
        pager.refresh();
    }

    public boolean containsOwner(List<TLocale> list) {
        if (ownLocale != null) {
            // Only non-null owner ids are compared; with no ownLocale the result is false without
            // the list being read.
            for (TLocale l : list) {
                if (l.getOwnerId() != null && ownLocale.getOwnerId() != null) {
                    if (l.getOwnerId().equals(ownLocale.getOwnerId())) return true;
                }
            }
        }
        return false;
    }


    public void refreshList() {
        // A refresh before initialize has run builds everything first; later refreshes only
        // refresh the existing loader.
        if (pager == null) {
            initialize();
        } else {
            pager.refresh();
        }
    }

    public TLocale getLastLocale() {
        return LocaleInfoChecker.getLast(getActivity());
    }

    public void clearLastLocale() {
        LocaleInfoChecker.clear(getActivity());
    }

    public void registerDiaryReceiver(Activity activity) {
        diaryReceiver = new DiaryReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // DiaryReceiver treats broadcasts whose "delete" extra is true as removals and all others
        // as new writes.
        intentFilter.addAction("com.lorvelia.writediaryok");
        activity.registerReceiver(diaryReceiver, intentFilter);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            // The header and the open menu's overlay both just toggle the menu.
            case R.id.layout_top_selector_1:
                toggleTypeSelector();
                break;
            case R.id.layout_type_selector:
                toggleTypeSelector();
                break;
            case R.id.layout_top_selector_new:
                // The menu closes first, so the highlight reset happens before the type changes;
                // the reload then uses the stored coordinates as they are.
                toggleTypeSelector();
                selectNewWithLoading();
                loadList();
                break;
            case R.id.layout_top_selector_near:
                toggleTypeSelector();
                // With GPS off, the type stays unchanged and no reload happens; the settings
                // screen is started from the activity, so request code 963 comes back to the
                // activity's onActivityResult rather than to this fragment.
                if (!isLocationEnabled(getActivity())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("定位服务未开启");
                    builder.setMessage("请在手机设置中开启定位服务以查看附近的日记");
                    builder.setPositiveButton("开启定位", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialogInterf, int i) {
                            VdsAgent.onClick(this, dialogInterf, i);
                            //跳转GPS设置界面
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivityForResult(intent, 963);
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                } else {
                    // The nearby list loads right away with the last stored coordinates, which are
                    // null if no fix has arrived yet.
                    selectNear();
                    loadList();
                }
                break;
        }
    }

    public void toggleTypeSelector() {
        // Opening highlights the row of the current type, and closing resets both rows, so the
        // highlight never outlives the menu.
        if (!typeSelectorShown) {
            typeSelector.setVisibility(View.VISIBLE);
            rotateArrow(0);
            typeSelectorShown = true;
            if (currentType == 1) {
                newSelectorImage.setImageResource(R.drawable.locale_top_new_s);
                newSelectorText.setTextColor(getResources().getColor(R.color.main_color_6));
            } else if (currentType == 2) {
                nearSelectorImage.setImageResource(R.drawable.locale_top_near_s);
                nearSelectorText.setTextColor(getResources().getColor(R.color.main_color_6));
            }
        } else {
            typeSelector.setVisibility(View.GONE);
            rotateArrow(1);
            typeSelectorShown = false;
            newSelectorImage.setImageResource(R.drawable.locale_top_new);
            newSelectorText.setTextColor(Color.parseColor("#676f73"));
            nearSelectorImage.setImageResource(R.drawable.locale_top_near);
            nearSelectorText.setTextColor(Color.parseColor("#676f73"));
        }
    }

    /**
     * @param arg 0向下旋转，1向上旋转
     */
    public void rotateArrow(int arg) {
        // setFillAfter keeps the arrow at its end angle, so the next call starts where this one
        // stopped; arguments other than 0 and 1 do nothing.
        if (arg == 0) {
            RotateAnimation rotate = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                    .RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrowImage.startAnimation(rotate);
        } else if (arg == 1) {

            RotateAnimation rotate = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation
                    .RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            arrowImage.startAnimation(rotate);
        }
    }

    @Override
    public void onSuccess(TLocation location) {
        // The coordinates are kept as the strings TLocation returns and go straight into the next
        // request.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (waitingLocation) {
            waitingLocation = false;
            loadList();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // A failed fix still ends the wait and reloads, using the previous coordinates.
        if (waitingLocation) {
            waitingLocation = false;
            loadList();
        }
    }

    class DiaryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A delete broadcast removes ownLocale only if it is shown and its new title equals
            // the "newTitle" extra; any other broadcast reinserts the stored last locale.
            if (intent.getBooleanExtra("delete", false)) {
                String id = intent.getStringExtra("newTitle");
                // The deletion check looks in the shown rows, which live in pager.getItems().
                if (ownLocale != null && pager.getItems().contains(ownLocale) && ownLocale.getNewTitle().equals(id)) {
                    pager.getItems().remove(ownLocale);
                    ownLocale = null;
                    adapter.notifyDataSetChanged();
                }
            } else {
                insertLastLocale();
            }
        }
    }

    public void insertLastLocale() {
        // Nothing happens before loadList has created the loader.
        if (pager == null || pager.getItems() == null) return;
        // The previously inserted copy is taken out first, so repeated calls leave at most one own
        // row from this method.
        if (ownLocale != null && pager.getItems().contains(ownLocale)) {
            pager.getItems().remove(ownLocale);
        }
        ownLocale = getLastLocale();
        if (ownLocale != null) {
            for (int i = 0; i < pager.getItems().size(); i++) {
                // A server row with the same local id is removed so the locale does not appear
                // twice.
                if (ownLocale.getLocalid().equals(pager.getItems().get(i).getLocalid())) {
                    pager.getItems().remove(i);
                    break;
                }
            }
            int countIndex = 0;
            // The insert point is the first row with an empty top-tag colour, so tagged rows stay
            // above it; with tags at 0 and 1 it goes to index 2, and with every row tagged
            // countIndex stays 0 and it goes on top.
            for (int i = 0; i < pager.getItems().size(); i++) {
                if (TextUtils.isEmpty(pager.getItems().get(i).getToptagColor())) {
                    countIndex = i;
                    break;
                }
            }
            // On an empty list, ownLocale is still set but not shown.
            if (pager.getItems().size() != 0) {
                pager.getItems().add(countIndex, ownLocale);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化系统统计Tag标签
     */
    private void initStatLabels() {
        // One label for each list position from 0 to 4, read by the item-click handler.
        statLabels = new ArrayList<>();
        statLabels.add("3001225_12_46_1374");
        statLabels.add("3001225_12_46_1375");
        statLabels.add("3001225_12_46_1376");
        statLabels.add("3001225_12_46_1377");
        statLabels.add("3001225_12_46_1378");
    }

}
