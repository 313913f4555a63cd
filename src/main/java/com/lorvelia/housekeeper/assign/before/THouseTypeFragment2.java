/*
 * Shows a two-column, paged grid of house layout pictures for one community, fetched from a search
 * endpoint filtered by city and room-count structure. The paging base class calls request with a
 * page number and page size, and load posts that query. A successful response goes to the paging
 * helper and also into the fragment's data list, which item-click and scroll-visibility tracking
 * read by position. reload maps a structure label to a code and resets paging. A first page that
 * is empty or fails shows a no-data panel whose button opens the claim-scheme dialog.
 */
package com.lorvelia.housekeeper.assign.before;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.adapter.SelectHouseAdapter;
import com.lorvelia.housekeeper.assign.before.vm.MyHouseDesginRequestVM;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.api.ClaimSchemeDialog;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.BasePagingFragment;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import common.DensityUtil;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pagestatus2.PageStatusConfig;

/**
 * The arguments built by newInstance are read back in onCreateLazyView, so create instances
 * through newInstance rather than the constructor.
 */
public class THouseTypeFragment2 extends BasePagingFragment {
    public String community;
    public String cityId;
    /**
     * Holds the structure code sent to the server, not the label. It starts as "0" and is
     * overwritten from the arguments in onCreateLazyView and by reload.
     */
    public String structure = "0";
    public String district;
    public String districtId;
    public String standardCityId;
    public String communityId;
    public String groupId;
    public int currentPage;
    /**
     * Cleared when page 1 succeeds and appended on every successful page, so indexes here line up
     * with loaded positions for click and show tracking.
     */
    List<THousePic> data;
    SelectHouseAdapter adapter;
    RecyclerView recyclerView;
    MyHouseDesginRequestVM houseDesginRequestVM;
    public HouseId houseId;


    /**
     * Created on the first fabiao call and reused for every later call.
     */
    private ClaimSchemeDialog helper;

    /**
     * Shows the claim-scheme dialog through showWhenLoggedIn, and reports a click on the claim
     * button with the community as search keyword when the dialog's onStart fires.
     */
    private void fabiao() {

        if (this.helper == null) {
            this.helper = new ClaimSchemeDialog();
        }
        this.helper.showWhenLoggedIn(getActivity(), 0, new ClaimSchemeDialog.ClaimSchemeListener() {
            @Override
            public void onStart() {
                AppWidgetClickEvent.build()
                        .setWidgetUid("get_plan_btn")
                        .setWidgetTitle("免费定制我家PK方案")
                        .putString("search_key_word", community)
                        .report();

            }
        });



    }

    /**
     * Called only through request, so page and perPage come from the paging base class. The
     * community name, city, and current structure code are sent with them in the request body.
     */
    private void load(int page, int perPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityName", community);
        map.put("city", cityId);
        map.put("page", page);
        map.put("perPage", perPage);
        map.put("structure", structure);

        TCommonJavaC1PostRequest req = new TCommonJavaC1PostRequest(map, "css/app/case/search/houseType", new TypeToken<List<THousePic>>() {
        }.getType());

        NetManager.getContextGroupManager(getContext()).request(req,
                new ResponseCallback<List<THousePic>>() {
                    @Override
                    public void onSuccess(List<THousePic> result) {
                        Log.d("THouseTypeFragment2", "onSuccess() bbc>> with: result = [" + result + "]");

                        // The paging helper is told first, then page 1 resets the local list, so
                        // the list holds only the new query's results. For example, a page 1 with
                        // 0 items clears data and shows the empty tip, while a page 2 with 10
                        // items just appends them.
                        pagingAdapterHelper.onPagingLoadSuccess(result, false);
                        showNormalView();
                        if (page == 1) {
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            data.clear();
                            if (result.isEmpty()) {
                                showEmptyTip();
                            } else {
                                hiedEmptyTip();
                            }
                        }
                        data.addAll(result);


                    }


                    @Override
                    public void onError(ApiError error) {
                        // A failed first page shows the empty panel. A failure on a later page
                        // marks load-more as failed, so the footer switches to its fail view.
                        if (page == 1) {
                            showEmptyTip();
                        } else {
                            adapter.loadMoreFail();
                        }

                    }
                }).execute();


    }

    StaggeredGridLayoutManager staggeredGridLayoutManager;

