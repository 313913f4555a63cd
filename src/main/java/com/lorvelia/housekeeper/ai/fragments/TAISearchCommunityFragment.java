/*
 * Runs a two-mode search screen: typed text searches communities into a linear list, and picking a
 * community loads its floor-plan cards page by page into a two-column staggered grid with sticky
 * filter headers. The grid's list, mData, joins a search section (mSearchData, headed by a
 * structure filter) and a similar section (mSimilarData, headed by structure and area filters).
 * The similar section is appended when the search returns fewer than 20 cards. Results arrive
 * through ViewModel LiveData observers, and the similar filter is built and first queried once
 * house ids and area tags have both arrived. A picked card becomes an answer routed by fromType
 * and sourcePageType.
 */
package com.lorvelia.housekeeper.ai.fragments;

import common.ToastUtils;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ai.adapter.TAISearchHouseTypeAdapter;
import com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyHeaderHelper;
import com.lorvelia.housekeeper.ai.widget.stickyheader.StickyHeaderRegistry;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.api.HouseApi;
import com.lorvelia.housekeeper.assign.before.CommunityViewModel;
import com.lorvelia.housekeeper.assign.before.adapter.TCommunityAdapter;
import com.lorvelia.housekeeper.assign.before.vm.AIQuickAnswerVM;
import com.lorvelia.housekeeper.assign.before.vm.AddHouseInfoViewModel;
import com.lorvelia.housekeeper.assign.entity.AIQuickAnswer;
import com.lorvelia.housekeeper.assign.entity.AreaTag;
import com.lorvelia.housekeeper.assign.before.CityStore;
import com.lorvelia.housekeeper.assign.entity.AssignCity;
import com.lorvelia.housekeeper.assign.entity.Community;
import com.lorvelia.housekeeper.assign.entity.FilterSelectEvent;
import com.lorvelia.housekeeper.assign.entity.HouseId;
import com.lorvelia.housekeeper.assign.entity.SimilarFilterAdapter;
import com.lorvelia.housekeeper.assign.entity.TAICommunityEmptyItem;
import com.lorvelia.housekeeper.assign.entity.TAISearchFilterEmptyItem;
import com.lorvelia.housekeeper.assign.entity.TAISearchFilterItem;
import com.lorvelia.housekeeper.assign.entity.TAISimilarFilterItem;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.assign.entity.StructureFilterAdapter;
import com.lorvelia.housekeeper.assign.entity.TextHolder;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AddHomeId;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import ui.navigation.NavigationCallback2;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.location.LocationManager2;

import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.CityHolder;
import app.model.HousePicUpdateEvent;
import app.model.TotalBean;
import app.model.RankBean;

import app.util.toast.TsdkLogger;


public class TAISearchCommunityFragment extends TAIBaseFragment {
    /**
     * View-mode keys held in currentListType; setAdapter swaps the RecyclerView between the
     * community list (1) and the house-type grid (2).
     */
    private static final int TYPE_COMMUNITY = 1;
    private static final int TYPE_HOUSE_TYPE = 2;

    /**
     * Both are copies of the loaded house ids; searchTabList also gets a leading "全部" tab that the
     * similar tabs lack.
     */
    List<HouseId> searchTabList = new ArrayList<>();
    List<HouseId> similarTabList = new ArrayList<>();
    /**
     * Area tags for the similar filter; while this list is empty checkFiltersReady stays false, so
     * no similar filter is built.
     */
    List<AreaTag> areaTagList = new ArrayList<>();

    /**
     * Backing list of the house-type grid, handed to the adapter by setNewData and extended on
     * each search page. Sections are found by the identity of their header items, so contains,
     * indexOf and remove rely on these exact instances.
     */
    List<ListItem> mData = new ArrayList<>();

    /**
     * Built in initRecyclerView around houseTypeAdapter; its current page tells the search
     * observer whether to rebuild the list (page 1) or append to it (later pages).
     */
    PagingManager mPagingAdapterHelper;

    /**
     * Search section only: the filter header plus result cards or the empty card, never the
     * similar items, so setCommunityEmptyItem can strip exactly this part from mData.
     */
    List<ListItem> mSearchData = new ArrayList<>();
    /**
     * Similar cards only, each flagged isFromSimilar; replaced as a whole on every similar result
     * and appended again after each search page that comes up short.
     */
    List<ListItem> mSimilarData = new ArrayList<>();

    /**
     * Recreated by initSearchTab and initSimilarTab each time their tab lists are delivered; mData
     * locates these headers by object identity.
     */
    TAISearchFilterItem mSearchFilterItem;
    TAISimilarFilterItem mSimilarFilterItem;

    /**
     * Header shown at the top of the grid when a community search finds nothing; a search result
     * removes it again before the list is rebuilt.
     */
    TAICommunityEmptyItem mCommunityEmptyItem;


    /**
     * Sent as the structure with every search page request; starts as "全部", the name of the tab
     * prepended to searchTabList, and then follows the search filter selection.
     */
    private String currentSearchStructure = "全部";

    /**
     * Similar query parameters, copied from the similar filter by resetSimilarFilter or by the
     * filter callbacks. The area stays null until a tag is selected, and
     * requestSimilarHouseTypeData sends nothing while it is null.
     */
    private String currentSimilarStructure = "";
    private List<Integer> currentSimilarArea = null;

    /**
     * isStickInit guards the one-time sticky header attach. hasSearchTextShowReported limits the
     * input impression to the first non-blank text per fragment instance. hasCommunitySearched
     * decides the close report tag. isClickCommunity lets the text watcher skip the search caused
     * by writing a picked community's name into the input.
     */
    private boolean isStickInit = false;
    private boolean hasSearchTextShowReported = false;
    private boolean hasCommunitySearched = false;
    private boolean isClickCommunity = false;
    /**
     * Community whose floor plans are searched; set only by picking a community and cleared by the
     * delete button, so plain typing leaves it unchanged.
     */
    private String selectedCommunityName = "";

