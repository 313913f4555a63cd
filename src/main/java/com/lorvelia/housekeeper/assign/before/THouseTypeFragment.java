/*
 * Shows a paged two-column grid of floor-plan pictures found by searching a community name within
 * a city, optionally filtered by room count, and lets the user pick one or open the add-house-info
 * page. onCreateLazyView reads the arguments written by newInstance into fields. request builds
 * the search from those fields and passes parsed items to the paging helper; replies are ignored
 * when the page or filter has changed since the call. On the first page a notice item is put at
 * index 12 and a footer is added; showFloatView swaps that notice for the floating lv_xidi entry
 * once the grid reaches position 12. showEventReported is shared by tracking, loading and
 * showFloatView so the "no layout" show event is reported once per load, and reload resets it.
 */
package com.lorvelia.housekeeper.assign.before;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.before.adapter.SelectHouseAdapter;
import com.lorvelia.housekeeper.assign.before.vm.MyHouseDesginRequestVM;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.assign.entity.THousePicNoticeItem;
import com.lorvelia.housekeeper.base.paging.BasePagingFragment;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ResponseCallback;

import io.rong.imkit.fragment.ConversationFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;
import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;

import appstate.AnimationState;
import loading.LoadingDialog;

/**
 * Paging fragment whose list, adapter and layout manager are supplied through the
 * BasePagingFragment hooks below; request is called with a page number and page size.
 */
public class THouseTypeFragment extends BasePagingFragment {

    /**
     * Page number of the latest request; a reply whose "page" value differs from it is dropped.
     */
    public int currentPage;
    /**
     * Set only by reload(HouseId); only its name is used, as the new structure filter.
     */
    public HouseId houseId;
    RecyclerView recyclerView;

    StaggeredGridLayoutManager staggeredGridLayoutManager;


    /**
     * Filter sent with the search: "全部" adds no structure parameter, the four room-count labels
     * are turned into "1" to "4", and any other value is sent unchanged.
     */
    public String structure = "全部";

    public String communityId;
    public String cityId;

    public String community;//小区名称


    SelectHouseAdapter adapter;
    /**
     * Backing list handed to the adapter; loaded pictures and the notice item are added through
     * adapter.getData().
     */
    List<THousePic> data;

    public String districtId;
    public String district;
    public String groupId;


    public String  standardCityId;

