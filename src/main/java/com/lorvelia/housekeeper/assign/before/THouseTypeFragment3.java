/*
 * Lists the floor-plan pictures returned by a house-type search and turns a tap on one into a
 * submitted quick answer. The search keyword, city, bedroom filter and optional area range come
 * from the arguments and fields, and request builds the query from them for the base class's
 * paging helper. On page 1 it inserts a notice item at index 12; showFloatView later swaps it for
 * the lv_xidi banner once scrolling reaches it. The reload overloads change the bedroom or area
 * filter, clear the footer, banner and notice flag, and restart paging; the host learns of
 * selections and manual-add taps through SearchResultClickListener.
 */
package com.lorvelia.housekeeper.assign.before;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ai.fragments.TAISearchCommunityFragment;
import com.lorvelia.housekeeper.ai.fragments.TAISimilarHouseTypeFragment;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.before.adapter.SelectHouseAdapter;
import com.lorvelia.housekeeper.assign.before.vm.AIQuickAnswerVM;
import com.lorvelia.housekeeper.assign.entity.AIQuickAnswer;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.assign.entity.THousePicNoticeItem;
import com.lorvelia.housekeeper.base.paging.BasePagingFragment;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import common.DensityUtil;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

public class THouseTypeFragment3 extends BasePagingFragment {


    /**
     * Only values 1 and 2 are tested: 2 calls the commonSearch endpoint, loads a single page and
     * shows no footer or banner; any other value uses the paged search endpoint. Analytics differ
     * between 1 and 2.
     */
    public int houseSelectType;
    public int questionId;
    public String questionType;
    /**
     * Search keyword, sent as wd both in the URL (encoded) and in the parameter map.
     */
    public String community;
    public String cityId;
    public String district;
    public String communityId;
    public String groupId;
    /**
     * Either the sentinel "全部", which leaves the request unfiltered, or a bedroom code "1" to "4"
     * produced from the label mapping; any other label is sent as it stands.
     */
    public String structure = "全部";
    public HouseId houseId;

    /**
     * When non-null it must hold at least two values, read as the lower and upper building_area
     * bounds.
     */
    public List<Integer> selectedAreaTag;

    /**
     * Set only by newInstance; every callback checks it for null, so a fragment built another way
     * just skips host notifications.
     */
    private SearchResultClickListener onSearchResultFragmentClickListener;

    //首次可见用户记录
    public boolean showEventReported = false;