    FrameLayout headerLayout;
    private EditText etInput;
    private View etDelete;

    /**
     * -1 matches neither type, so the first setAdapter call always applies.
     */
    private int currentListType = -1;


    private String fromType;
    /**
     * Read from the activity intent, 0 when absent. changeNowProject sends homeId when it is
     * positive and projectId otherwise.
     */
    private int homeId;
    private int projectId;
    private boolean isFromHomeManger;
    AddHouseInfoViewModel viewModel;
    TCommunityAdapter communityAdapter;
    List<Community> communityList;
    CommunityViewModel communityViewModel;

    private TextView tvLocation;

    /**
     * The listener goes to the base class and is used here for onResult on close and on a card
     * pick, and for onStepChanged on a location tap.
     */
    public TAISearchCommunityFragment(NavigationCallback2 navigationFragmentListener) {
        super(navigationFragmentListener);
    }

    /**
     * Starts as the cached location's city in initData and is replaced by setCity; its id is sent
     * with every community, search and similar request.
     */
    public AssignCity cityInfo;
    /**
     * Filled from fragment arguments in onResume, sent back in the close bundle and passed to the
     * answer calls on a card pick.
     */
    public int questionId;
    public String questionType;
    public String groupId;

    RecyclerView recyclerView;
    TAISearchHouseTypeAdapter houseTypeAdapter;
    TAIHouseTypeItemDecoration itemDecoration;

