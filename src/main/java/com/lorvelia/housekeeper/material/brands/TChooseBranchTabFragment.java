/*
 * Shows one tab's paged list of cards for a sub-category and reports clicks and first-time
 * impressions on those cards. onCreate reads an id and a type from the fragment arguments.
 * onCreateLazyView inflates the layout, builds a tab-scoped view model from the type and observes
 * two sources: the view model's flow data and the activity's current category. Each non-null
 * category replaces the id and builds a new card manager on the recycler view. That manager asks
 * the view model for pages, and each page arrives back through the flow-data observer, which
 * passes it to onPagingLoadSuccess.
 */
package com.lorvelia.housekeeper.material.brands;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.material.bean.TBrandFlowBean;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandDescViewModel;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandTabViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.util.toast.TsdkLogger;

import java.util.List;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

public class TChooseBranchTabFragment extends TRealLazyAndroidXFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";

    RecyclerView recyclerView;


    private TChooseBrandTabViewModel viewModel;
    private TChooseBrandDescViewModel activityViewModel;

    /**
     * Starts as the argument id and is overwritten by the activity's category id on every non-null
     * category emission.
     */
    int mSubCategoryId;
    /**
     * Null until the first non-null category arrives, then replaced with a fresh manager on each
     * later emission.
     */
    private FlowCardManager<FlowItem> mFlowCardManager;

    /**
     * Passed to the view model's constructor and used by onLifeBundle, where 1 and 2 select
     * different page names.
     */
    int type;

    /**
     * Needs recyclerView and mFlowCardManager already assigned, so it is only called from the
     * category observer after the manager is created.
     */
    private void initFlowCardManager() {
        mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
            @Override
            public void request(int page, int pageSize,
                                PagingManager mPagingManager,
                                FlowCardAdapter adapter) {
                // The view model gets only the page number's meaning: page 2 or higher loads more
                // for mSubCategoryId, and anything else reloads from the start. Results are not
                // returned here but come back through the getFlowData observer.
                if (page > 1) {
                    viewModel.loadMoreData(getContext(), mSubCategoryId);
                } else {
                    viewModel.initData(getContext(), mSubCategoryId);
                }
            }
        }, null, null)
                .setOnViewCallback(new FlowClickListener<FlowItem>() {
                    @Override
                    public void onInteractionClick(FlowItem flowItem,
                                                   int position,
                                                   FlowCardAdapter adapter) {

                    }

                    @Override
                    public void onItemClick(FlowItem flowItem, int position,
                                            FlowCardAdapter adapter) {
                        // Navigation happens before the click event is built, so the report runs
                        // after the route call returns.
                        TRoute.go(flowItem.getContent().getRouter());

                        // The activity's current category supplies the widget class; its name is
                        // read at click time, not when the manager was built.
                        TCateDetailBean.SubCategoryListDTO subCategoryListDTO = activityViewModel.getCurBrandCate().getValue();
                        AppEvent appEvent = AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(position))
                                .setWidgetUid("info_list")
                                .setWidgetTitle(flowItem.getCover().title)
                                .setWidgetClass(subCategoryListDTO.getCategoryName());
                        // Any report fields the item carries are merged into the event before it
                        // is sent.
                        Bundle bundle = flowItem.getReportBundle();
                        if (null != bundle) {
                            appEvent.putAll(bundle);
                        }

                        appEvent.report();
                    }
                })

                .addRecyclerView(recyclerView, null, new FlowTrackListener<FlowItem>() {
                    @Override
                    public void onTrack(View trackView, int position, FlowItem flowItem, FlowCardAdapter adapter) {
                        // The cast holds because the flow-data observer fills the manager only
                        // with TBrandFlowBean.Item rows.
                        TBrandFlowBean.Item brandItem = ((TBrandFlowBean.Item) flowItem);
                        // The hasShow flag makes each item object report its show event once, even
                        // if tracking fires again when it scrolls back into view.
                        if (!brandItem.isHasShow()) {
                            brandItem.setHasShow(true);

                            TCateDetailBean.SubCategoryListDTO subCategoryListDTO = activityViewModel.getCurBrandCate().getValue();

                            AppEvent appEvent = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(position))
                                    .setWidgetUid("info_list")
                                    .setWidgetTitle(flowItem.getCover().title)
                                    .setWidgetClass(subCategoryListDTO.getCategoryName());
                            Bundle bundle = flowItem.getReportBundle();
                            if (null != bundle) {
                                appEvent.putAll(bundle);
                            }

                            appEvent.report();
                        }
                    }
                }).flowing();
    }

    /**
     * Keeps the id and type in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static TChooseBranchTabFragment newInstance(int id, int type) {
        TChooseBranchTabFragment fragment = new TChooseBranchTabFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getContentView() {
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Bundle.getInt returns 0 for a missing key.
            mSubCategoryId = arguments.getInt(KEY_ID);
            type = arguments.getInt(KEY_TYPE);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_t_choose_branch_tab);
        recyclerView = mBaseRootView.findViewById(R.id.fragment_choose_branch_recommend_tab_recycler_view);
        // A custom factory is needed because the view model's constructor takes the type. Scoping
        // it to this fragment gives each tab its own instance.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(TChooseBrandTabViewModel.class)) {
                    return (T) new TChooseBrandTabViewModel(type);
                }

                // Any class other than TChooseBrandTabViewModel is rejected.
                throw new RuntimeException("unknown class :" + modelClass.getName());
            }
        }).get(TChooseBrandTabViewModel.class);
        viewModel.getFlowData().observe(this, new Observer<TBrandFlowBean>() {
            @Override
            public void onChanged(TBrandFlowBean flowBean) {
                try {
                    // For an empty result, the first page shows the empty view, while later pages
                    // hand null to the manager to finish the load with no rows.
                    if (null == flowBean || null == flowBean.getRows() || flowBean.getRows().isEmpty()) {
                        if (viewModel.isFirstPage()) {
                            showEmptyView();
                        } else {
                            mFlowCardManager.onPagingLoadSuccess(null);
                        }
                        return;
                    }
                    showNormalView();
                    // The rows are copied into a new list so the manager receives a list typed for
                    // its FlowItem parameter.
                    List<TBrandFlowBean.Item> flow = viewModel.getFlowData().getValue().getRows();
                    mFlowCardManager.onPagingLoadSuccess(new java.util.ArrayList<>(flow));
                } catch (Exception e) {
                    TsdkLogger.errorTagged("TChooseBranchTabFragment", "onChanged Exception: " + e.getLocalizedMessage());
                }
            }
        });

        // Scoped to the activity, so this fragment shares the current category with the activity
        // that sets it.
        activityViewModel = ViewModelProviders.of(getActivity()).get(TChooseBrandDescViewModel.class);
        activityViewModel.getCurBrandCate().observe(this, new Observer<TCateDetailBean.SubCategoryListDTO>() {
            @Override
            public void onChanged(TCateDetailBean.SubCategoryListDTO curBrandCate) {
                if (null == curBrandCate) {
                    return;
                }
                mSubCategoryId = curBrandCate.getCategoryId();
                // A new manager is built and wired on every category change rather than reusing
                // the old one.
                mFlowCardManager = FlowCardManager.from(getActivity());
                initFlowCardManager();
            }
        });
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // The 120dp offset is converted to pixels for the top margin of the status views.
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        return config;
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // Every page gets the same business-level tag and show flag. The page name and uid are
        // added only for type 1 or 2, so other types report without them.
        bundle.putString("bizlevel", "如何选材|主分类详情页|");
        bundle.putString("is_show","1");

        if (type == 1) {
            bundle.putString("page_name", "好物种草页");
            bundle.putString("page_uid", "com.lorvelia.housekeeper.material.brands.GoodProductFragment");
        } else if (type == 2) {
            bundle.putString("page_name", "知识百科页");
            bundle.putString("page_uid", "com.lorvelia.housekeeper.material.brands.KnowledgeBaikeFragment");
        }
        return bundle;
    }

}