    /**
     * Created on first use and reused for every later item click.
     */
    private LoadingDialog loadingDialog;

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show("");
    }

    private void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }



    /**
     * district, districtId and groupId are stored only when non-empty, standardCityId and
     * communityId whenever non-null; onCreateLazyView reads these with an "" default, so an absent
     * key becomes an empty string there.
     */
    public static THouseTypeFragment newInstance(String community, String id, String structure, String district,String  districtId,String standardCityId,String communityId,String groupId) {
        Bundle args = new Bundle();
        args.putString("community", community);
        args.putString("cityId", id);
        args.putString("structure", structure);
        if (!TextUtils.isEmpty(district)) {
            args.putString("district", district);
        }
        if (!TextUtils.isEmpty(districtId)) {
            args.putString("districtId", districtId);
        }
        if (standardCityId!=null) {
            args.putString("standardCityId", standardCityId);
        }
        if (!TextUtils.isEmpty(groupId)) {
            args.putString("groupId", groupId);
        }
        if(communityId!=null){
            args.putString("communityId", communityId);
        }
        THouseTypeFragment fragment = new THouseTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * houseId must be non-null; its name becomes the new filter.
     */
    public void reload(HouseId houseId) {
        this.houseId=houseId;
        reload(houseId.name);


    }

    /**
     * Converts the label the same way onCreateLazyView does; the parameter must be non-null
     * because equals is called on it.
     */
    private void reload(String structure) {

        this.structure = structure;
        if (structure.equals("一居")) {
            this.structure = "1";
        } else if (this.structure.equals("二居")) {
            this.structure = "2";
        } else if (this.structure.equals("三居")) {
            this.structure = "3";
        } else if (this.structure.equals("四居及以上")) {
            this.structure = "4";
        }
        // Lets the "no layout" show event be reported again for the new results.
        showEventReported = false;
        // request adds a new footer on every first-page load, so the old one is removed here to
        // keep only one.
        adapter.removeAllFooterView();
        // Hides the floating entry, because the new first page may insert the notice item again.
        findViewById(R.id.lv_xidi).setVisibility(View.GONE);

        pagingAdapterHelper.resetPaging(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_housetype;
    }


    /**
     * Builds a 100dp-high frame with 7dp side margins and inflates the add-info layout into it;
     * since inflate is called with attachToRoot true it returns the frame itself, so the whole
     * footer takes the click, which reports and opens the add page with request code 1.
     */
    public View getFooterView() {
        FrameLayout frameLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(100));
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtil.dpToPx(7);
        frameLayout.setLayoutParams(layoutParams);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_assign_search_add, frameLayout, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                ARouter.getInstance().build("/assign/addHouseInfo").withString("community",community)
                        .withString("groupId",groupId).withString("standardCityId",standardCityId)
                        .withString("communityId",communityId)
                        .withString("districtId",districtId)
                        .navigation(getActivity(),1);
            }
        });
        return view;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Needs the fragment view to exist, as getView() is dereferenced directly.
        return getView().findViewById(R.id.rootview);
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter onCreateAdapter() {
        // A new list and adapter are made on each call; the fields keep the latest pair.
        data = new ArrayList<>();
        adapter = new SelectHouseAdapter(data);
        // Points the load-more footer at this module's layout and its loading, end and failure
        // views.
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.view_assign_searchhouseloadmore;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loadingend;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loadingfaild;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loadingview;
            }
        });

        // Shows the loading dialog first, then takes one branch: clue or pk mode, then auto-chat
        // mode, then the item type.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showLoadingDialog();
                THousePic be = (THousePic) adapter.getData().get(position);
                // The null check comes first so equals is never called on a null mode.
                if (AnimationState.mode != null && (AnimationState.mode.equals("clue") ||  AnimationState.mode.equals("pk"))) {
                    houseDesginRequestVM.edtHouseInfoClue(getContext(), be, groupId, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {

                        // The reply may arrive after the activity has closed, so nothing is
                        // touched then.
                        if(getActivity()==null||getActivity().isFinishing()){
                            return ;
                        }


                        // Sets the static flag before finishing and returns "close" true and
                        // "selected" 1 to the caller.
                        ConversationFragment.NEED_TO_SCROLL_TO_END = true;
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("close", true);
                        resultIntent.putExtra("selected", 1);
                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(ApiError error) {
                        dismissProgressDialog();
                        ToastUtils.show("" + error.getMessage());
                    }
                });
                    return;
                }
                // Auto chat is stopped before the house info is updated and the IM message sent.
                if(AnimationState.autoChat){
                    TAutoChatManager.getInstance().stop();
                    houseDesginRequestVM.updateHousInfoAndSendImMsg(getContext(), be,groupId,new ResponseCallback() {
                        @Override
                        public void onSuccess(Object data) {

                            if(getActivity()==null||getActivity().isFinishing()){
                                return ;
                            }

                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("close", true);
                            getActivity().setResult(Activity.RESULT_OK, resultIntent);
                            getActivity().finish();
                        }

                        @Override
                        public void onError(ApiError error) {
                            dismissProgressDialog();
                            ToastUtils.show("" + error.getMessage());
                        }
                    });
                    return;
                }
                // Type 1 items are picture results: the search's location fields are copied onto
                // the item, it is posted on the event bus and the activity closes with "close"
                // true.
                if (be.getItemType() == 1) {
                    AppWidgetClickEvent.build().setWidgetUid("layout_card").setWidgetTitle(be.structure).putString("widget_tag",THouseTypeFragment.this.structure).report();
                    be.communityId=communityId;
                    be.cityName= CityStore.cityName;
                    be.standardCityId=standardCityId;
                    be.districtId=districtId;
                    EventDispatcher.getDefault().post(be);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("close", true);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    getActivity().finish();

                    return;
                }
                // Any other type, such as the notice item, makes no network call, so the dialog is
                // closed here before opening the add page with request code 1.
                dismissProgressDialog();
                AppWidgetClickEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();

                ARouter.getInstance().build("/assign/addHouseInfo")
                        .withString("groupId",groupId)
                        .withString("community", community)
                        .withString("communityId", communityId)
                        .withString("standardCityId", standardCityId)
                        .withString("districtId", districtId)
                        .navigation(getActivity(), 1);

            }
        });

        return adapter;
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        // Two vertical spans; the field is kept because showFloatView reads the last visible
        // position of each span.
        return (staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            community = getArguments().getString("community");
            cityId = getArguments().getString("cityId");
            structure = getArguments().getString("structure");
            // Missing optional arguments become empty strings rather than null.
            communityId = getArguments().getString("communityId","");
            standardCityId= getArguments().getString("standardCityId","");
            districtId= getArguments().getString("districtId","");
            district = getArguments().getString("district","");
            groupId= getArguments().getString("groupId","");

            // structure is read without a default, so it must be present and non-null; equals is
            // called on it.
            if (structure.equals("一居")) {
                structure = "1";
            } else if (structure.equals("二居")) {
                structure = "2";
            } else if (structure.equals("三居")) {
                structure = "3";
            } else if (structure.equals("四居及以上")) {
                structure = "4";
            }

        }
        setContentView(R.layout.fragment_housetype);

        recyclerView = (RecyclerView) findViewById(R.id.fc_recycler_view);
        recyclerView.setItemAnimator(null);

        // Reports show events for tracked positions and keeps the floating entry in sync while
        // scrolling.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {

                // A type 1 card is reported each time it is tracked; the type 2 notice is reported
                // only if no "no layout" show event has been sent yet.
                if(adapter.getData().get(position) instanceof THousePic){
                    THousePic be=adapter.getData().get(position);
                    if(be.getItemType()==1){
                        AppWidgetShowEvent.build().setWidgetUid("layout_card").setWidgetTitle(be.structure).putString("widget_tag",THouseTypeFragment.this.structure).report();
                    }else if(be.getItemType()==2&&!showEventReported){
                        showEventReported = true;
                        AppWidgetShowEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                    }
                }

                // Short lists get no notice item, so reaching the last item stands in for it: with
                // 8 results, tracking position 7 reports once.
                if(position == adapter.getData().size() - 1 && adapter.getData().size() < 12 && !showEventReported){
                    showEventReported = true;
                    AppWidgetShowEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                }

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                showFloatView();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("somd","newState " + newState);
                // State 0 is RecyclerView's idle state; when scrolling stops and index 12 still
                // holds the type 2 notice, showFloatView is tried again.
                if (newState == 0 && adapter.getData().size() >= 13 &&
                        adapter.getData().get(12).getItemType() == 2){
                    showFloatView();
                }
            }
        });
        // Item clicks in clue, pk or auto-chat mode call this view model, so it has to exist
        // before the user can tap.
        houseDesginRequestVM = new ViewModelProvider(this).get(MyHouseDesginRequestVM.class);



    }




    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // Places the empty or status layout 40dp below the top of the root view.
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(getContext(), 40.0F));
        pageStatusConfig.setEmptyLayout(R.layout.layout_search_house_empty);
        return pageStatusConfig;
    }


    @Override
    public void onEmptyViewClick() {
        super.onEmptyViewClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Sends the keyword and city both in a map and as a query string; only the community is
     * URL-encoded. For page 2, size 20 and structure "3" the URL ends with
     * "&page=2&perPage=20&structure=3".
     */
    @Override
    public void request(int page, int pageSize) {
        String url;
        Map<String, Object> map2 = new HashMap<>();
        map2.put("wd", community);
        map2.put("city", cityId);
        url = "/app/v2/housetype/search?city=" + cityId + "&wd=" + Uri.encode(community) + "&page=" + page + "&perPage=" + pageSize;
        if (!structure.equals("全部")) {
            map2.put("structure", structure);
            url = url + "&structure=" + structure;
        }
        currentPage = page;
        // Kept so a reply can be matched against the filter that was active when it was requested.
        final String requestStructure = structure;


        // The reply map is read for a "page" value and for a "result" string holding the JSON
        // body.
        HouseApi.postJavaRequest(map2, url, page, pageSize, new ResponseCallback<Map<String, Object>>() {

            @Override
            public void onSuccess(Map<String, Object> data) {
                JSONObject jsonObject;
                try {
                    // 丢弃非当前页的返回
                    if (currentPage != Integer.parseInt(data.get("page").toString())
                            || !requestStructure.equals(THouseTypeFragment.this.structure)) {
                        return;
                    }
                    // The list lives under "data"; a missing object or a count of zero or less
                    // ends the load, and the empty view is shown only when nothing is listed yet,
                    // so an empty later page leaves earlier results in place.
                    jsonObject = (new JSONObject(data.get("result").toString()).optJSONObject("data"));
                    if (jsonObject==null||jsonObject.optInt("count") <= 0) {
                        if(adapter.getData()==null||adapter.getData().size()==0){
                            showEmptyView();
                        }
                        return;
                    }
                } catch (JSONException e) {
                    // Malformed JSON ends the load without changing the list.
                    e.printStackTrace();
                    return;
                }
                try {
                    // Parses the "items" array with Gson into THousePic objects.
                    List<THousePic> result = new Gson().fromJson(jsonObject.optString("items"), new TypeToken<List<THousePic>>() {}.getType());

                    pagingAdapterHelper.onPagingLoadSuccess(result, false);
                    // Extra work for the first page: with 20 items the notice goes in at index 12
                    // and the old item 12 moves to 13; fewer than 6 items reports the "no layout"
                    // event once.
                    if (page == 1) {
                        if(adapter.getData().size() > 12){
                            adapter.getData().add(12,new THousePicNoticeItem());
                        }

                        if (adapter.getData().size() < 6 && !showEventReported){
                            showEventReported = true;
                            AppWidgetShowEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                        }

                        adapter.addFooterView(getFooterView());
                        // A one-pixel scroll, which makes RecyclerView dispatch scroll callbacks
                        // such as onScrolled when the list can move.
                        recyclerView.scrollBy(0, 1);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs after every successful page so the notice can be swapped as soon as
                    // position 12 is visible.
                    showFloatView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }


    /**
     * Wires the add-info entry inside the empty layout; it reports the click and opens the add
     * page with request code 1.
     */
    public  void setEmptyClick(){
        getView().findViewById(R.id.lv_empty_addhouseinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppWidgetClickEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                ARouter.getInstance().build("/assign/addHouseInfo")
                        .withString("community",community)
                        .withString("groupId",groupId)
                        .withString("standardCityId",standardCityId)
                        .withString("districtId",districtId)
                        .navigation(getActivity(),1);
            }
        });
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // The empty layout has to be shown by the superclass first, so the view looked up here
        // exists.
        setEmptyClick();
    }

    /**
     * Takes the last completely visible position of each of the two spans; once either reaches 12
     * and index 12 still holds the type 2 notice, the notice is removed, the event is reported if
     * not yet sent, and the floating lv_xidi entry is shown with its click set.
     */
    public void showFloatView() {
        // The array length matches the layout manager's span count of 2.
        int[] findLastVisibleItemPositions = new int[2];
        staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(findLastVisibleItemPositions);
        // Handles the case where position 12 itself is the last fully visible item in a column.
        if(findLastVisibleItemPositions[1] == 12 || findLastVisibleItemPositions[0] == 12){
            // 第12位为提示项时移除它，改为显示悬浮入口
            if (adapter.getData().size() > 12 && adapter.getData().get(12).getItemType() == 2) {
                adapter.getData().remove(12);
                adapter.notifyDataSetChanged();
                if (!showEventReported) {
                    showEventReported = true;
                    AppWidgetShowEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                }
                getView().findViewById(R.id.lv_xidi).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.lv_xidi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/assign/addHouseInfo").withString("community",community)
                                .withString("groupId",groupId)
                                .withString("communityId",communityId)
                                .withString("standardCityId",standardCityId)
                                .withString("districtId",districtId)
                                .navigation(getActivity(),1);
                    }
                });
            }
        }
        // Also covers a list that has already scrolled past position 12, e.g. the last visible
        // positions are 15 and 16.
        if (findLastVisibleItemPositions[0] >= 12 || findLastVisibleItemPositions[1] >= 12 ) {
            if (adapter.getData().size() > 12 && adapter.getData().get(12).getItemType() == 2) {
                adapter.getData().remove(12);
                adapter.notifyDataSetChanged();
                if (!showEventReported) {
                    showEventReported = true;
                    AppWidgetShowEvent.build().setWidgetUid("no_layout_btn").setWidgetTitle("找不到我家的户型图").report();
                }
                getView().findViewById(R.id.lv_xidi).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.lv_xidi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/assign/addHouseInfo").withString("community",community)
                                .withString("groupId",groupId)
                                .withString("communityId",communityId)
                                .withString("standardCityId",standardCityId)
                                .withString("districtId",districtId)
                                .navigation(getActivity(),1);
                    }
                });
            }
        }
    }

    /**
     * Shared once-per-load flag for the "no layout" show event; tracking, request and
     * showFloatView set it and reload clears it.
     */
    public boolean showEventReported = false;

    /**
     * Assigned in onCreateLazyView and used only by the item click handler.
     */
    MyHouseDesginRequestVM houseDesginRequestVM;
}
