/*
 * Shows search suggestions for the current keyword in a paged list and turns a tap on one
 * suggestion into a search, a route or a company page. refreshAllData stores the keyword and
 * resets the adapter's paging. The pager then calls request, which asks the activity-scoped view
 * model for suggestions. The mAssociateResult observer replaces the list only when a result
 * matches the current mKey. A tap posts a close event, records history, reports an analytics event
 * and sets mFindSearchResult, and every new mFindSearchResult value makes the fragment report one
 * exposure event per listed suggestion.
 */
package com.lorvelia.housekeeper.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.search.bean.TSearchAssoicateBean;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchHistoryItem;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;

/**
 * 联想词
 */
public class TSearchAssociateFragment extends TSearchCommFragment<TSearchViewModel, TSearchAssociateAdapter> implements TSearchTabInterface<String> {

    public static final String TAG = "com.lorvelia.housekeeper.search.TSearchAssociateFragment";
    /**
     * Holds the instance returned by getInstance; onDestroy clears it so the next call builds a
     * new fragment.
     */
    private static TSearchAssociateFragment mInstance;

    /**
     * Lazily creates one shared instance that is kept in a static field. There is no locking, so
     * it must be called only from the main thread. Callers get back the same fragment object on
     * every call until it is destroyed, together with its state, including mKey.
     */
    public static TSearchAssociateFragment getInstance() {
        if (mInstance == null) {
            mInstance = new TSearchAssociateFragment();
        }
        return mInstance;
    }

    /**
     * 是否需要刷新数据
     */
    public static final String KEY_REFRESH_DATA = "key_refresh_data";
    /**
     * Read from the arguments under KEY_REFRESH_DATA; when true, onViewCreated starts a fresh load
     * for mKey as soon as the list exists.
     */
    private boolean shouldRefreshData = false;
    /**
     * Obtained from the activity provider with the same class that createViewModel uses, so it is
     * the same object as mViewModel and both names reach one mFindSearchResult.
     */
    private TSearchViewModel tSearchViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment from getInstance has no arguments, so the flag stays false there.
        if (getArguments() != null) {
            shouldRefreshData = getArguments().getBoolean(KEY_REFRESH_DATA);
        }
        tSearchViewModel = ViewModelProviders.of(getActivity()).get(TSearchViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check means that destroying an older fragment does not drop a newer
        // instance that getInstance has already handed out.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    protected void initView(View view) {
        // Hides the hot-word block of the shared layout. The base initView is not called, so its
        // hot-word, strategy and mFindSearchResult observers are never registered by this
        // fragment.
        view.findViewById(R.id.ll_hot_spot).setVisibility(View.GONE);
    }

    @Override
    protected TSearchViewModel createViewModel() {
        // Scopes the view model to the activity instead of the base class's fragment scope, so
        // suggestions and search requests are shared with the host activity.
        return ViewModelProviders.of(getActivity()).get(TSearchViewModel.class);
    }

    @Override
    public void netInit() {

    }

    /**
     * These empty overrides replace the base class's empty, error and normal status handling, so
     * first-load outcomes change nothing on screen here.
     */
    @Override
    public void onFirstLoadEmpty() {

    }

    @Override
    public void onFirstLoadFail() {

    }