    /**
     * Chooses which answer call a card pick makes (0, 1 or 2) and feeds page_refer_widget_uid in
     * every report; mirrored into houseTypeAdapter.
     */
    private int sourcePageType;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ai_search_community;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read on every resume, and each field changes only when its key is present,
        // so a missing key keeps the previous value.
        if (getArguments() != null) {
            if (getArguments().containsKey("groupId")) {
                groupId = getArguments().getString("groupId");
            }

            if (getArguments().containsKey("questionId")) {
                questionId = getArguments().getInt("questionId");
            }

            if (getArguments().containsKey("questionType")) {
                questionType = getArguments().getString("questionType");
            }
            if (getArguments().containsKey("sourcePageType")) {
                int sourceType = getArguments().getInt("sourcePageType");
                sourcePageType = sourceType;
                // initAdapter never sets sourcePageType on the adapter, so this copy is how the
                // adapter receives it; the null check covers an adapter not yet built.
                if (houseTypeAdapter != null) {
                    houseTypeAdapter.sourcePageType = sourceType;
                }
            }
        }
        // Re-reads the intent-backed fields on each resume, after the fragment arguments.
        getArgumentsData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: getArgumentsData sets isFromHomeManger, which initData and initView
        // branch on, and initData sets cityInfo, which initView reads for the location label. The
        // event bus registration pairs with the unregister in onDestroyView.
        getArgumentsData();
        initData();
        initView(view);
        EventDispatcher.getDefault().register(this);
    }

    private void initData() {
        // In home-manager mode the title is hidden and a location tap opens the city selection
        // route; otherwise initView installs a location tap that hands the city to the navigation
        // listener.
        if (isFromHomeManger) {
            findViewById(R.id.title).setVisibility(View.GONE);
            findViewById(R.id.v_location).setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    KeyboardUtils.hideKeyboard(etInput);
                    TRoute.go("/city/select");
                }
            });
        }
        mCommunityEmptyItem = new TAICommunityEmptyItem();
        // Scoped to this fragment, so the house ids, area tags and search results live as long as
        // it does.
        viewModel = new ViewModelProvider(this).get(AddHouseInfoViewModel.class);
        // Observers are bound to the view lifecycle, so they are removed with this fragment's view
        // and fire again for each new value while it lives.
        viewModel.houseIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<HouseId>>() {
            @Override
            public void onChanged(List<HouseId> houseIds) {
                // Each emission rebuilds both tab lists from separate HouseId copies, so the two
                // filters never share tab objects; a null list leaves both empty.
                similarTabList.clear();
                searchTabList.clear();

                if (houseIds != null) {
                    similarTabList.clear();
                    similarTabList.addAll(getTabCopyList(houseIds));

                    searchTabList.clear();
                    searchTabList.addAll(getTabCopyList(houseIds));
                    searchTabList.add(0, new HouseId("全部", "全部"));
                }


                // The search filter needs only these tabs, so it is rebuilt on every emission; the
                // similar filter also needs area tags and waits for checkFiltersReady.
                initSearchTab();
                if (checkFiltersReady()) {
                    initSimilarTab();
                }
            }
        });
        viewModel.areaTagLiveData.observe(getViewLifecycleOwner(), new Observer<List<AreaTag>>() {
            @Override
            public void onChanged(List<AreaTag> areaTags) {
                areaTagList.clear();
                if (areaTags != null) {
                    areaTagList.addAll(areaTags);
                }

                // House ids and area tags can arrive in either order; whichever arrives last
                // triggers initSimilarTab once all three lists are non-empty.
                if (checkFiltersReady()) {
                    initSimilarTab();
                }
            }
        });

        // Both loads report back through the observers above, which is why those are registered
        // first.
        viewModel.loadHouseIds();
        viewModel.loadAreaTabs();


        //户型搜索结果
        viewModel.searchHouseTypeLiveData.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THousePic>>>() {
            @Override
            public void onChanged(TDataWrapper<List<THousePic>> wrapper) {
                if (wrapper == null) {
                    return;
                }
                // Only status 2 changes the list; any other status, like a null wrapper, is
                // ignored.
                if (wrapper.status == 2) {
                    // A search result replaces the no-community state, so that header is removed
                    // before the list is rebuilt or extended.
                    if (mData.contains(mCommunityEmptyItem)) {
                        mData.remove(mCommunityEmptyItem);
                    }
                    List<ListItem> resultListData = new ArrayList<>();

                    // Page 1 rebuilds the whole list: search header, then cards or an empty card,
                    // then the similar section if the page is short. Example: 5 results give
                    // header, 5 cards, similar header and the similar cards; 20 results give
                    // header and 20 cards with no similar section.
                    if (mPagingAdapterHelper.getCurrentPage() == 1) {
                        mSearchData.clear();
                        mData.clear();

                        resultListData.add(mSearchFilterItem);

                        if (wrapper.data == null || wrapper.data.size() <= 0) {
                            resultListData.add(new TAISearchFilterEmptyItem());
                        } else {
                            resultListData.addAll(wrapper.data);
                        }

                        // Copied before the similar items are appended, so mSearchData holds the
                        // search section alone.
                        mSearchData.addAll(resultListData);

                        //结果不足一页且不是来自我家管理时，展示联合浏览列表
                        if ((wrapper.data == null || wrapper.data.size() < 20) && !isFromHomeManger) {
                            //展示联合浏览列表
                            resultListData.add(mSimilarFilterItem);
                            // The threshold matches the page size of 20 in the paging config, so a
                            // short page is treated as the last search page and the similar
                            // section follows it.
                            resultListData.addAll(mSimilarData);
                        }

                        // mData was cleared above and is refilled with the same items handed to
                        // the paging helper, keeping the two in step.
                        mData.addAll(resultListData);

                        mPagingAdapterHelper.onPagingLoadSuccess(resultListData, false);
                        // The first result that reaches here attaches the sticky header; later
                        // calls do nothing.
                        initStickView();
                    } else {
                        // A later page with null data adds no results.
                        if (wrapper.data != null) {
                            // Only the new cards go into mSearchData; a short page again appends
                            // the similar header and cards after them.
                            resultListData.addAll(wrapper.data);
                        }
                        mSearchData.addAll(resultListData);
                        if ((wrapper.data == null || wrapper.data.size() < 20) && !isFromHomeManger) {
                            //展示联合浏览列表
                            resultListData.add(mSimilarFilterItem);
                            resultListData.addAll(mSimilarData);
                        }
                        mData.addAll(resultListData);

                        mPagingAdapterHelper.onPagingLoadSuccess(resultListData, false);
                        initStickView();
                    }

                }
            }
        });
        //联合浏览列表
        viewModel.similarSearchHouseTypeLiveData.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<List<THousePic>>>() {
            @Override
            public void onChanged(TDataWrapper<List<THousePic>> wrapper) {
                if (wrapper == null) {
                    return;
                }
                if (wrapper.status == 2) {
                    // Old similar cards are removed by object identity before the new ones are
                    // added, so the search section stays untouched.
                    mData.removeAll(mSimilarData);

                    mSimilarData.clear();
                    // A null list (an empty similar result) adds no cards.
                    List<THousePic> picList = wrapper.data != null ? wrapper.data : new ArrayList<>();
                    // The flag makes taps and impressions on these cards count as similar cards
                    // and sets homeTypeSelect to 2 in the answer.
                    for (THousePic picInfo : picList) {
                        picInfo.isFromSimilar = true;
                    }
                    mSimilarData.addAll(picList);
                    initStickView();
                    // The similar header is appended only if missing, keeping a single header when
                    // results repeat; the new cards then follow at the end of mData.
                    if (mData.indexOf(mSimilarFilterItem) == -1) {
                        mData.add(mSimilarFilterItem);
                    }
                    mData.addAll(mSimilarData);


                    // The whole list is pushed to the adapter and load-more is ended, since
                    // similar results are a single page of 10.
                    mPagingAdapterHelper.getAdapter().setNewData(mData);
                    mPagingAdapterHelper.getAdapter().loadMoreEnd();
                }
            }
        });

        //搜索小区的数据结果
        communityList = new ArrayList<>();
        communityViewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        // Empty results switch back to the grid and show the no-community header with the similar
        // section; otherwise the community list is shown. communityList is the adapter's own list,
        // so it is cleared and refilled in place before the refresh.
        communityViewModel.communities.observe(getViewLifecycleOwner(), communities -> {
            communityList.clear();
            if (ObjectUtil.isEmpty2(communities)) {
                setAdapter(TYPE_HOUSE_TYPE);
                setCommunityEmptyItem();
                // The input is read here, so the report carries whatever is in the box when the
                // result arrives.
                String word = TextUtils.isEmpty(etInput.getText()) ? "" : etInput.getText().toString();
                AppWidgetShowEvent.build()
                        .setWidgetUid("no_result_tips")
                        .setWidgetTitle("暂未搜索到小区")
                        .putString("search_key_word", word)
                        .putString("widget_value", cityInfo.getName())
                        .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                        .report();
            } else {
                setAdapter(TYPE_COMMUNITY);
            }
            if (communities != null) {
                communityList.addAll(communities);
            }
            refreshCommunityData();
        });
        // The default city is the cached location's city, with its numeric id stored as a string;
        // setCity replaces it later.
        cityInfo = new AssignCity();
        TLocation tLocation = LocationManager2.getInstance(requireActivity()).getCachedLocation();
        cityInfo.setName(tLocation.getCity());
        cityInfo.setId(tLocation.getT8tCityId() + "");
    }

    private void initView(View view) {
        title = view.findViewById(R.id.tv_title);
        title.setText(getString(R.string.input_community_name));
        btnClose = view.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports the current keyword and city, then returns the question context
                // to the navigation listener with true as the first argument.
                KeyboardUtils.hideKeyboard(etInput);
                String word = TextUtils.isEmpty(etInput.getText()) ? "" : etInput.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("widget_uid", "close_btn");
                bundle.putString("widget_title", "关闭（x）");
                bundle.putString("widget_value", cityInfo.getName());
                bundle.putString("search_key_word", word);
                // "默认" when no community search has run yet; afterwards "是" or "否" by whether the
                // search section is in the grid.
                String defaultType = "";
                if (hasCommunitySearched) {
                    defaultType = mData.contains(mSearchFilterItem) ? "是" : "否";
                } else {
                    defaultType = "默认";
                }
                bundle.putString("widget_tag", defaultType);
                bundle.putString("groupId", groupId);
                bundle.putString("questionType",questionType);
                bundle.putInt("questionId",questionId);
                navigationFragmentListener.onResult(true, bundle);
            }
        });

        btnBack = view.findViewById(R.id.iv_back);
        btnBack.setVisibility(View.GONE);
        tvLocation = view.findViewById(R.id.tv_search_location);
        tvLocation.setText(cityInfo.getName());
        // Outside home-manager mode, tapping the location hands the current city to the navigation
        // listener as step 1 and hides the keyboard.
        if (!isFromHomeManger) {
            view.findViewById(R.id.v_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("city", cityInfo);
                    navigationFragmentListener.onStepChanged(1, bundle);
                    KeyboardUtils.hideKeyboard(etInput);

                    AppWidgetClickEvent.build()
                            .setWidgetUid("city_select")
                            .setWidgetTitle(cityInfo.getName())
                            .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                            .report();
                }
            });
        }

        etInput = view.findViewById(R.id.edit_input);
        etDelete = view.findViewById(R.id.img_delete);

        etDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the name first means the watcher's empty-text branch runs with no
                // picked community and restores the default similar list.
                selectedCommunityName = "";
                etInput.setText(selectedCommunityName);
                KeyboardUtils.showKeyboard(etInput);
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter keeps the raw keyword, spaces included, while the emptiness check
                // below trims it.
                String currentInput = s.toString();
                houseTypeAdapter.currentKeyword = currentInput;
                // Blank text, spaces only included, clears the community results and shows the
                // default similar list instead.
                if (TextUtils.isEmpty(currentInput.trim())) {
                    etDelete.setVisibility(View.GONE);
                    onClearSearch();
                    setAdapter(TYPE_HOUSE_TYPE);
                    resetDefaultList();
                    return;
                }
                etDelete.setVisibility(View.VISIBLE);
                // Any non-blank text shows the community list, even when the search is skipped
                // below; a community pick switches back to the grid after setting the text.
                setAdapter(TYPE_COMMUNITY);


                // Reported once per fragment instance, with the first non-blank text.
                if (!hasSearchTextShowReported) {
                    AppWidgetShowEvent.build()
                            .setWidgetUid("input_text")
                            .setWidgetTitle("搜索框输入")
                            .putString("widget_value", cityInfo.getName())
                            .putString("search_key_word", currentInput)
                            .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                            .report();
                    hasSearchTextShowReported = true;
                }
                communityAdapter.setmKeyString(currentInput);

                // Writing a picked community into the input fires this watcher; the flag and
                // matching name skip that one search and the flag is reset, so the next edit
                // searches again.
                if (isClickCommunity && selectedCommunityName.equals(currentInput)) {
                    isClickCommunity = false;
                    return;
                }

                // Requests page 1 with up to 100 communities in the current city; the result comes
                // back through communityViewModel.communities.
                communityViewModel.searchCommunityFixed(currentInput, cityInfo.getId(), 1, 100);

                if (!hasCommunitySearched) {
                    hasCommunitySearched = true;
                }
            }
        });

        headerLayout = view.findViewById(R.id.header_layout);
        itemDecoration = new TAIHouseTypeItemDecoration();
        initRecyclerView(view);

        // Home-manager mode opens on the grid and raises the keyboard after a 1000 ms delay posted
        // on a Handler of the calling thread.
        if (isFromHomeManger) {
            setAdapter(TYPE_HOUSE_TYPE, false);
            if (etInput != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showKeyboard(etInput);
                    }
                }, 1000);
            }

        } else {
            setAdapter(TYPE_HOUSE_TYPE, true);
        }
    }

    /**
     * Wraps the current searchTabList in a new header item on every call.
     */
    private void initSearchTab() {
        mSearchFilterItem = new TAISearchFilterItem(searchTabList);
    }

    /**
     * Builds the similar header, and when both tag lists are non-empty resets its selection, which
     * sets currentSimilarArea and currentSimilarStructure, then queries similar cards.
     */
    private void initSimilarTab() {
        mSimilarFilterItem = new TAISimilarFilterItem(similarTabList, areaTagList);
        if (areaTagList.size() > 0 && similarTabList.size() > 0) {
            resetSimilarFilter();
            requestSimilarHouseTypeData();
        }


    }


    /**
     * Copies only name and houseTag into new HouseId objects; null yields an empty list.
     */
    private List<HouseId> getTabCopyList(List<HouseId> houseIds) {
        List<HouseId> copyList = new ArrayList<>();
        if (houseIds != null) {
            for (int i = 0; i < houseIds.size(); i++) {
                copyList.add(new HouseId(houseIds.get(i).name, houseIds.get(i).houseTag));
            }
        }
        return copyList;
    }

    /**
     * True only when all three lists have content, with the search list counting its added "全部"
     * tab.
     */
    private boolean checkFiltersReady() {
        return searchTabList.size() > 0
                && similarTabList.size() > 0
                && areaTagList.size() > 0;
    }


    /**
     * 切换当前项目，成功后刷新
     */
    private void changeNowProject(int homeId, int projectId) {
        // A positive homeId takes precedence; with homeId 0 the request carries projectId instead.
        HashMap<String, Object> params = new HashMap<>();
        if (homeId > 0) {
            params.put("homeId", homeId);
        } else {
            params.put("projectId", projectId);
        }

        NetManager.getContextGroupManager(getContext()).request(new TCommonJavaPostRequest(
                params, "dsp/fls/app/changeNowProject",
                new TypeToken<String>() {
                }.getType()), new ResponseCallback<String>() {
            // Both outcomes end in refreshEvent, so the screen closes whether or not the switch
            // worked; an error also shows its message.
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
                refreshEvent();
            }

            @Override
            public void onSuccess(String result) {
                refreshEvent();
            }
        }).execute();
    }


    private void initStickView() {
        // Attaches the sticky header to the grid once and maps each filter header class to the
        // adapter that renders it in the sticky slot.
        if (!isStickInit) {
            StickyHeaderHelper.attach(recyclerView, headerLayout, 0);
            StickyHeaderRegistry.register(TAISearchFilterItem.class, StructureFilterAdapter.class);
            StickyHeaderRegistry.register(TAISimilarFilterItem.class, SimilarFilterAdapter.class);
            isStickInit = true;
        }
    }

    private void initRecyclerView(View contentView) {
        recyclerView = contentView.findViewById(R.id.rv_community);
        // No item animator, so whole-list replacements with setNewData apply without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int i) {
                RecyclerView.Adapter funcAdapter = recyclerView.getAdapter();
                // Impressions are tracked only while the grid adapter is attached; the community
                // list reports nothing here.
                if (funcAdapter != null && funcAdapter instanceof TAISearchHouseTypeAdapter) {
                    TAISearchHouseTypeAdapter adapter = (TAISearchHouseTypeAdapter) funcAdapter;
                    if (adapter.getData() != null && i < adapter.getData().size()) {
                        ListItem data = adapter.getData().get(i);
                        String cityName = cityInfo == null ? "" : cityInfo.getName();
                        if (data instanceof THousePic) {
                            THousePic housePic = (THousePic) data;
                            if (!housePic.isFromSimilar) {
                                //搜索结果
                                int widgetIndex = i;
                                // Position 0 is the search header when present, so the impression
                                // index is the position minus one. Example: the first card at
                                // position 1 reports widget_index 0.
                                if (mData.indexOf(mSearchFilterItem) != -1) {
                                    widgetIndex = i - 1;
                                }
                                //户型图
                                AppWidgetShowEvent.build()
                                        .setWidgetUid("layout_card")
                                        .setWidgetTitle(housePic.getBuildingArea() + "㎡ " + housePic.structure)
                                        .putInt("widget_index", widgetIndex)
                                        .putString("widget_value", cityName)
                                        .putString("page_refer_widget_uid",
                                                TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                        .report();
                            }
                        } else if (data instanceof TAISearchFilterEmptyItem) {
                            TAISearchFilterEmptyItem emptyItem = (TAISearchFilterEmptyItem) data;
                            // Each empty card reports once through its hasReported flag; page 1
                            // creates a new empty card for every empty result, so a new search can
                            // report again.
                            if (!emptyItem.hasReported) {
                                String houseId = "";
                                HouseId currentselect = mSearchFilterItem.getSelectedStructure();
                                if (currentselect != null) {
                                    houseId = currentselect.name;
                                }
                                AppWidgetShowEvent.build()
                                        .setWidgetUid("no_layout_card")
                                        .setWidgetTitle("搜不到户型图")
                                        .putString("widget_subtitle",houseId)
                                        .putString("search_key_word",selectedCommunityName)
                                        .putString("widget_value", cityName)
                                        .putString("page_refer_widget_uid",
                                                TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                        .report();
                                emptyItem.hasReported = true;
                            }
                        }
                    }
                }
            }
        });


        // The adapters must exist before the paging helper is built around houseTypeAdapter.
        initAdapter();

        // Pages start at 1 with 20 items; the 20 must stay equal to the short-page check in the
        // search observer.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(new DataRequester() {
                    @Override
                    public void request(int page, int pageSize) {
                        TsdkLogger.debugTagged("TAISearchCommunityFragment", "request" +
                                " page:" + page + " pageNum:" + pageSize);
                        // Fields are read at request time, so a new community or structure
                        // followed by resetPaging queries with the new values.
                        viewModel.searchHouseType(false, page, pageSize, selectedCommunityName, cityInfo.getId(), null, currentSearchStructure);
                    }
                })
                .setListener(new FirstLoadListener() {
                    @Override
                    public void onFirstLoadEmpty() {

                    }

                    @Override
                    public void onFirstLoadSuccess() {

                    }

                    @Override
                    public void onFirstLoadFail() {

                    }
                })
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .build();
        mPagingAdapterHelper = new PagingManager<>(config, recyclerView, houseTypeAdapter);
    }

    private void initAdapter() {
        if (communityAdapter == null) {
            // Built once over communityList, which the community observer clears and refills in
            // place.
            communityAdapter = new TCommunityAdapter(communityList, false);
            communityAdapter.setListener(new TCommunityAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, boolean closeClickEvent) {
                    // Events flagged as close clicks are ignored and do not pick a community.
                    if (closeClickEvent) {
                        return;
                    }
                    // The flag and name are set before setText so the text watcher skips the
                    // community search it would otherwise start.
                    isClickCommunity = true;
                    Community community = communityList.get(position);
                    String keyString = TextUtils.isEmpty(etInput.getText()) ? "" : etInput.getText().toString();
                    selectedCommunityName = community.name;
                    String cityName = cityInfo != null ? cityInfo.getName() : "";

                    AppWidgetClickEvent.build()
                            .setWidgetUid("search_result_list")
                            .setWidgetTitle(selectedCommunityName)
                            .putString("search_key_word", keyString)
                            .putString("widget_value", cityName)
                            .putString("page_refer_widget_uid", TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                            .report();
                    etInput.setText(selectedCommunityName);
                    etInput.setSelection(selectedCommunityName.length());
                    KeyboardUtils.hideKeyboard(etInput);
                    etInput.clearFocus();

                    // A new community resets the similar filter and refetches similar cards, then
                    // the grid is shown and paging restarts from page 1 for the picked community.
                    resetSimilarFilter();
                    requestSimilarHouseTypeData();
                    // This comes after setText, whose watcher switched to the community list, so
                    // the grid is what stays shown.
                    setAdapter(TYPE_HOUSE_TYPE);
                    if (mSimilarFilterItem != null) {
                        // Set after resetSimilarFilter, which puts titleType back to 0, so the
                        // picked-community value 1 is the one kept.
                        mSimilarFilterItem.titleType = 1;
                    }
                    mPagingAdapterHelper.resetPaging(true);
                }
            });
        }
        if (houseTypeAdapter == null) {
            // Starts without data; the paging helper and setNewData supply the items.
            houseTypeAdapter = new TAISearchHouseTypeAdapter(null);
            houseTypeAdapter.setPageInfo(fromType, projectId, homeId);
            houseTypeAdapter.currentCityName = cityInfo == null ? "" : cityInfo.getName();
            houseTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only floor-plan cards react; taps on headers and empty cards do nothing.
                    ListItem data = mData.get(position);
                    if (data instanceof THousePic) {// 后期新增其他的实体类型，注意此处强转和判空
                        THousePic houseData = (THousePic) data;
                        //构造选中户型的回答
                        AIQuickAnswer info = new AIQuickAnswer();
                        info.content = houseData.buildingArea + "㎡-" + houseData.structure;
                        info.img = houseData.picUrl;
                        // 2 for similar cards and 1 for search results.
                        info.homeTypeSelect = houseData.isFromSimilar ? 2 : 1;
                        info.houseImgId = houseData.id;
                        // An empty city id leaves cityId unset.
                        if (!TextUtils.isEmpty(cityInfo.getId())) {
                            info.cityId = Long.parseLong(cityInfo.getId());
                        }
                        info.buildingName = houseData.communityName;
                        info.homeType = houseData.structure;
                        info.area = houseData.getIntBuildingArea();


                        //编辑我家获取户型成功
                        if (TextUtils.equals(fromType, "homeMangerEdit")) {
                            // Edit mode posts the new picture with its community, structure and
                            // area, plus the total and rank refresh events, and closes the
                            // activity; it does not return, so the source-type switch and click
                            // report below still run.
                            HousePicUpdateEvent event = new HousePicUpdateEvent(4, houseData.getPicUrl(), houseData.getCommunityName(), houseData.getStructure(), houseData.getIntArea() + "", "");
                            EventDispatcher.getDefault().post(event);

                            EventDispatcher.getDefault().post(new TotalBean(2));
                            EventDispatcher.getDefault().post(new RankBean(1));

                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else if (isFromHomeManger) {
                            // Home-manager mode saves the plan to the home and returns early, so
                            // no answer is submitted, no click is reported and onResult is not
                            // called.
                            houseData.pageHomeId = homeId;
                            houseData.demandId = projectId;
                            houseData.projectId = projectId;
                            houseData.cityId = cityInfo.getId();
                            HouseApi.addHomeType(houseData, new ResponseCallback<AddHomeId>() {
                                @Override
                                public void onSuccess(AddHomeId addHomeId) {
                                    //返回的是当前的家时直接刷新，否则切换当前项目
                                    if (addHomeId.getId() == homeId) {
                                        // Same home: refresh and close at once. Otherwise the
                                        // returned home is made current first, and
                                        // changeNowProject refreshes afterwards.
                                        refreshEvent();
                                    } else {
                                        changeNowProject(addHomeId.getId(), projectId);
                                    }
                                }

                                @Override
                                public void onError(ApiError error) {
                                    ToastUtils.show(error.getMessage());
                                }
                            });
                            return;
                        }

                        // 0 submits the answer to the question, 1 changes the house type with the
                        // plan id, 2 posts the plan fields as a TextHolder; any other value does
                        // none of these.
                        switch (sourcePageType) {
                            case 0: {
                                AIQuickAnswerVM.submitAnswer(groupId, questionId, questionType, info,null);
                                break;
                            }
                            case 1: {
                                AIQuickAnswerVM.modifyHouseType(groupId, null, houseData.id,info,null);

                                break;
                            }
                            case 2: {
                                TextHolder imgHolder = new TextHolder();
                                imgHolder.first = houseData.id + "";
                                imgHolder.second = houseData.communityName;
                                imgHolder.third = houseData.buildingArea;
                                imgHolder.fourth = houseData.structure;
                                imgHolder.fifth = houseData.picUrl;
                                EventDispatcher.getDefault().post(imgHolder);
                                break;
                            }
                        }

                        // Similar-card taps report one of three ids by grid state: the
                        // no-community header present, the search header present, or neither,
                        // which is the default list shown for an empty input.
                        if (houseData.isFromSimilar) {
                            //是否来自相似户型查询
                            if (mData.indexOf(mCommunityEmptyItem) != -1) {
                                //搜索不到小区，点击联合浏览列表
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("recommend_layout_card")
                                        .setWidgetTitle(houseData.getBuildingArea() + "㎡ " + houseData.structure)
                                        .putString("widget_value", cityInfo.getName())
                                        .putString("search_key_word",selectedCommunityName)
                                        .putString("page_refer_widget_uid",
                                                TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                        .report();
                            } else if (mData.indexOf(mSearchFilterItem) != -1) {
                                //已经搜索到小区，但是下面的结果太少，点击联合浏览列表
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("else_hot_layout_card")
                                        .setWidgetTitle(houseData.getBuildingArea() + "㎡ " + houseData.structure)
                                        .putString("widget_value", cityInfo.getName())
                                        .putString("search_key_word",selectedCommunityName)
                                        .putString("page_refer_widget_uid",
                                                TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                        .report();
                            } else {
                                AppWidgetClickEvent.build()
                                        .setWidgetUid("hot_layout_card")
                                        .setWidgetTitle(houseData.getBuildingArea() + "㎡ " + houseData.structure)
                                        .putString("widget_value", cityInfo.getName())
                                        .putString("page_refer_widget_uid",
                                                TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                        .report();
                            }

                        } else {
                            // Same index shift as the impression tracker, so tap and impression
                            // indexes agree.
                            int widgetIndex = position;
                            if (mData.indexOf(mSearchFilterItem) != -1) {
                                widgetIndex = position - 1;
                            }
                            AppWidgetClickEvent.build()
                                    .setWidgetUid("layout_card")
                                    .setWidgetTitle(houseData.getBuildingArea() + "㎡ " + houseData.structure)
                                    .putInt("widget_index", widgetIndex)
                                    .putString("widget_value", cityInfo.getName())
                                    .putString("page_refer_widget_uid",
                                            TSearchBottomDialog.getReportWidgetUidValue(sourcePageType))
                                    .report();
                        }
                        // Outside home-manager mode every floor-plan tap ends by returning to the
                        // navigation listener with no bundle.
                        if (navigationFragmentListener != null) {
                            navigationFragmentListener.onResult(false, null);
                        }
                    }
                }
            });

            houseTypeAdapter.setOnFilterButtonClickListener(new TAISearchHouseTypeAdapter.OnFilterButtonClickListener() {
                @Override
                public void onHouseIdSelected(HouseId houseId, boolean isFromSimilarFilter) {
                    // Filter taps inside the grid and on the sticky header both end in
                    // selectStructure or selectArea.
                    selectStructure(houseId, isFromSimilarFilter);
                }

                @Override
                public void onAreaTagSelected(AreaTag areaTag, boolean isFromSimilarFilter) {
                    selectArea(areaTag, isFromSimilarFilter);
                }
            });
        }
    }

    /**
     * Only the similar filter has area handling; an area selection from the search filter does
     * nothing.
     */
    private void selectArea(AreaTag areaTag, boolean isFromSimilarFilter) {
        if (isFromSimilarFilter) {
            if (mSimilarFilterItem != null) {
                mSimilarFilterItem.setSelectedAreaTag(areaTag);
                int index = mData.indexOf(mSimilarFilterItem);
                houseTypeAdapter.notifyItemChanged(index);
            }
            // The tag's range becomes the similar query area and the similar cards are refetched
            // with it.
            currentSimilarArea = areaTag.areaRange;
            requestSimilarHouseTypeData();
        }
    }

    /**
     * Structure selection updates the header in place, then either refetches similar cards or
     * restarts search paging from page 1 with the new structure.
     */
    private void selectStructure(HouseId houseId, boolean isFromSimilarFilter) {
        if (isFromSimilarFilter) {
            if (mSimilarFilterItem != null) {
                mSimilarFilterItem.setSelectedStructure(houseId);
                refreshDataByIndex(mSimilarFilterItem);
            }
            currentSimilarStructure = houseId.name;
            requestSimilarHouseTypeData();
        } else {
            if (mSearchFilterItem != null) {
                mSearchFilterItem.setSelectedStructure(houseId);
                refreshDataByIndex(mSearchFilterItem);
            }
            currentSearchStructure = houseId.name;
            mPagingAdapterHelper.resetPaging(true);
        }
    }

    /**
     * Nothing is sent until a similar area exists, which resetSimilarFilter sets only if the
     * filter has a selected area tag.
     */
    private void requestSimilarHouseTypeData() {
        if (currentSimilarArea == null) {
            return;
        }
        if (currentSimilarStructure == null) {
            return;
        }
        String cityId = cityInfo != null ? cityInfo.getId() : "";
        // Home-manager mode posts an empty status-2 result directly, which the similar observer
        // turns into an empty similar section without a request.
        if (isFromHomeManger) {
            viewModel.similarSearchHouseTypeLiveData.setValue(new TDataWrapper<>(2, null));
        } else {
            // Similar cards are one page of 10 across the whole city, with no community name.
            viewModel.searchHouseType(true, 1, 10, "", cityId, currentSimilarArea, currentSimilarStructure);
        }
    }

    /**
     * Default list for an empty input: the similar header (except in home-manager mode) followed
     * by the similar cards held; the search section is dropped.
     */
    private void resetDefaultList() {
        resetSimilarFilter();
        mData.clear();
        if (!isFromHomeManger) {
            mData.add(mSimilarFilterItem);
        }
        mData.addAll(mSimilarData);
        mPagingAdapterHelper.getAdapter().setNewData(mData);
        mPagingAdapterHelper.getAdapter().loadMoreEnd();
    }

    /**
     * resetSelection picks the filter's default tags, and their values are copied into the query
     * fields so the next similar request matches the header; a null selection keeps the previous
     * value.
     */
    private void resetSimilarFilter() {
        if (mSimilarFilterItem != null) {
            mSimilarFilterItem.resetSelection();
            if (mSimilarFilterItem.getSelectedAreaTag() != null) {
                currentSimilarArea = mSimilarFilterItem.getSelectedAreaTag().areaRange;
            }
            if (mSimilarFilterItem.getSelectedStructure() != null) {
                currentSimilarStructure = mSimilarFilterItem.getSelectedStructure().name;
            }
            //重置相似户型标题的类型
            mSimilarFilterItem.titleType = 0;
        }
    }

    /**
     * The community adapter reads communityList directly, so a full refresh is enough after each
     * clear or refill.
     */
    private void refreshCommunityData() {
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws one grid row for a changed header; an item not found in mData is skipped.
     */
    private void refreshDataByIndex(ListItem info) {
        if (mData == null || mData.isEmpty() || houseTypeAdapter == null || info == null) {
            return;
        }
        int index = mData.indexOf(info);
        Log.d("TAISearchCommunityFragm", "refreshDataByIndex() bbc>> with: index = [" + index + "], info = [" + info + "]");
        if (index > -1) {
            houseTypeAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Empties the community list in place and redraws it.
     */
    private void onClearSearch() {
        communityList.clear();
        refreshCommunityData();
    }

    /**
     * Reads the activity's intent, not the fragment arguments; fields keep their values when there
     * is no activity or intent.
     */
    private void getArgumentsData() {

        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            fromType = intent.getStringExtra("fromType");
            homeId = intent.getIntExtra("homeId", 0);
            projectId = intent.getIntExtra("projectId", 0);

            // Both the plain and the edit entry count as home-manager mode; the card tap handler
            // tells the edit entry apart by fromType.
            isFromHomeManger = TextUtils.equals(fromType, "homeManger")
                    || TextUtils.equals(fromType, "homeMangerEdit");
        }
    }



    /**
     * 城市选择后回调此处回调
     */

    public void setCity(AssignCity city, boolean fromSelect) {
        // Also writes the city to the shared CityStore. With fromSelect false the label is updated
        // and the input cleared, whose watcher shows the default list; with fromSelect true the
        // label is left as it is.
        this.cityInfo = city;
        CityStore.cityId = city.getId();
        CityStore.cityName = city.getName();
        if (!fromSelect) {
            tvLocation.setText(city.getName());
            etInput.setText("");
            onClearSearch();
        }
        if (houseTypeAdapter != null) {
            houseTypeAdapter.currentCityName = cityInfo.getName();
        }
    }

    /**
     * Common type of every grid row: floor-plan cards, both filter headers and both empty items
     * are added to the same List<ListItem>.
     */
    public static interface ListItem extends MultiItemEntity {

    }

    /**
     * City changes arrive as CityHolder events on the main thread; an event without a city is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangedEvent(CityHolder info) {
        if (info == null || info.city == null) {
            return;
        }

        AssignCity assignCity = new AssignCity();
        assignCity.setId(info.city.getCityId() + "");
        assignCity.setName(info.city.getName());
        setCity(assignCity, false);
        // Similar cards are city-wide, so they are refetched for the new city with the current
        // similar filters.
        requestSimilarHouseTypeData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the view: registered in onViewCreated and unregistered in
        // onDestroyView, so a view that is created again registers again.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so no events reach a fragment without a view.
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Sticky header filter taps arrive as events; a structure takes precedence over an area when
     * both are set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFilterByStickyView(FilterSelectEvent event) {
        if (event == null) {
            return;
        }
        if (event.house != null) {
            HouseId houseId = event.house;
            selectStructure(houseId, event.similar);

        } else {
            AreaTag houseArea = event.area;
            if (houseArea != null) {
                selectArea(houseArea, event.similar);
            }
        }
    }

    /**
     * A TotalBean with total 1 closes the activity; the TotalBean(2) this fragment posts itself
     * does not match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHousePicEvent(TotalBean totalBean) {
        if (totalBean == null) {
            return;
        }
        if (totalBean.total == 1) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Closes the activity, then posts TotalBean 2, HousePicUpdateEvent 1 and RankBean 1 on the
     * event bus.
     */
    private void refreshEvent() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        EventDispatcher.getDefault().post(new TotalBean(2));
        EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
        EventDispatcher.getDefault().post(new RankBean(1));
    }

    private void setAdapter(int type) {
        setAdapter(type, false);
    }

    /**
     * A call with the type already shown returns at once, so callers may call this on every text
     * change without rebuilding the list.
     */
    private void setAdapter(int type, boolean reset) {
        if (currentListType == type) {
            return;
        }
        currentListType = type;
        if (type == TYPE_COMMUNITY) {
            // The spacing decoration belongs only to the grid; the count check keeps it from being
            // added twice.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(itemDecoration);
            }
            recyclerView.setAdapter(communityAdapter);
            // Each switch creates a new layout manager, vertical linear for communities and a
            // two-span vertical staggered grid for floor plans, so scroll position is not kept
            // across switches.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            // Sticky headers are hidden over the community list and shown again on the grid, once
            // initStickView has attached them.
            if (isStickInit) {
                StickyHeaderHelper.setEnabled(false, recyclerView);
            }
        } else if (type == TYPE_HOUSE_TYPE) {
            if (recyclerView.getItemDecorationCount() <= 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setAdapter(houseTypeAdapter);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            if (isStickInit) {
                StickyHeaderHelper.setEnabled(true, recyclerView);
            }
        }

    }

    /**
     * Puts the community-empty item first and removes the search section, leaving only the similar
     * section below it. mSimilarFilterItem may not be built yet.
     */
    private void setCommunityEmptyItem() {
        if (mSimilarFilterItem != null) {
            mSimilarFilterItem.titleType = 2;
        }
        if (!mData.contains(mCommunityEmptyItem)) {
            mData.add(0, mCommunityEmptyItem);
        }
        if (mData.contains(mSearchFilterItem)) {
            mData.remove(mSearchFilterItem);
        }
        // Removes the search cards and empty card by identity, leaving the empty-community header
        // and the similar section.
        mData.removeAll(mSearchData);
        mPagingAdapterHelper.getAdapter().setNewData(mData);
        mPagingAdapterHelper.getAdapter().loadMoreEnd(true);
    }

    public static class TAIHouseTypeItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * 16 dp converted to pixels once per decoration instance.
         */
        int space = DensityUtil.dp2px(16);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // No offsets are set unless the grid adapter is attached.
            if (parent.getAdapter() == null || ! (parent.getAdapter() instanceof TAISearchHouseTypeAdapter)) {
                return;
            }

            TAISearchHouseTypeAdapter adapter = (TAISearchHouseTypeAdapter) parent.getAdapter();

            int position = parent.getChildAdapterPosition(view);

            int viewType = adapter.getItemViewType(position);

            // Only view type 1 cards get side spacing, based on the column the card sits in. With
            // 16dp, a left-column card gets 16 left and 8 right, so the gap between two cards adds
            // up to 16.
            if (viewType == 1) {

                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The span index decides the column; when the params are not staggered-grid
                // params, odd positions count as left, for example position 3 left and position 4
                // right.
                boolean leftColumn = lp instanceof StaggeredGridLayoutManager.LayoutParams
                        ? ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() == 0
                        : position % 2 == 1;
                if (leftColumn) {
                    // Left column
                    outRect.left = space;
                    outRect.right = space / 2;
                } else {
                    outRect.left = space / 2;
                    outRect.right = space;
                }

            }
        }
    }
}