    /**
     * community, cityId and structure are always stored. district, districtId and groupId are
     * stored only when non-empty, and standardCityId and communityId whenever they are non-null.
     * Keys left out are read back as "" in onCreateLazyView.
     */
    public static THouseTypeFragment2 newInstance(String community, String cityId, String structure, String district, String districtId, String standardCityId, String communityId, String groupId) {
        Bundle args = new Bundle();
        args.putString("community", community);
        args.putString("cityId", cityId);
        args.putString("structure", structure);
        if (!TextUtils.isEmpty(district)){
            args.putString("district", district);
        }
        if (!TextUtils.isEmpty(districtId)){
            args.putString("districtId", districtId);
        }
        if (standardCityId != null) {
            args.putString("standardCityId", standardCityId);
        }
        if (!TextUtils.isEmpty(groupId)){
            args.putString("groupId", groupId);
        }
        if (communityId != null) {
            args.putString("communityId", communityId);
        }
        THouseTypeFragment2 fragment = new THouseTypeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts a new query for another structure label. It converts the label, clears
     * showEventReported, drops footer views and hides lv_xidi before asking the paging helper to
     * reset, so old footer state does not carry over.
     */
    private void reload(String structure) {
        this.structure = getStructure(structure);
        showEventReported = false;
        adapter.removeAllFooterView();
        findViewById(R.id.lv_xidi).setVisibility(View.GONE);
        pagingAdapterHelper.resetPaging(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_housetype;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Relies on getView, so it can only be used once the fragment's view exists.
        return getView().findViewById(R.id.rootview);
    }


    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void request(int page, int perPage) {
        load(page, perPage);
    }

    /**
     * Maps the five listed labels to "0" through "4" in order. Any other label falls through to
     * "0", the same code as the first label.
     */
    public String getStructure(String structure) {
        switch (structure) {
            case "全部":
                return "0";
            case "一居":
                return "1";
            case "二居":
                return "2";
            case "三居":
                return "3";
            case "四居及以上":
                return "4";
            default:
        }
        return "0";
    }

    /**
     * Does nothing if the no-data panel is not in the current layout.
     */
    public void hiedEmptyTip() {
        View v = findViewById(R.id.cl_no_data);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    public boolean showEventReported;


    @NonNull
    @Override
    protected BaseQuickAdapter onCreateAdapter() {
        // A fresh list is created here and given to the adapter, and the same reference is kept in
        // data for later clears and appends.
        data = new ArrayList<>();
        adapter = new SelectHouseAdapter(data);
        // The load-more footer uses a custom layout whose loading, fail and end views are looked
        // up by these ids.
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.view_assign_searchhouseloadmore;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loadingview;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loadingfaild;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loadingend;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This bounds check skips clicks on positions that data does not hold, such as
                // positions outside the loaded list.
                if (data != null && position < data.size()) {

                    AppWidgetClickEvent.build()
                            .setWidgetUid("layout_card")
                            .setWidgetTitle(data.get(position).getCardTitle())
                            .setWidgetIndex(String.valueOf(position))
                            .putString("search_key_word", community)
                            .report();
                    TRoute.go(data.get(position).getRouter());
                }
            }
        });
        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        // Two spans in a vertical stagger, so pictures of different heights fill two columns.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        return staggeredGridLayoutManager;
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        // The structure argument arrives as a label and is converted to its code at the end of
        // this block. Optional strings default to "" when absent.
        if (getArguments() != null) {
            community = getArguments().getString("community");
            cityId = getArguments().getString("cityId");
            structure = getArguments().getString("structure");
            communityId = getArguments().getString("communityId", "");
            standardCityId = getArguments().getString("standardCityId", "");
            districtId = getArguments().getString("districtId", "");
            district = getArguments().getString("district", "");
            groupId = getArguments().getString("groupId", "");
            structure = getStructure(structure);
        }

        setContentView(R.layout.fragment_housetype);

         recyclerView = (RecyclerView) findViewById(R.id.fc_recycler_view);
        // With no item animator, list updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        // Reports a show event for each item that the tracker reports as visible, using the same
        // bounds check as item clicks.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View item, int pos) {
                if (data != null && pos < data.size()) {
                    AppWidgetShowEvent.build()
                            .setWidgetUid("layout_card")
                            .setWidgetTitle(data.get(pos).getCardTitle())
                            .setWidgetIndex(String.valueOf(pos))
                            .putString("search_key_word", community)
                            .report();
                }
            }
        });
        houseDesginRequestVM = new ViewModelProvider(this).get(MyHouseDesginRequestVM.class);
    }


    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // The empty layout is placed 40dp below the top of the status root view.
        config.setStatusTopMargin(DensityUtil.dp2px(40));
        config.setEmptyLayout(R.layout.layout_search_house_empty);
        return config;
    }

    @Override
    public void onEmptyViewClick() {
        super.onEmptyViewClick();
    }

    @Override
    public void onFirstLoadEmpty() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Opens the add-house-info screen with request code 1 on the host activity, passing the
     * community and location ids, after reporting a click on the button.
     */
    public void setEmptyClick() {
        getView().findViewById(R.id.lv_empty_addhouseinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("no_layout_btn")
                        .setWidgetTitle("找不到我家的户型图")
                        .report();
                ARouter.getInstance().build("/assign/addHouseInfo")
                        .withString("community", community)
                        .withString("groupId", groupId)
                        .withString("standardCityId", standardCityId)
                        .withString("districtId", districtId)
                        .navigation(THouseTypeFragment2.this.getActivity(), 1);
            }
        });
    }

    /**
     * Everything here runs only when the no-data panel exists. Each call reports a show event,
     * replaces the claim button's listener and fills the tip text with the community name.
     */
    public void showEmptyTip() {
        View v = findViewById(R.id.cl_no_data);
        if (v != null) {

            AppWidgetShowEvent.build()
                    .setWidgetUid("get_plan_btn")
                    .setWidgetTitle("免费定制我家PK方案")
                    .putString("search_key_word", community)
                    .report();

            v.setVisibility(View.VISIBLE);

            View btn_vlaim_scheme = findViewById(R.id.btn_claim_scheme);
            if (btn_vlaim_scheme != null) {
                btn_vlaim_scheme.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The debounced listener keeps rapid taps from opening the dialog more
                        // than once per click burst.
                        startClaimScheme(THouseTypeFragment2.this);
                    }
                });
            }

            TextView txt_no_data = (TextView) findViewById(R.id.txt_no_data);
            if (txt_no_data != null) {
                txt_no_data.setText(getResources().getString(R.string.search_no_data_tip, community));
            }
        }
    }

    /**
     * Stores the selected item and reloads using its name as the structure label, so the name must
     * match one of the labels in getStructure to pick a specific room count.
     */
    public void reload(HouseId item) {
        this.houseId = item;
        reload(item.name);
    }

    /**
     * A static path into the private fabiao, used by the claim button's listener.
     */
    static void startClaimScheme(THouseTypeFragment2 that) {
        that.fabiao();
    }
}