    @Override
    public void onFirstLoadSuccess() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Status 2 marks a finished load, and extra carries the keyword it was requested for. If
        // the user types "ab" and then "abc", a late reply for "ab" fails the equals check and is
        // ignored. The list is cleared before the page is added, so each match replaces the list
        // instead of appending to it.
        mViewModel.mAssociateResult.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<TSearchAssoicateBean>>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<List<TSearchAssoicateBean>> listTDataWrapper) {
                if (listTDataWrapper.status == 2 && listTDataWrapper.extra.equals(mKey)) {
                    mAdapter.getData().clear();
                    mAdapter.onPagingLoadSuccess(listTDataWrapper.data, false);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the handler before any event is posted or state is changed.
                TSearchAssoicateBean bean = (TSearchAssoicateBean) adapter.getItem(position);
                if (bean == null)
                    return;
                // The default search method is "6". Branches that fall back to "4" reassign it.
                String method = "6";
                // Posted before the new search value is set, so a result screen that is already
                // open is asked to close first.
                EventDispatcher.getDefault().post(new TSearchResultActivity.TCloseSearchResultActivityEvent());
                // The company row is matched by the view id of the tapped child before any type
                // check. The search key, the history entry and the report all use the company
                // name, and the id selects the detail page.
                if (view.getId() == R.id.cl_company_item) {//公司item点击
                    TSearchBehaviorBean searchInfo = new TSearchBehaviorBean(false);
                    searchInfo.setSearchKey(bean.companyVo.cname);
                    searchInfo.setSearchMethod(method);
                    // Setting the value fires the exposure observer below with this method.
                    tSearchViewModel.mFindSearchResult.setValue(searchInfo);
                    mViewModel.addHistory(new TSearchHistoryItem(bean.companyVo.cname));
                    AppWidgetEvent.build("search")
                            .setPageUid(TSearchActivity.class)
                            .putString("search_method", method)
                            .putString("search_key_word", bean.companyVo.cname)
                            .putString("cmp_type", "cmp")
                            .putInt("cmp_id", bean.companyVo.id)
                            .putString("widget_target", "detail_page")
                            .report();
                    // Opens the company detail for the company id in the city currently chosen for
                    // companies, after the search state has been recorded.
                    TRouteTable.Company.startCompanyDetail(bean.companyVo.id, CityUtils2.getCompanySelectedCity(), "");
                } else if (bean.type == 9) {//攻略

                    // Strategy suggestions (type 9) take their key from the suggestion's name. The
                    // history item also stores the target URL.
                    TextView tv_item = view.findViewById(R.id.tv_item);
                    TSearchBehaviorBean searchInfo = new TSearchBehaviorBean(false);
                    searchInfo.setSearchKey(bean.strategySuggestVo.getName());
                    searchInfo.setSearchMethod(method);
                    String val = bean.strategySuggestVo.getName();
                    tSearchViewModel.mFindSearchResult.setValue(searchInfo);
                    mViewModel.addHistory(new TSearchHistoryItem(bean.strategySuggestVo.getName(), bean.strategySuggestVo.getTargetUrl()));

                    AppEvent event = AppWidgetEvent.build("search").setPageUid(TSearchActivity.class)
                            .setWidgetClass("攻略")
                            .putString("search_method", method)
                            .putString("search_key_word", bean.strategySuggestVo.getName());
                    // widget_target is "h5_page" when TRoute treats the target as an HTTP path and
                    // "detail_page" otherwise. The route is opened only after the event is
                    // reported.
                    if (TRoute.isHttpPath(bean.strategySuggestVo.getTargetUrl())) {
                        event.putString("widget_target", "h5_page");
                    } else {
                        event.putString("widget_target", "detail_page");
                    }
                    event.report();
                    TRoute.go(bean.strategySuggestVo.getTargetUrl());
                } else if (bean.type == 13) {
                    // Type 13 takes its key from the text shown in the row and uses method "4".
                    // The event is reported before the search value is set.
                    TextView tv_item = view.findViewById(R.id.tv_item);
                    TSearchBehaviorBean searchInfo = new TSearchBehaviorBean(false);
                    String val = tv_item.getText().toString();
                    searchInfo.setSearchKey(val);
                    searchInfo.setSearchMethod("4");

                    AppEvent event = AppWidgetEvent.build("search").setPageUid(TSearchActivity.class)
                            .setWidgetClass(bean.typeName)
                            .putString("search_method", searchInfo.getSearchMethod())
                            .putString("search_key_word", val)
                            .putString("widget_value", mAdapter.getWidgetValue());
                    if (TRoute.isHttpPath(bean.targetUrl)) {
                        event.putString("widget_target", "h5_page");
                    } else {
                        event.putString("widget_target", "detail_page");
                    }
                    event.report();
                    tSearchViewModel.mFindSearchResult.setValue(searchInfo);
                    mViewModel.addHistory(new TSearchHistoryItem(bean.content));
                    // A suggestion with an empty targetUrl only records the search and opens no
                    // route.
                    if (!TextUtils.isEmpty(bean.targetUrl))
                        TRoute.go(bean.targetUrl);
                    method = "4";
                } else {//其他
                    TextView tv_item = view.findViewById(R.id.tv_item);
                    // Rows that carry tags get the target tag "全部" and method "6". Type 1 sets
                    // position 2 and type 5 sets position 3. Rows with no tags use method "4".
                    TSearchBehaviorBean searchInfo = new TSearchBehaviorBean();
                    searchInfo.setSearchKey(bean.content);
                    List<TSearchAssoicateBean.TSearchTagBean> showTags = bean.showTags;
                    if (showTags != null && showTags.size() > 0) {
                        searchInfo.setTargetTag("全部");
                        if (bean.type == 1) searchInfo.setTo(2);
                        else if (bean.type == 5) searchInfo.setTo(3);
                        searchInfo.setSearchMethod("6");
                    } else {
                        searchInfo.setSearchMethod("4");
                        method = "4";
                    }
                    // Runs after the tag check, so the type name wins: a type 1 row with tags gets
                    // position 2 above, but a typeName containing "案例" changes it to 3.
                    if (!TextUtils.isEmpty(bean.typeName)) {
                        if (bean.typeName.contains("案例"))
                            searchInfo.setTo(3);
                        else if (bean.typeName.contains("美图"))
                            searchInfo.setTo(2);
                    }
                    mViewModel.addHistory(new TSearchHistoryItem(bean.content));

                    // The bundle travels with the search info as its report data.
                    Bundle bundle = new Bundle();
                    bundle.putString("page_uid", TSearchActivity.class.getCanonicalName());
                    bundle.putString("widget_class", bean.typeName);
                    bundle.putString("search_method", searchInfo.getSearchMethod());
                    bundle.putString("search_key_word", tv_item.getText().toString());
                    bundle.putString("widget_value", mAdapter.getWidgetValue());
                    bundle.putString("widget_tag", bean.suggestType);
                    bundle.putInt("widget_value", adapter.getData().size());
                    searchInfo.setSearchReportBundle(bundle);

                    // This is the only branch that goes through mViewModel; both names point to
                    // the same shared instance.
                    mViewModel.mFindSearchResult.setValue(searchInfo);

                    String val = tv_item.getText().toString();
                }
            }
        });
        // Adds 20dp of top padding to the list.
        mRecyclerView.setPadding(0, DensityUtil.dp(20), 0, 0);
        // Runs after the base onViewCreated has set mKey from the "key" argument, so the refresh
        // uses the keyword from the arguments.
        if (shouldRefreshData && mAdapter != null) {
            mAdapter.setSearchKey(mKey);
            mAdapter.resetPaging(true);
        }
        // Every non-null search value reports one show event per suggestion in the adapter, all
        // tagged with the current mKey. For example, 5 listed suggestions give 5 events.
        tSearchViewModel.mFindSearchResult.observe(getViewLifecycleOwner(), new Observer<TSearchBehaviorBean>() {
            @Override
            public void onChanged(TSearchBehaviorBean bean) {
                if (bean == null) return;
                List<TSearchAssoicateBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    AppWidgetShowEvent.build()
                            .setPageUid(TSearchAssociateFragment.class)
                            .setWidgetUid("search_association_word")
                            .putString("search_method", bean.getSearchMethod())
                            .putString("search_key_word", mKey)
                            .putString("widget_title", getTitle(data.get(i)))
                            .putString("widget_tag",data.get(i).suggestType)
                            .report();
                }

            }
        });
    }

    /**
     * Does nothing before onViewCreated has built the adapter.
     */
    public void clearData() {
        if (null != mAdapter) {
            mAdapter.setNewData(null);
        }
    }

    /**
     * Joins content and typeName only when both are non-empty: "oak" and "case" give "oakcase".
     * Otherwise content is returned as it is, which may itself be empty or null.
     */
    private String getTitle(TSearchAssoicateBean theme) {
        String siteTitle = "";
        if (theme == null) {
            return "";
        } else if (!TextUtils.isEmpty(theme.content) && !TextUtils.isEmpty(theme.typeName)) {
            siteTitle = theme.content + theme.typeName;
        } else {
            siteTitle = theme.content;
        }
        return siteTitle;
    }

    @Override
    public void request(int firstPage, int pageNum) {
        // Only starts the request; the page arrives through the mAssociateResult observer, which
        // keeps it only if mKey has not changed meanwhile.
        mViewModel.getSearchAssociateResult(firstPage, pageNum, mKey);
    }

    @Override
    public TSearchAssociateAdapter createAdapter() {
        // Replaces the config that the base onViewCreated built just before calling createAdapter.
        // Unlike the base config, the next page loads automatically.
        mDefaultConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(getPageNum())
                .setRequester(this)
                .setListener(this)
                .setShowLoadMoreEnd(true)
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .build();

        TSearchAssociateAdapter adapter = new TSearchAssociateAdapter(mRecyclerView, mDefaultConfig, new ArrayList<>());
        adapter.setmViewModel(mViewModel);
        return adapter;
    }

    @Override
    public void refreshAllData(String s) {
        // The key is stored even when no adapter exists yet. If arguments are present, the base
        // onViewCreated later overwrites mKey with the "key" argument.
        mKey = s;
        if (mAdapter != null) {
            mAdapter.setSearchKey(mKey);
            mAdapter.resetPaging(true);
        }
    }
}
