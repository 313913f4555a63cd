/*
 * Shows a paged staggered feed of 3D design cards for one tag, above a row of up to four filter
 * buttons whose choices become request parameters. onCreate reads the tag id, index and name from
 * the arguments, gets the view model and a FlowCardManager, and registers on the event bus.
 * onCreateLazyView binds the manager to the RecyclerView, observes the view model's feed and
 * filter lists, and requests the filters. The paging callback sends each page request to the view
 * model with paramsFilter, and the feed observer hands results back through onPagingLoadSuccess.
 * Filter choices edit paramsFilter, reportFilter and each button's selectChange map, then reset
 * paging to reload the feed.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.company.decoration.filter.FilterPopupWindow;
import com.lorvelia.housekeeper.company.decoration.filter.TBoldRoundButton;
import com.lorvelia.housekeeper.welnovik.main_3d_design.adapter.T3DFilterAdapter;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.inspiration.ActivityUtils;
import app.util.toast.TsdkLogger;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

import app.lib.event.bus.EventDispatcher;
import bus.BusSubscribe;

@TTianEyePageInfo(page_name = "3D设计发现", is_show = 1, bizlevel = "首页|3D设计|")
public class T3DDesignRecommendFragment extends TRealLazyAndroidXFragment {
    /**
     * Argument keys read in onCreate; without an arguments bundle tagId and tagName stay null and
     * tabIndex stays 0.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_INDEX = "index";
    public static final String KEY_TAB_NAME = "key_tab_name";
    /**
     * Delay passed with each panel-opening task to TBaseModuleApplication.post, so the panel is
     * rebuilt after the app bar starts collapsing.
     */
    public static final int DELAY_TIME = 350;

    private T3DDesignRecommendFragViewModel viewModel;
    public RecyclerView recyclerView;

    public FlowCardManager<FlowItem> mFlowCardManager;
    /**
     * Sent with every page request, and compared with the value of incoming KeyValuePair events in
     * onRefreshData.
     */
    public String tagId;
    /**
     * Chooses the widget uid in reports: 0 gives "recommend_case_btn", any other value "case_btn".
     */
    public int tabIndex;
    public String tagName;

    /**
     * Filled by init3dFilterMain in the order area, style, type, price; position i pairs with
     * filter category i. Each is a FrameLayout whose first child is a TBoldRoundButton tagged with
     * its category's DataBean.
     */
    private final List<View> filterViews = new ArrayList<>();
    /**
     * Maps a filter group key to the selected typeId and goes out with every page request; a
     * selection with an empty typeId removes the key instead.
     */
    private final HashMap<String, String> paramsFilter = new HashMap<>();
    /**
     * Maps a category title to the value last clicked in it; serialized as JSON by getFilterReport
     * for card reports.
     */
    private final HashMap<String, String> reportFilter = new HashMap<>();
    /**
     * inflateView is the filter panel, looked up on first open and null until then, which
     * filterDismiss and isPopShowing check before touching it.
     */
    private View inflateView, filterMain, btnFilterClear, btnFilterOk, btnView;
    private RecyclerView filterRecyclerView;
    private AppBarLayout appBarLayout;
    /**
     * Number of columns in the filter panel grid.
     */
    private static final int SPAN_COUNT = 3;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            tagId = arguments.getString(KEY_ID);
            tabIndex = arguments.getInt(KEY_INDEX);
            tagName = arguments.getString(KEY_TAB_NAME);
        }
        // Scoped to this fragment, so each tab fragment gets its own view model and feed state.
        viewModel = ViewModelProviders.of(this).get(T3DDesignRecommendFragViewModel.class);
        mFlowCardManager = FlowCardManager.from(getActivity());
        // The check avoids a second register call for an instance already on the bus; onDestroy
        // unregisters it.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_3d_design_main);
        recyclerView = findViewById(R.id.fragment_3d_design_main_recycler_view);
        // Needs recyclerView from the previous line, since the manager is bound to it here.
        initFlowCardManager();

        viewModel.dataList.observe(this, new Observer<T3DRecommendModel>() {
            @Override
            public void onChanged(T3DRecommendModel model) {
                // An empty or missing result on the first page clears the adapter and shows the
                // empty layout; on a later page null goes to onPagingLoadSuccess so paging can
                // treat it as a page with no items.
                if (model == null || model.getData() == null || model.getData().isEmpty()) {
                    if (viewModel != null && viewModel.isFirstPage()) {
                        if (mFlowCardManager != null && mFlowCardManager.getAdapter() != null) {
                            mFlowCardManager.getAdapter().setNewData(null);
                            mFlowCardManager.getAdapter().setEmptyView(R.layout.item_material_new_index_content_empty, recyclerView);
                        }
                    } else if (mFlowCardManager != null){
                        mFlowCardManager.onPagingLoadSuccess(null);
                    }
                } else {
                    // Copies the items into a List<FlowItem>, the type the manager takes.
                    List<FlowItem> items = new ArrayList<>(model.getData());
                    if (mFlowCardManager != null) {
                        mFlowCardManager.onPagingLoadSuccess(items);
                    }
                }
            }
        });
        viewModel.t3DFilterList.observe(this, new Observer<T3DFilterBean.T3DFilterListBean>() {
            @Override
            public void onChanged(T3DFilterBean.T3DFilterListBean t3DFilterListBean) {

                handle3DFilterList(t3DFilterListBean);

            }
        });
        // The result arrives through the t3DFilterList observer above, which builds the filter
        // row.
        viewModel.requestFilterList(getContext());
        initRecyclerView();
    }

    /**
     * Chains three setups on the manager: a page loader, a click handler and a show tracker bound
     * to recyclerView. flowing() ends the chain.
     */
    private void initFlowCardManager() {
        mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
            @Override
            public void request(int page, int pageCount, PagingManager pagingManager, FlowCardAdapter adapter) {
                // Page 1 starts a fresh load through initData; any higher page appends through
                // loadMoreData. Both pass paramsFilter as it stands at request time, so the
                // filters in force shape each page.
                if (page> 1) {
                    viewModel.loadMoreData(getContext(), tagId, paramsFilter);
                } else {
                    viewModel.initData(getContext(), tagId, paramsFilter);

                }
            }
        }, null, null)
                .setOnViewCallback(new FlowClickListener<FlowItem>() {
                    @Override
                    public void onItemClick(FlowItem item, int position, FlowCardAdapter cardAdapter) {
                        // A loading indicator is shown only when the host is
                        // T3DDesignMainActivity.
                        if (getActivity() != null && getActivity() instanceof T3DDesignMainActivity) {
                            ((T3DDesignMainActivity) getActivity()).showLoading();
                        }
                        // Opens the card's router with the full-screen 3D action suffix appended,
                        // passing an empty title.
                        WebExternalProcessActivity.start(getActivity(),"", item.getContent().getRouter() +
                                WebFullScreenHelper.urlActionScreen3dFull);
                                // The click report carries the tab's widget uid, the clicked
                                // position, the tab name and the current filter JSON.
                                AppEvent event = AppWidgetClickEvent.build()
                                .setPageUid(T3DDesignRecommendFragment.class.getCanonicalName())
                                .setWidgetUid(getWidgetUid())
                                .setWidgetIndex(String.valueOf(position))
                                .setWidgetClass(tagName)
                                .putString("case_sort_method", getFilterReport())
                                .putString("case_type", getCaseType());
                        // Feed items must be T3DRecommendModel.Item; any other FlowItem would fail
                        // this cast. The item's own report bundle, when present, is merged into
                        // the event.
                        Bundle bundle = ((T3DRecommendModel.Item)item).getReportBundle3D();
                        if (bundle != null) {
                            event.putAll(bundle);
                        }
                        event.report();
                    }

                    @Override
                    public void onInteractionClick(FlowItem item, int position, FlowCardAdapter cardAdapter) {
                    }

                })
                .bindRecyclerView(recyclerView, new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(View view, int position, FlowItem data, FlowCardAdapter cardAdapter) {
                T3DRecommendModel.Item item = (T3DRecommendModel.Item) data;
                // The flag is kept on the item, so a card scrolled back into view is not reported
                // a second time.
                if (!item.isHasReported()) {
                    item.setHasReported(true);

                    AppEvent event = AppWidgetShowEvent.build()
                            .setPageUid(T3DDesignRecommendFragment.class.getCanonicalName())
                            .setWidgetUid(getWidgetUid())
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetClass(tagName)
                            .putString("case_sort_method", getFilterReport())
                            .putString("case_type", getCaseType());
                    Bundle bundle = item.getReportBundle3D();
                    if (bundle != null) {
                        event.putAll(bundle);
                    }
                    event.report();
                }
            }
        }).flowing();
    }

    /**
     * Adds 3dp of horizontal spacing to feed cards according to their span.
     */
    private void initRecyclerView() {
        final int spacing = DensityUtil.dpToPx(3);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Positions at or past the data count get no offsets.
                if (parent.getChildAdapterPosition(view) >= mFlowCardManager.getAdapter().getData().size()) {
                    return;
                }
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Even spans get spacing on the left and odd spans on the right: span 0 gets 3dp
                // left, span 1 gets 3dp right, span 2 would get 3dp left again.
                if (layoutParams.getSpanIndex() % 2 == 0) {
                    outRect.left = spacing;
                    outRect.right = 0;
                } else if (layoutParams.getSpanIndex() % 2 == 1) {
                    outRect.left = 0;
                    outRect.right = spacing;
                }
            }
        });
    }

    /**
     * Refresh requests from the bus are ignored when the event or its value is missing or the
     * manager is not set, and acted on only when the value equals this tab's tagId. The name
     * "_3DLikeTag_" refreshes likes through refresh3DLike; any other name restarts paging.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(KeyValuePair keyValuePair) {
        if (null == keyValuePair || TextUtils.isEmpty(keyValuePair.getValue()) || mFlowCardManager == null) {
            return;
        }
        TsdkLogger.infoTagged("T3DDesignRecommendFragment", "onRefreshData from activity ...");
        if (keyValuePair.getValue().equals(tagId)) {
            if ("_3DLikeTag_".equals(keyValuePair.getName())) {
                mFlowCardManager.refresh3DLike();
            } else {
                mFlowCardManager.resetPaging();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }




    /**
     * Null data or an empty category list leaves the filter row alone; it is made visible only in
     * init3dFilterMain.
     */
    private void handle3DFilterList(T3DFilterBean.T3DFilterListBean t3DFilterListBean) {
        if (t3DFilterListBean == null) {
            return;
        }
        List<T3DFilterBean.DataBean> dataList = t3DFilterListBean.data;
        if (dataList == null || dataList.isEmpty()) return;

        init3dFilterMain(t3DFilterListBean.data);
    }

    private void init3dFilterMain(List<T3DFilterBean.DataBean> dataBeans) {
        // Four fixed buttons, filled in this order, so category i from the server goes to button
        // i.
        filterViews.add(findViewById(R.id.area));
        filterViews.add(findViewById(R.id.style));
        filterViews.add(findViewById(R.id.type));
        filterViews.add(findViewById(R.id.price));
        filterMain = findViewById(R.id.t3d_filter_main);
        filterMain.setVisibility(View.VISIBLE);
        // The app bar belongs to the host activity, not this fragment's view.
        appBarLayout = (AppBarLayout) mActivity.findViewById(R.id.appbar);
        // When the server sends fewer than four categories, get throws for the missing index and
        // that button is made invisible; with three categories, the price button is hidden.
        for (int i = 0; i < filterViews.size(); i++) {
            final int index = i;
            final View view = filterViews.get(i);
            view.setVisibility(View.VISIBLE);
            try {
                final T3DFilterBean.DataBean bean = dataBeans.get(index);
                final TBoldRoundButton viewById = (TBoldRoundButton) ((FrameLayout) view).getChildAt(0);
                // The button shows the category name at first; its tag keeps the DataBean that the
                // panel and dismiss handlers read back.
                viewById.setText(bean.value);
                viewById.setTag(bean);
                view.setOnClickListener(v -> {
                    // Each filter click collapses the app bar with animation.
                    appBarLayout.setExpanded(false, true);
                    // A click on the selected button while the panel is open closes the panel. Any
                    // other click opens or rebuilds the panel for this category after the delay.
                    // Each branch reports its own fixed flag.
                    if (inflateView != null && inflateView.getVisibility() == View.VISIBLE && view.isSelected()) {
                        filterDismiss();
                        reportFilterClick(index, bean.value, "收起");
                    } else {
                        TBaseModuleApplication.post(() -> {

                            // Marks only this button as selected, which the close branch above
                            // checks on the next click.
                            resetState(view);
                            initFilterPopUpWindow(bean, (TBoldRoundButton) ((FrameLayout) view).getChildAt(0));
                            reportFilterClick(index, bean.value, "展开");
                        }, DELAY_TIME);
                    }
                });
            } catch (Exception e) {
                view.setVisibility(View.INVISIBLE);
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private void initFilterPopUpWindow(final T3DFilterBean.DataBean bean, TBoldRoundButton textView) {
        // The panel and its controls are looked up once and reused for every category.
        if (inflateView == null) {
            inflateView = findViewById(R.id.t3d_filter_layout);
            inflateView.findViewById(R.id.filter_bg).setOnClickListener(v -> filterDismiss());

            btnView = inflateView.findViewById(R.id.btn_view);
            btnFilterClear = inflateView.findViewById(R.id.btn_filter_clear);
            btnFilterOk = inflateView.findViewById(R.id.btn_filter_ok);
            filterRecyclerView = inflateView.findViewById(R.id.filter_type_layout);
        }
        // Must run before any row click, since it sets btnView's visibility, which isSureClick
        // reads to pick single or confirm mode.
        final List<T3DFilterBean> t3DFilterBeanList = getT3DFilterBeans(bean, textView);
        // A new layout manager and adapter are set on each open, so rows always match the category
        // opened.
        filterRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
        final T3DFilterAdapter adapter = new T3DFilterAdapter(t3DFilterBeanList);
        adapter.setOnItemClickListener((adapter1, view, position) -> resetSelect(adapter, position));
        filterRecyclerView.setAdapter(adapter);
        inflateView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetSelect(T3DFilterAdapter adapter, int position) {
        int firstParentId = 0, secondParentId = 0;
        final StringBuilder stringBuilder = new StringBuilder();
        List<T3DFilterBean> data = adapter.getData();
        T3DFilterBean filterBean = data.get(position);
        String typeId = "";
        for (int i = 0; i < data.size(); i++) {
            T3DFilterBean item = data.get(i);
            if (filterBean.secondParentId == item.secondParentId) {
                item.isSelect = (i == position);
                if (item.isSelect) {
                    if (isSureClick()) {
                        // Multi-group panels apply the request parameters on confirm.
                    } else if (!TextUtils.isEmpty(item.typeId)) {
                        paramsFilter.put(item.key, item.typeId);
                    } else {
                        paramsFilter.remove(item.key);
                    }
                    reportFilter.put(item.firstParentTitle, item.value);
                    adapter.reportClick(position, item.value);
                }
            }
            // Scans every row, so the label gathers one word per selected row across all groups. A
            // row with no typeId shows its category title in place of its own. The ids of the last
            // selected row are kept for handleClick.
            if (item.isSelect) {
                String title = item.title;
                if (TextUtils.isEmpty(item.typeId)) {
                    title = item.firstParentTitle;
                }
                stringBuilder.append(title).append(" ");
                firstParentId = item.firstParentId;
                secondParentId = item.secondParentId;
                typeId = item.typeId;
            }
        }
        // Every row's isSelect may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged();

        handleClick(adapter, stringBuilder, firstParentId, secondParentId, typeId, filterBean);
    }

    /**
     * In single mode the button label and selectChange update at once and the feed reloads. In
     * confirm mode the clear and OK buttons are bound again on each row click, so they use the ids
     * and builder from the latest click.
     */
    private void handleClick(T3DFilterAdapter adapter, final StringBuilder stringBuilder, int firstParentId, int secondParentId, String typeId, T3DFilterBean filterBean) {
        if (!isSureClick()) {
            handleSingerDismiss(firstParentId, stringBuilder.toString(), secondParentId, typeId);
            reloadFilterData();
        } else {
            btnFilterClear.setOnClickListener(v -> {
                // Clearing resets the label to the category title, empties the category's stored
                // selections, and removes the request parameter of each group shown in the panel.
                stringBuilder.delete(0, stringBuilder.length()).append(filterBean.firstParentTitle).append(" ");
                handleClearDismiss(firstParentId, stringBuilder.toString());
                // Clears the request parameters of the open category's groups only.
                for (T3DFilterBean item : adapter.getData()) {
                    paramsFilter.remove(item.key);
                }
                reloadFilterData();
            });
            // OK copies every selected row into paramsFilter and into the matching button's
            // selectChange keyed by group id. The label lists titles of rows with a typeId; if
            // none has one, it falls back to the category title. Example: picking one typed row
            // "Modern" and one untyped row gives "Modern ".
            btnFilterOk.setOnClickListener(v -> {
                HashMap<String, String> map = null;
                TBoldRoundButton button = null;
                stringBuilder.delete(0, stringBuilder.length());
                // Finds the button whose tag id equals the category id; with no match, button and
                // map stay null and only paramsFilter changes.
                for (View view : filterViews) {
                    TBoldRoundButton buttonTemp = (TBoldRoundButton) ((FrameLayout) view).getChildAt(0);
                    final T3DFilterBean.DataBean tag = (T3DFilterBean.DataBean) buttonTemp.getTag();
                    if (firstParentId == tag.id) {
                        button = buttonTemp;
                        map = tag.selectChange;
                        break;
                    }
                }
                String parentTitle = "";
                List<T3DFilterBean> data = adapter.getData();
                for (T3DFilterBean t3DFilterBean : data) {
                    if (t3DFilterBean.isSelect) {
                        if (!TextUtils.isEmpty(t3DFilterBean.typeId)) {
                            paramsFilter.put(t3DFilterBean.key, t3DFilterBean.typeId);
                        } else {
                            paramsFilter.remove(t3DFilterBean.key);
                        }
                        if (map != null) {
                            map.put("" + t3DFilterBean.secondParentId, t3DFilterBean.typeId);
                        }
                        parentTitle = t3DFilterBean.firstParentTitle;
                        if (!TextUtils.isEmpty(t3DFilterBean.typeId)) {
                            stringBuilder.append(t3DFilterBean.title).append(" ");
                        }
                    }
                }
                if (TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(parentTitle).append(" ");
                }
                if (button != null) {
                    button.setText(stringBuilder.toString());
                }

                // Restarts the feed with the new parameters, then closes the panel.
                reloadFilterData();
                filterDismiss();
            });
        }
    }

    /**
     * Closes the panel, records typeId under the group id in the category's selectChange, and sets
     * the new label. getT3DFilterBeans reads both back on the next open.
     */
    private void handleSingerDismiss(int firstParentId, String stringBuilder, int secondParentId, String typeId) {
        filterDismiss();
        for (View view : filterViews) {
            final TBoldRoundButton buttonTemp = (TBoldRoundButton) ((FrameLayout) view).getChildAt(0);
            T3DFilterBean.DataBean tag = (T3DFilterBean.DataBean) buttonTemp.getTag();
            if (firstParentId == tag.id) {
                tag.selectChange.put("" + secondParentId, typeId);
                buttonTemp.setText(stringBuilder);
                break;
            }
        }
    }

    /**
     * Closes the panel, forgets every stored group choice for the category and shows the given
     * label.
     */
    private void handleClearDismiss(int firstParentId, String stringBuilder) {
        filterDismiss();
        for (View view : filterViews) {
            final TBoldRoundButton buttonTemp = (TBoldRoundButton) ((FrameLayout) view).getChildAt(0);
            T3DFilterBean.DataBean tag = (T3DFilterBean.DataBean) buttonTemp.getTag();
            if (firstParentId == tag.id) {
                tag.selectChange.clear();
                buttonTemp.setText(stringBuilder);
                break;
            }
        }
    }

    /**
     * Builds panel rows: for each group a header row of type 0, then one type-1 row per tag, then
     * one type-2 row at the end. A tag row starts selected when its value is one of the words in
     * the button's label, split on spaces, or under the rule for a group's first tag.
     */
    @NonNull
    private List<T3DFilterBean> getT3DFilterBeans(T3DFilterBean.DataBean bean, TBoldRoundButton textView) {
        int count = 0;
        final T3DFilterBean.DataBean tag = (T3DFilterBean.DataBean) textView.getTag();
        String string = (String) textView.getText();
        String[] texts = string.split(" ");
        List<String> textList = Arrays.asList(texts);
        List<T3DFilterBean> beans = new ArrayList<>();
        for (T3DFilterBean.FilterList filterList : bean.list) {
            count++;
            beans.add(new T3DFilterBean(0, filterList.value));
            // The first tag of a group is preselected when the group has no stored selection
            boolean containsKey = TextUtils.isEmpty(tag.selectChange.get("" + filterList.id));
            for (T3DFilterBean.TagList tagList : filterList.list) {
                beans.add(new T3DFilterBean(1, tagList.value, textList.contains(tagList.value) || containsKey, tag.id, filterList.id, filterList.key, tagList.typeId, tag.value, tagList.value));
                // Cleared after the first tag, so only a group's first tag can be preselected this
                // way.
                containsKey = false;
            }
        }
        beans.add(new T3DFilterBean(2, null));
        // count is the number of groups; two or more show the confirm buttons and put the panel in
        // confirm mode.
        btnView.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        return beans;
    }

    /**
     * Reports a click on filter button index with its category name and the given flag.
     */
    private void reportFilterClick(int index, String title, String flag) {

        AppWidgetClickEvent.build()
                .putString("widget_uid", "3d_case_sec_tab")
                .putInt("widget_index", index)
                .putString("widget_title", title)
                .putString("widget_type", flag)
                .report();
    }

    /**
     * Resets the manager's paging after paramsFilter changes; onRefreshData uses the same call.
     */
    private void reloadFilterData() {
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
    }

    /**
     * Hides the panel and deselects all buttons, since no button equals null in resetState.
     */
    private void filterDismiss() {
        if (inflateView != null && inflateView.getVisibility() == View.VISIBLE) {
            inflateView.setVisibility(View.GONE);
            resetState(null);
        }
    }

    /**
     * Confirm mode is on exactly when btnView is visible; btnView is set only once a panel has
     * been built.
     */
    private boolean isSureClick() {
        return btnView.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the panel when it is open and returns true; otherwise changes nothing and returns
     * false.
     */
    public boolean isPopShowing() {
        boolean res = false;
        if (inflateView != null && inflateView.getVisibility() == View.VISIBLE) {
            filterDismiss();
            res = true;
        }
        return res;
    }

    /**
     * Selects only the given view among the filter buttons; null deselects them all.
     */
    private void resetState(View view) {
        for (View view1 : filterViews) {
            view1.setSelected(view1 == view);
        }
    }
    private String getCaseType() {
        return "3d_case";
    }


    private String getWidgetUid() {
        return tabIndex == 0? "recommend_case_btn" : "case_btn";
    }

    /**
     * Serializes reportFilter, for example {"Style":"Modern"}, or "{}" when nothing has been
     * picked.
     */
    private String getFilterReport() {
        return new JSONObject(reportFilter).toString();
    }

    private void updatePopUpWindow(View chooseView, FilterPopupWindow popupWindow) {
        int[] array = new int[2];
        chooseView.getLocationInWindow(array);
        int screenWidth = ScreenUtils.getScreenWidth();
        int viewHeight = chooseView.getHeight();
        int navigationBarHeight = getNavigationBarHeight();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Always ends in a NullPointerException; the method has no callers.
        throw null;
    }

    /**
     * Returns 0 when isNaviBarShow finds no gap between the root view plus status bar and the
     * screen height.
     */
    public int getNavigationBarHeight() {
        if (isNaviBarShow()) {
            return ActivityUtils.getNavigationBarHeight(mActivity);
        } else {
            return 0;
        }
    }

    private boolean isNaviBarShow() {
        // Needs the host activity's layout to contain a view with id root_view.
        int i = ActivityUtils.getScreenHeight(mActivity);
        View rootView = mActivity.findViewById(R.id.root_view);
        // Root view plus status bar falling short of the screen height means a navigation bar takes the rest
        return (rootView.getHeight() + ActivityUtils.getStatusBarHeight(mActivity) != i);
    }
}