    /**
     * Packs the scalar settings into the argument Bundle, which onCreateLazyView unpacks. The
     * listener and area range stay as plain fields rather than Bundle entries. structure must be
     * non-null, since onCreateLazyView calls equals on it.
     */
    public static THouseTypeFragment3 newInstance(
            int houseSelectType,
            int questionId,
            String questionType,
            String community,
            String cityId,
            String structure,
            String district,
            String communityId,
            String groupId,
            List<Integer> selectedAreaTag,
            SearchResultClickListener onSearchResultFragmentClickListener
    ) {
        Bundle args = new Bundle();
        args.putInt("houseSelectType", houseSelectType);
        args.putInt("questionId", questionId);
        args.putString("questionType", questionType);
        args.putString("community", community);
        args.putString("cityId", cityId);
        args.putString("structure", structure);
        // district and groupId are left out when empty, and communityId only when null;
        // onCreateLazyView reads all three with a default of "", so a missing key ends up as "".
        if (!TextUtils.isEmpty(district)) {
            args.putString("district", district);
        }
        if (!TextUtils.isEmpty(groupId)) {
            args.putString("groupId", groupId);
        }
        if (communityId != null) {
            args.putString("communityId", communityId);
        }
        THouseTypeFragment3 fragment = new THouseTypeFragment3();
        fragment.onSearchResultFragmentClickListener = onSearchResultFragmentClickListener;
        fragment.selectedAreaTag = selectedAreaTag;

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Public reload entry points funnel through here when the bedroom filter changes. The label is
     * stored, converted to its code, and then paging restarts.
     */
    private void reload(String structure) {

        this.structure = structure;

        // Maps the one to four-plus bedroom labels to "1".."4"; for example "三居" becomes "3",
        // while "全部" is left alone so request adds no structure filter.
        if (this.structure.equals("一居")) {
            this.structure = "1";
        } else if (this.structure.equals("二居")) {
            this.structure = "2";
        } else if (this.structure.equals("三居")) {
            this.structure = "3";
        } else if (this.structure.equals("四居及以上")) {
            this.structure = "4";
        }
        reload();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_housetype_3;
    }


    /**
     * Builds a 100dp-high, full-width container with 7dp side margins. It inflates the
     * similar-house footer into the container and makes the container open the manual-add flow.
     */
    public View getFooterView() {
        FrameLayout footerContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(100));
        lp.rightMargin = lp.leftMargin = DensityUtil.dp2px(7);
        footerContainer.setLayoutParams(lp);
        // With attachToRoot true, inflate returns the container itself, so the click listener and
        // the returned view are the whole footer frame.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_similar_foot, footerContainer, true);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click event is reported only when a listener exists, so without one the tap
                // does nothing.
                if (onSearchResultFragmentClickListener != null) {
                    onSearchResultFragmentClickListener.onManualAddClick(v);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("manual_addition_btn")
                            .setWidgetTitle("选择相似户型")
                            .report();
                }
            }
        });


        return footView;
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {

        // getView() is non-null only after the view exists, so the base class must ask for this
        // root after view creation.
        return getView().findViewById(R.id.rootview);

    }



    /**
     * Host callbacks: onHouseTypeSelected runs after a picture's answer is submitted, and
     * onManualAddClick runs from the footer, the empty-state button and the lv_xidi banner.
     */
    public interface SearchResultClickListener {
        void onHouseTypeSelected();

        void onManualAddClick(View v);
    }

    /**
     * Assigned in onCreateLazyView, so getRecyclerView returns it only after that step has run.
     */
    RecyclerView recyclerView;
    @Override
    protected @NonNull
    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected @NonNull
    BaseQuickAdapter onCreateAdapter() {

        // Creates the backing list and the adapter together. data and adapter are shared with
        // request, the scroll listener and showFloatView.
        data = new ArrayList<>();
        adapter = new SelectHouseAdapter(data);
        // The load-more row takes its loading, failed and end states from the three child ids in
        // view_assign_searchhouseloadmore.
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

        // Each tap casts the item at the position to THousePic, so a position must hold a picture
        // entry.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 小区户型图
                THousePic housePic = (THousePic) adapter.getData().get(position);

                // 提交问题

                AIQuickAnswer answer = new AIQuickAnswer();
                // The answer text joins area and structure, e.g. buildingArea 89 and structure "S"
                // give "89㎡-S".
                answer.content = housePic.buildingArea + "㎡-" + housePic.structure;
                answer.img = housePic.picUrl;
                answer.homeTypeSelect = houseSelectType;
                answer.houseImgId = housePic.id;
                // cityId is parsed only when non-empty; a non-numeric value would make parseLong
                // throw here.
                if (!TextUtils.isEmpty(cityId))
                    answer.cityId = Long.parseLong(cityId);
                answer.buildingName = housePic.communityName;
                answer.homeType = housePic.structure;
                answer.area = housePic.getIntBuildingArea();
                // The answer is submitted before analytics and the host callback, so the host is
                // told only after submission has been started.
                AIQuickAnswerVM.submitAnswer(groupId, questionId, questionType, answer, null);


                // Type 1 sends a card click with the city name resolved from the id, type 2 sends
                // a selection event, and any other type sends nothing.
                if (houseSelectType == 1) {
                    // cityId is only parsed when it is non-empty, as in showEmptyView.
                    String cityName = "";
                    if (!TextUtils.isEmpty(cityId)) {
                        cityName = CityUtils2.getCityNameById(Integer.parseInt(cityId));
                    }
                    AppWidgetClickEvent
                            .build()
                            .setPageUid(TAISearchCommunityFragment.class)
                            .setWidgetUid("layout_card")
                            .setWidgetTitle(housePic.structure)
                            .setWidgetIndex("" + position)
                            .putString("widget_value", cityName)
                            .report();
                } else if(houseSelectType == 2){
                    AppWidgetClickEvent
                            .build()
                            .setPageUid(TAISimilarHouseTypeFragment.class)
                            .setWidgetUid("layout_select")
                            .setWidgetTitle("相似户型选择")
                            .setWidgetSubTitle(housePic.structure)
                            .setWidgetIndex("" + position)
                            .report();
                }
                // Runs for every type once submission has been started, letting the host move on.
                if (onSearchResultFragmentClickListener != null)
                    onSearchResultFragmentClickListener.onHouseTypeSelected();
            }
        });


        return adapter;
    }


    SelectHouseAdapter adapter;


    @Override
    protected @NonNull
    RecyclerView.LayoutManager onCreateLayoutManager() {
        // Two vertical columns; showFloatView depends on this field and on exactly two spans when
        // it reads the last visible positions.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        return staggeredGridLayoutManager;
    }

    StaggeredGridLayoutManager staggeredGridLayoutManager;


    @Override
    protected void onCreateLazyView(Bundle savedState) {

        // Unpacks what newInstance stored. Without arguments, the fields keep their defaults
        // (structure stays "全部").
        if (getArguments() != null) {
            houseSelectType = getArguments().getInt("houseSelectType");
            questionId = getArguments().getInt("questionId");
            questionType = getArguments().getString("questionType");
            community = getArguments().getString("community");
            cityId = getArguments().getString("cityId");
            structure = getArguments().getString("structure");

            // The "" defaults mean later code sees an empty string rather than null for these
            // three values.
            communityId = getArguments().getString("communityId", "");
            district = getArguments().getString("district", "");
            groupId = getArguments().getString("groupId", "");


            // Uses the same label-to-code mapping as reload(String), so a structure given at
            // creation is sent as its code.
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

        setContentView(R.layout.fragment_housetype_3);

        recyclerView = findViewById(R.id.fc_recycler_view);
        recyclerView.setItemAnimator(null);
        //调整lv_xidi
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("somd", "newState " + newState);
                // State 0 is SCROLL_STATE_IDLE; once scrolling stops, the banner check repeats if
                // the notice item still sits at index 12.
                if (newState == 0) {
                    // At least 13 items are required before index 12 can be read; item type 2
                    // marks the inserted notice.
                    if (adapter.getData().size() >= 13 && adapter.getData().get(12).getItemType() == 2) {
                        showFloatView();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step rechecks whether index 12 is completely visible in either
                // column.
                showFloatView();
            }

            @Override
            public void onTrack(View view, int position) {
                // position indexes adapter data directly, so it must lie within the list.
                if (adapter.getData().get(position) instanceof THousePic) {
                    THousePic housePic = adapter.getData().get(position);
                    // Type 1 entries report a show event at most once each, because hasShowed is
                    // set after the report. That flag is set only for houseSelectType 1, so other
                    // types never mark it.
                    if (housePic.getItemType() == 1 && !housePic.hasShowed) {
                        if (houseSelectType == 1) {
                            String cityName = "";
                            if (!TextUtils.isEmpty(cityId)) {
                                cityName = CityUtils2.getCityNameById(Integer.parseInt(cityId));
                            }
                            AppWidgetShowEvent.build()
                                    .setPageUid(TAISearchCommunityFragment.class)
                                    .setWidgetUid("layout_card")
                                    .setWidgetTitle(housePic.structure)
                                    .setWidgetIndex("" + position)
                                    .putString("widget_value", cityName)
                                    .report();

                            // Marks the picture so later scrolls past the same item do not report
                            // it again.
                            housePic.hasShowed = true;
                        }

                    } else if (housePic.getItemType() == 2) {
                        if (!showEventReported) {
                            showEventReported = true;
                        }
                    }
                }
                // For a short list of fewer than 12 items, reaching the last item sets the notice
                // flag the way seeing the notice would in a longer list.
                if (position == adapter.getData().size() - 1 && adapter.getData().size() < 12) {
                    if (!showEventReported) {
                        showEventReported = true;
                    }
                }

            }


        });


    }

    /**
     * Page of the latest request; responses whose page differs are dropped as stale.
     */
    public int currentPage;

    List<THousePic> data;





    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // The empty layout offers the manual-add button that setEmptyClick wires up.
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(40.0F));
        pageStatusConfig.setEmptyLayout(R.layout.layout_search_house_empty_3);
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

    @Override
    public void request(final int page, final int pageSize) {
        // Keyword, city, page and page size go into the URL. The map also carries wd and city,
        // plus the optional structure and building_area filters.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("wd", community);
        paramMap.put("city", cityId);
        String api;
        if (houseSelectType == 2) {
            // Example: type 2, cityId "12", community "a b", page 1, pageSize 20 gives
            // /app/v2/housetype/commonSearch?city=12&wd=a%20b&page=1&perPage=20.
            api = "/app/v2/housetype/commonSearch" + "?city=" + cityId + "&wd=" + Uri.encode(community) + "&page=" + page + "&perPage=" + pageSize;
        } else {
            api = "/app/v2/housetype/search" + "?city=" + cityId + "&wd=" + Uri.encode(community) + "&page=" + page + "&perPage=" + pageSize;
        }

        // Only a non-"全部" value adds the structure filter, to both the map and the URL.
        if (!structure.equals("全部")) {
            paramMap.put("structure", structure);
            api = api + "&structure=" + structure;
        }

        // The area range goes only into the map, taking indexes 0 and 1 as bounds; a null list
        // means no area filter.
        if (selectedAreaTag != null) {
            paramMap.put("building_area[0]", selectedAreaTag.get(0));
            paramMap.put("building_area[1]", selectedAreaTag.get(1));
        }

        // Set before sending so the callbacks can compare it with the page echoed in the response.
        currentPage = page;


        if (houseSelectType == 2) {
            //不要分页了
            if (page > 1) {
                // Type 2 loads only the first page; later page requests return without a network
                // call or a callback.
                return;
            }
            // This call passes a fixed 10 rather than pageSize, while the URL above still carries
            // pageSize.
            HouseApi.postPhpRequest(paramMap, api, page, 10, new ResponseCallback<Map<String, Object>>() {
                @Override
                public void onError(ApiError err) {
                    if (adapter.getData() == null || adapter.getData().size() == 0) {
                        showEmptyView();
                    } else {
                        adapter.loadMoreFail();
                    }
                }

                @Override
                public void onSuccess(Map<String, Object> rs) {

                    try {
                        //防止重复请求，新请求已经开启
                        if (currentPage != Integer.parseInt(rs.get("page").toString())) {
                            // A newer request has changed currentPage, so this response is dropped
                            // without touching the list.
                            return;
                        }
                        // This endpoint puts count and items directly in result, while the other
                        // branch nests them under data.
                        JSONObject result = new JSONObject(rs.get("result").toString());
                        // An empty result shows the empty page only when nothing is loaded yet;
                        // otherwise it returns quietly and the existing rows stay.
                        if (result.optInt("count") <= 0) {
                            if (adapter.getData() == null || adapter.getData().size() == 0) {

                                showEmptyView();
                            }
                            return;
                        }
                        try {

                            List<THousePic> groups = new Gson().fromJson(result.optString("items"), new TypeToken<List<THousePic>>() {
                            }.getType());

                            // Adds the parsed page through the paging helper before the page-1
                            // decorations, so index 12 refers to the new rows.
                            pagingAdapterHelper.onPagingLoadSuccess(groups, false);

                            if (page == 1) {
                                //插入悬浮图
                                if (adapter.getData().size() > 12) {
                                    // With more than 12 pictures, a notice item is placed at index
                                    // 12. The scroll listener and showFloatView look for type 2
                                    // there.
                                    adapter.getData().add(12, new THousePicNoticeItem());
                                }
                                if (adapter.getData().size() < 6) {
                                    if (!showEventReported) {
                                        showEventReported = true;
                                    }
                                }
                                // In this branch houseSelectType is 2, so no footer is added here.
                                if (houseSelectType != 2) {
                                    adapter.addFooterView(getFooterView());
                                }


                                // A one-pixel nudge lets the scroll listener's onScrolled run and
                                // check the banner without waiting for the user to scroll.
                                recyclerView.scrollBy(0, 1);
                                adapter.notifyDataSetChanged();
                            }
                            // Runs on every successful page, not only page 1, so the banner check
                            // follows new data.
                            showFloatView();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {
            // Paged endpoint for every type other than 2; it passes pageSize through unchanged.
            HouseApi.postJavaRequest(paramMap, api, page, pageSize, new ResponseCallback<Map<String, Object>>() {
                @Override
                public void onError(ApiError err) {
                    if (adapter.getData() == null || adapter.getData().size() == 0) {
                        showEmptyView();
                    } else {
                        adapter.loadMoreFail();
                    }
                }

                @Override
                public void onSuccess(Map<String, Object> rs) {

                    try {
                        //防止重复请求，新请求已经开启
                        if (currentPage != Integer.parseInt(rs.get("page").toString())) {
                            return;
                        }
                        JSONObject result = new JSONObject(rs.get("result").toString());
                        // A missing data object is handled like a zero count: empty page if
                        // nothing is loaded, otherwise no change.
                        JSONObject dataObj = result.optJSONObject("data");
                        if (dataObj == null) {
                            if (adapter.getData() == null || adapter.getData().size() == 0) {
                                showEmptyView();
                            }
                            return;
                        }
                        // Same rule as above for a count of zero or less.
                        if (dataObj.optInt("count") <= 0) {
                            if (adapter.getData() == null || adapter.getData().size() == 0) {
                                showEmptyView();
                            }
                            return;
                        }
                        try {
                            // Items are read from data.items; a parse failure is printed and
                            // leaves the list as it was.
                            List<THousePic> groups = new Gson().fromJson(dataObj.optString("items"), new TypeToken<List<THousePic>>() {
                            }.getType());

                            pagingAdapterHelper.onPagingLoadSuccess(groups, false);

                            if (page == 1) {
                                //插入悬浮图
                                if (adapter.getData().size() > 12) {
                                    // Same page-1 notice insertion as the type 2 branch, so banner
                                    // handling matches across endpoints.
                                    adapter.getData().add(12, new THousePicNoticeItem());
                                }
                                if (adapter.getData().size() < 6) {
                                    if (!showEventReported) {
                                        showEventReported = true;
                                    }
                                }
                                // This branch never has type 2, so the manual-add footer is always
                                // attached on page 1; reload removes it before the next first
                                // page.
                                if (houseSelectType != 2) {
                                    adapter.addFooterView(getFooterView());
                                }


                                // Same nudge as above, so the banner check runs right after the
                                // first page shows.
                                recyclerView.scrollBy(0, 1);
                                adapter.notifyDataSetChanged();
                            }
                            showFloatView();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Looks up the button in the fragment view, so it must run after the empty layout has been
     * shown; showEmptyView calls it in that order.
     */
    public void setEmptyClick() {
        getView().findViewById(R.id.lv_empty_addhouseinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSearchResultFragmentClickListener != null) {
                    onSearchResultFragmentClickListener.onManualAddClick(v);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("manual_addition_btn")
                            .setWidgetTitle("选择相似户型")
                            .report();
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Wired on every call, since the empty layout may be shown again after a reload.
        setEmptyClick();
        // Only type 1 reports the no-results event, with the keyword and the city name from a
        // non-empty cityId.
        if (houseSelectType == 1) {
            String cityName = "";
            if (!TextUtils.isEmpty(cityId)) {
                cityName = CityUtils2.getCityNameById(Integer.parseInt(cityId));
            }
            AppWidgetShowEvent.build()
                    .setWidgetUid("no_layout_card")
                    .setWidgetTitle("搜不到户型图")
                    .putString("search_key_word", community)
                    .putString("widget_value", cityName)
                    .report();
        }

    }


    public void showFloatView() {
        // Type 2 pages never show the banner.
        if (houseSelectType == 2) {
            return;
        }
        // One slot per staggered column, filled with each column's last completely visible
        // position.
        int[] lastItemPosition = new int[2];
        staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastItemPosition);

        // Fires when either column ends exactly at 12 and that slot still holds the notice. The
        // notice row is removed, and the fixed lv_xidi banner is shown and linked to manual add.
        if ((lastItemPosition[1] == 12 || lastItemPosition[0] == 12)&& adapter.getData().size() > 12 && adapter.getData().get(12).getItemType() == 2) {
            adapter.getData().remove(12);
            adapter.notifyDataSetChanged();
            if (!showEventReported) {
                showEventReported = true;
            }
            getView().findViewById(R.id.lv_xidi).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.lv_xidi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchResultFragmentClickListener != null) {
                        onSearchResultFragmentClickListener.onManualAddClick(v);
                        AppWidgetClickEvent.build()
                                .setWidgetUid("manual_addition_btn")
                                .setWidgetTitle("选择相似户型")
                                .report();
                    }
                }
            });
        }

        // Catches positions past 12 as well, e.g. last positions [11, 14]: 14 >= 12, so the notice
        // at 12 is still swapped for the banner after a fast scroll.
        if ((lastItemPosition[0] >= 12 || lastItemPosition[1] >= 12 )&& adapter.getData().size() > 12 && adapter.getData().get(12).getItemType() == 2) {
            adapter.getData().remove(12);
            adapter.notifyDataSetChanged();
            if (!showEventReported) {
                showEventReported = true;
            }
            getView().findViewById(R.id.lv_xidi).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.lv_xidi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchResultFragmentClickListener != null) {
                        onSearchResultFragmentClickListener.onManualAddClick(v);
                        AppWidgetClickEvent.build()
                                .setWidgetUid("manual_addition_btn")
                                .setWidgetTitle("选择相似户型")
                                .report();
                    }
                }
            });
        }

    }

    /**
     * Order matters here: the flag, footer and banner are cleared before paging restarts, so the
     * first page can add them again.
     */
    private void reload() {
        showEventReported = false;
        adapter.removeAllFooterView();
        findViewById(R.id.lv_xidi).setVisibility(View.GONE);
        // Restarts from page 1 through the base class's paging helper, which leads back to
        // request.
        pagingAdapterHelper.resetPaging(false);
    }

    public void reload(HouseId houseId) {
        // houseId.name is used as the structure label, so it must be non-null and is mapped like
        // any other label.
        this.houseId = houseId;
        reload(houseId.name);
    }

    public void reload(List<Integer> tag) {
        // Replaces the area range (null clears it) and restarts paging without changing the
        // structure filter.
        this.selectedAreaTag = tag;
        reload();
    }


}
