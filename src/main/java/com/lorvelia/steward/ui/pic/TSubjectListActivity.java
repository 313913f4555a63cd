/*
 * Lists subjects that can be narrowed by two tabs, style and home type. Tapping a tab highlights
 * it and fills one shared option list with that tab's filters, taken from a filter collection
 * cached in CacheManager, then shows the option grid. Tapping the same tab again, the backdrop, or
 * an option hides the grid. Choosing an option stores it in style or hometype, relabels the tab
 * and starts a refresh; the PageLoader's fetcher reads both fields on every request of 30 items.
 * currType holds the tab whose grid is open and preSelectType the highlighted title, with 0
 * meaning none for both, and row taps open the subject detail screen.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.SubjectApi;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.adapter.FilterAdapter;
import com.lorvelia.housekeeper.subject.SubjectAdapter;
import com.lorvelia.housekeeper.subject.TSubjectDetailActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.housekeeper.base.custom.TMaxHeightGridView;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.cache.CacheManager;

public class TSubjectListActivity  extends BaseActivity implements View.OnClickListener,TRefreshView.OnRefreshListener {

    private TextView    txtType1;
    private TextView    txtType2;
    private View typeBg;

    /**
     * These tab ids are the keys of txtTitles and the values stored in currType and preSelectType.
     * They must stay nonzero, because 0 means no tab.
     */
    private static final  int TYPE_STYLE = 1;
    private static final  int TYPE_HOMETYPE = 2;

    private TMaxHeightGridView typeGridView;
    /**
     * One list serves both tabs. setTypeGridView clears it and refills it with the style or
     * home-type options, and tPicFilterBaseAdapter, built over it in initData, shows whichever set
     * was loaded last.
     */
    private List<TBaseFilter> baseFilters;
    private FilterAdapter tPicFilterBaseAdapter;
    private SubjectAdapter subjectAdapter;
    private TRefreshView refreshView;
    private ListView subjectListView;
    private SubjectApi tSubjectApi;
    private PageLoader<TSubject> pageListDataRequest;

    private TBaseFilter  hometype;
    private TBaseFilter baseFilter;
    private TBaseFilter style;

    private int currType = 0;
    private int preSelectType = 0;

    private HashMap<Integer, TextView> txtTitles;


    private TFilterCollection filterCollection;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,TSubjectListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_list);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Default filter with type id "0". style and hometype both start as this same object, so
        // the first request sends "0" for both ids, and setTypeStyle and setTypeHometype show the
        // generic tab titles for it.
        baseFilter = new TBaseFilter();
        baseFilter.setTypeId("0");
        baseFilter.setValue("不限");
        style = baseFilter;
        hometype = baseFilter;
        // The filter options are read from CacheManager once here and reused every time a tab
        // opens; setTypeGridView reads getStyleTag and getHomeTypes from this object.
        filterCollection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        baseFilters = new ArrayList<>();
        tPicFilterBaseAdapter = new FilterAdapter(context, baseFilters);
        tSubjectApi = new SubjectApi();
        // fetch reads style and hometype each time it runs, so a reload after a filter change
        // picks up the new ids without rebuilding the loader.
        pageListDataRequest = new PageLoader<>(new PageCacheLoader.PageFetcher<List<TSubject>>() {
            @Override
            public void fetch(int pageNo, boolean isCache,
                          ResponseCallback<List<TSubject>> requestListenerListTDataResult) {
                tSubjectApi.getSubjectList(style.getTypeId(), hometype.getTypeId(),
                        true, pageNo, 30, requestListenerListTDataResult);
            }
        }, new ListCallback(this));
        subjectAdapter = new SubjectAdapter(context, pageListDataRequest.getItems());
        pageListDataRequest.setAdapter(subjectAdapter);
    }

    @Override
    public void initView() {
        refreshView = (TRefreshView) findView(R.id.refresh_view);
        subjectListView = (ListView) findView(R.id.subject_list);
        txtType1 = (TextView) findView(R.id.txt_type_1);
        txtType2 = (TextView) findView(R.id.txt_type_2);
        txtType1.setOnClickListener(this);
        txtType2.setOnClickListener(this);

        txtTitles = new HashMap<>();
        txtTitles.put(TYPE_STYLE, txtType1);
        txtTitles.put(TYPE_HOMETYPE, txtType2);
        typeGridView = (TMaxHeightGridView) findView(R.id.type_gridview);

        // The grid has no header, so position indexes the options directly. currType tells
        // changeSelectType which filter the tapped option belongs to.
        typeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                changeSelectType(currType,position);
            }
        });
        typeBg = findView(R.id.type_bg);
        typeBg.setOnClickListener(this);
        refreshView.setEmptyContent(R.drawable.empty_pic, getString(R.string.empty_subject));
        refreshView.setShowView(subjectListView);
        refreshView.setOnRefreshLister(this);
        subjectListView.setOnScrollListener(pageListDataRequest.createScrollListener());
        subjectListView.setAdapter(subjectAdapter);
        subjectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only TSubject items open the detail screen, which receives the article id under
                // subject_id and the whole object under subject.
                Object obj = parent.getAdapter().getItem(position);
                if (obj instanceof TSubject) {
                    TSubject subject = (TSubject) obj;
                    Intent i = new Intent(TSubjectListActivity.this, TSubjectDetailActivity.class);
                    i.putExtra("subject_id", subject.getArticle_id());
                    i.putExtra("subject", subject);
                    startActivity(i);
                }
            }
        });
        // Starts the first page load once the list, its adapter and the scroll listener are in
        // place.
        pageListDataRequest.refresh();
    }

    /**
     * type is the currType of the open grid. A value of 1 stores the option as style and 2 as
     * hometype; each marks the option selected in the adapter and relabels its tab, while 0 stores
     * nothing. In every case the grid is hidden and the refresh is handed to the refresh view,
     * which has this activity registered as its listener. Example: with the home-type grid open,
     * tapping position 3 sets hometype to the fourth home-type option.
     */
    private void changeSelectType(int type, int position) {
        switch (type) {
            case TYPE_STYLE:
                style = tPicFilterBaseAdapter.getItem(position);
                tPicFilterBaseAdapter.setSelectedFilter(style);
                tPicFilterBaseAdapter.notifyDataSetChanged();
                setTypeStyle();
                break;
            case TYPE_HOMETYPE:
                hometype = tPicFilterBaseAdapter.getItem(position);
                tPicFilterBaseAdapter.setSelectedFilter(hometype);
                tPicFilterBaseAdapter.notifyDataSetChanged();
                setTypeHometype();
                break;
            default:
                break;
        }
        hideTypeGridView();
        refreshView.startRefresh();
    }

    private void setTypeStyle() {
        // Type id "0" marks the default option, so picking it restores the generic title; any
        // other option's value becomes the tab text.
        if (style.getTypeId().equals("0")) {
            txtType1.setText("风格");
        } else {
            txtType1.setText(style.getValue());
        }
    }

    private void setTypeHometype() {
        if (hometype.getTypeId().equals("0")) {
            txtType2.setText("户型");
        } else {

            txtType2.setText(hometype.getValue());
        }
    }

    /**
     * Greys the given tab title unless type is 0, and always clears preSelectType so that no tab
     * counts as highlighted.
     */
    private void resetTitleColor(int type) {
        if (type != 0) {
            txtTitles.get(type).setTextColor(getResources()
                    .getColor(R.color.main_color_7));
        }
        preSelectType = 0;

    }
    /**
     * Highlights the tapped tab, greys the previously highlighted one, then remembers the tapped
     * tab. When both are the same tab it ends up grey, which matches setTypeGridView closing the
     * grid on a repeat tap.
     */
    private void changeTitleColor(int type) {
        txtTitles.get(type).setTextColor(getResources()
                .getColor(R.color.main_color));

        if (preSelectType != 0) {
            txtTitles.get(preSelectType).setTextColor(getResources()
                    .getColor(R.color.main_color_7));
        }

        preSelectType = type;
    }

    /**
     * Sets currType to 0 so the next tab tap opens a grid again, and greys whichever title was
     * highlighted.
     */
    private void hideTypeGridView() {
        typeBg.setVisibility(View.GONE);
        currType = 0;
        resetTitleColor(preSelectType);
    }

    private void setTypeGridView(int currType) {

        // The backdrop is shown even on a repeat tap; in that case the hideTypeGridView call below
        // sets it back to GONE.
        if (typeBg.getVisibility() != View.VISIBLE) {
            typeBg.setVisibility(View.VISIBLE);
        }
        // 点击同一个，就该收起
        if (this.currType == currType) {
            hideTypeGridView();
        } else {
            this.currType = currType;

            // The adapter is set on the grid again after its list is refilled, and that tab's
            // current filter is passed as the selection.
            switch (currType) {
                case TYPE_STYLE:
                    baseFilters.clear();
                    baseFilters.addAll(filterCollection.getStyleTag());
                    tPicFilterBaseAdapter.setSelectedFilter(style);
                    typeGridView.setAdapter(tPicFilterBaseAdapter);
                    break;
                case TYPE_HOMETYPE:
                    baseFilters.clear();
                    baseFilters.addAll(filterCollection.getHomeTypes());
                    tPicFilterBaseAdapter.setSelectedFilter(hometype);
                    typeGridView.setAdapter(tPicFilterBaseAdapter);
                    break;
                default:
                    break;
            }
        }
    }

    protected void onReload() {
        pageListDataRequest.refresh();
    }

    @Override
    public void refresh() {
        pageListDataRequest.refresh();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.txt_type_1:
            {
                // changeTitleColor must run before setTypeGridView. Trace with the style grid open
                // and tab 1 tapped again: changeTitleColor(1) highlights tab 1 and then greys it,
                // because preSelectType is 1; setTypeGridView(1) sees currType is 1 and hides the
                // grid. Tab 1 ends grey and both state fields end at 0. Tapping tab 2 instead
                // highlights tab 2, greys tab 1 and switches the grid to home types.
                changeTitleColor(TYPE_STYLE);
                setTypeGridView(TYPE_STYLE);
                break;
            }
            case R.id.txt_type_2:
            {
                changeTitleColor(TYPE_HOMETYPE);
                setTypeGridView(TYPE_HOMETYPE);
                break;
            }
            case R.id.type_bg:
            {
                // Closes the open grid without changing any filter or reloading.
                hideTypeGridView();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Static callback that gets the activity through its ActivityResponseHandler base. Each
     * override casts the Object it receives back to TSubjectListActivity and forwards to the typed
     * methods below; handleError and handleResponse forward the same way from a BaseActivity.
     */
    private static class ListCallback extends ActivityResponseHandler {
        public ListCallback(TSubjectListActivity activity) {
            super(activity);
        }

        public void handleError(BaseActivity activity, VolleyError result) {
            onLoadError((TSubjectListActivity) activity, result);
        }

        public void handleResponse(BaseActivity activity, TDataResult result) {
            onResponseLoaded((TSubjectListActivity) activity, result);
        }

        @Override
        public void onActivityCacheResponse(Object activity, TDataResult result) {
            onCacheLoaded((TSubjectListActivity) activity, result);
        }

        @Override
        public void onActivityResponse(Object activity, TDataResult result) {
            onResponseLoaded((TSubjectListActivity) activity, result);
        }

        @Override
        public void onActivityErrorResponse(Object activity, VolleyError result) {
            onLoadError((TSubjectListActivity) activity, result);
        }

        @Override
        protected void netFinish(Object activity) {
            finishLoad((TSubjectListActivity) activity);
        }

        protected void onActivityFinish(BaseActivity activity) {
            finishLoad((TSubjectListActivity) activity);
        }

        public void onCacheLoaded(TSubjectListActivity activity, TDataResult<List<TSubject>> result) {
            super.onActivityCacheResponse(activity, result);
            // Cached data fills the list only while it is empty, so it is not added on top of
            // items already shown. A null result or null data is skipped.
            if (result != null && result.getData() != null && activity.pageListDataRequest.getItems().size() == 0) {
                activity.pageListDataRequest.getItems().addAll(result.getData());
                activity.subjectAdapter.notifyDataSetChanged();
            }
        }

        public void onResponseLoaded(TSubjectListActivity activity, TDataResult<List<TSubject>> result) {
        }

        public void onLoadError(TSubjectListActivity activity, VolleyError result) {
        }

        protected void finishLoad(TSubjectListActivity activity) {
            // The base netFinish runs first, then the empty state is recalculated from the list as
            // it now stands.
            super.netFinish(activity);
            activity.refreshView.updateEmptyState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a fixed event id through iEvent each time the screen resumes.
        iEvent.onEvent("1_20250_4_10002");
    }
}
