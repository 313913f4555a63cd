/*
 * Shows the user's diary books as a paged list with pull to refresh, plus an optional ad poster.
 * The adapter asks for pages through request(), which calls TDiaryApi, and the first-load
 * callbacks stop the refresh spinner or install an empty view. Row clicks open the book's detail
 * screen, and the share, write and edit buttons act on that row's book. Edit and row clicks store
 * the row position, so that a sticky DiaryBookEditEvent can later patch that row in place or
 * trigger a reload. Events arrive only between onStart and onStop, while the fragment is
 * registered with EventDispatcher.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.AdJumper;
import app.ad.AdLoader;
import app.ad.SimpleSingleAdListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;
import com.lorvelia.housekeeper.diary.ui.TCreateDiaryBookActivity2;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryBookAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppShareEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.diary2.DiaryPicHelper;

import imageload.ImageLoader;

import netcallback.ApiCallback;

import common.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.diary3.DiaryBookEditEvent;
import app.diary3.DiaryBookStateEvent;
import app.diary3.Analytics;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers the fragment under this ARouter path, so it can be created by path lookup instead of
 * by class.
 */
@Route(path = "/locale/diary/book/listfragment")
public class TDiaryBookListFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TDiaryBookAdapter mAdapter;
    /**
     * Set by the edit button and by row clicks; onEditOrCreateEvent patches the book at this
     * index, so it must still point at the same row when the event arrives.
     */
    private int mCurrentClickPosition;
    /**
     * Total count from the latest successful page response; stays 0 until the first page succeeds.
     */
    public int mTotalNum;

    /**
     * Non-null once an ad has loaded; loadAd returns early while it is set, and setPoster reads
     * picture 0 from it for reporting and for the jump.
     */
    private AdEntity mAdEntity;
    private String mPosterUrl;

    private ImageView ivPoster;

    /**
     * Copies the host activity's "result_type" extra into the static
     * ActivityResultHolder.resultType, using "result_diarybook_detail" when the extra is missing
     * or empty; with no activity or intent, the earlier holder value stays.
     */
    private void getPublishCallbackReturnType() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            String resultType = getActivity().getIntent().getStringExtra("result_type");
            ActivityResultHolder.resultType = TextUtils.isEmpty(resultType) ? "result_diarybook_detail" : resultType;
        }
    }

    private void initListener() {
        // Dispatches on the clicked child view's id; nothing happens when the adapter returns no
        // book for the position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            TDiaryBook book = mAdapter.getItem(position);
            if (book == null) return;
            if (id == R.id.tv_share) {
                // Shares the book with its id as the "scene" body value, then reports the share
                // for this page.
                MSTShareHelper.getInstance()
                        .setShareBody("scene", book.getId())
                        .share(mAttachContext);
                AppShareEvent.build().setPageUid(TDiaryBookListFragment.class)
                        .putString("diary_type", "note")
                        .putString("diary_id", book.getId())
                        .report();
            } else if (id == R.id.tv_write) {
                Analytics.reportDiaryWidgetClick(TDiaryBookListFragment.class, "write_diary_btn"
                        , book.getId(), "note");

                // The holder value is set before navigating, so it is already in place when the
                // write screen opens.
                getPublishCallbackReturnType();
                ARouter.getInstance()
                        .build("/locale/diary/write")
                        .withString("result_type", "result_diarybook_detail")
                        .withString("diaryBookName", book.getName())
                        .withString("id", book.getId())
                        .withBoolean("flag_show_diarybook", true)
                        .navigation();
                // Stores the book in a static field of the create screen, replacing whatever book
                // the last write click stored there.
                TCreateDiaryBookActivity2.sTDiaryBook = book;
            } else if (id == R.id.tv_edit) {
                Analytics.reportDiaryWidgetClick(TDiaryBookListFragment.class, "edit_diary_btn"
                        , book.getId(), "note");

                // Remembered so that the DiaryBookEditEvent sent back after editing patches this
                // row.
                mCurrentClickPosition = position;
                // Concatenating with "" turns each value into text; a null object would become the
                // text "null", which the event handler later checks for.
                TLive tLive = new TLive();
                tLive.area = book.getArea() + "";//面积
                tLive.homeType = DiaryPicHelper.newFilter(book.getHouseTypeId() + "", book.getHouseType());//户型
                tLive.liveId = book.getId() + "";//日记本id
                tLive.liveName = book.getName();//名称
                tLive.cityName = book.getCity();
                tLive.style1 = transformStyle(book);//风格
                // The budget is copied only when it is non-empty and not "0", so a zero budget
                // leaves tLive.budget at its default.
                if (!TextUtils.isEmpty(book.getBudget()) && !"0".equals(book.getBudget())) {
                    tLive.budget = book.getBudget() + "";//预算
                }
                tLive.company = DiaryPicHelper.newFilter(book.getCompanyId() + "", book.getCompanyName());//公司
                tLive.community = DiaryPicHelper.newFilter(book.getCommunityId() + "", book.getCommunityName());//所在小区
                tLive.cover = book.getOriginCover();//面板显示的高清图片地址
                tLive.cityId = book.getCityId() + "";//城市id
                tLive.userId = TUserManager.getInstance().getUnNullUser().getUserId();//客户端用户ID

                // Same rule as the budget: a project id of "0" or empty is not passed on.
                if(!"0".equals(book.getProjectId()) && !TextUtils.isEmpty(book.getProjectId())) {
                    tLive.projectId = book.getProjectId();//项目ID
                }

                TCreateDiaryBookActivity2.start(mAttachContext, tLive);
            }
        });
        // Row click reports the tap with its index and opens TLocaleDetailActivity, passing the
        // book id as the "localeid" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TDiaryBook book = mAdapter.getItem(position);
            if (book != null) {
                mCurrentClickPosition = position;

                AppWidgetClickEvent.build().setPageUid(TDiaryBookListFragment.class)
                        .setWidgetUid("diary_list_item")
                        .putString("diary_id", book.getId())
                        .putString("diary_type", "note")
                        .putString("widget_index", String.valueOf(position))
                        .report();

                Intent intent = new Intent(mAttachContext, TLocaleDetailActivity.class);
                intent.putExtra("localeid", String.valueOf(book.getId()));
                startActivity(intent);
            }
        });
        // Pull to refresh resets paging, which makes the adapter ask request() for the first page
        // again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mAdapter.resetPaging());
    }

    /**
     * Builds the list and the adapter. Pages hold 20 items, the next page loads on its own while
     * scrolling, and no end-of-list footer is shown. This fragment serves as both the page
     * requester and the first-load listener.
     */
    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_color);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext));
        TLinearDividerItemDecoration dividerItemDecoration = new TLinearDividerItemDecoration(1);
        dividerItemDecoration.setDividerColor(Color.parseColor("#F6F8F6"));
        dividerItemDecoration.setDividerSize(DensityUtil.dp(10));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        PagingConfig config = new PagingConfig.Builder()
                .setPageSize(20)
                .setRequester(this)
                .setShowLoadMoreEnd(false)
                .setAutoLoadNextPage(true)
                .setListener(this)
                .build();
        mAdapter = new TDiaryBookAdapter(mRecyclerView, config);
        mAdapter.setOnLoadMoreListener(null, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
        // The spinner is switched on before the first load; each onFirstLoad* callback switches it
        // off.
        mSwipeRefreshLayout.setRefreshing(true);

        ivPoster = findViewById(R.id.iv_poster);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing a leftover edit event here, before onStart registers, keeps it from patching
        // this new instance, whose click position still starts at 0.
        EventDispatcher.getDefault().removeStickyEvent(DiaryBookEditEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditOrCreateEvent(DiaryBookEditEvent event) {
        if (event == null) {
            return;
        }
        // Cancelled edits and type 1 events are not patched in place: the list is reloaded from
        // page one after 500 ms and the sticky event is removed. Returning here skips the in-place
        // patch below.
        if (event.enabled || event.count == 1) {
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // here because of ThreadMode.MAIN; mAdapter is checked because it stays null until
            // initView runs.
            new Handler().postDelayed(() -> {
                        if (mAdapter != null) {
                            mAdapter.resetPaging();
                        }
                        EventDispatcher.getDefault().removeStickyEvent(DiaryBookEditEvent.class);
                    },
                    500);

            return;
        }
        // Copies the edited fields onto the remembered row's book. Any parse failure jumps to the
        // catch, leaving fields already set changed and the row not redrawn; for example, area
        // "85" sets 85, while area "" throws before anything is changed.
        if (event.liveInfo != null) {
            try {
                TLive tLive = event.liveInfo;
                TDiaryBook book = mAdapter.getItem(mCurrentClickPosition);
                if (book == null) {
                    return;
                }
                book.setArea(Integer.parseInt(tLive.area));

                TBaseFilter houseType = tLive.homeType;
                if (houseType != null && !TextUtils.isEmpty(houseType.getTypeId())) {
                    book.setHouseTypeId(Integer.parseInt(tLive.homeType.getTypeId()));
                    book.setHouseType(tLive.homeType.getValue());
                }
                book.setName(tLive.liveName);
                book.setCity(tLive.cityName);

                // A null style keeps the book's old style; see transformStyle, which yields null
                // when the book had none.
                TBaseFilter style = tLive.style1;
                if (style != null) {
                    book.style = tLive.style1.getValue();
                    book.styleId = tLive.style1.getTypeId();
                }

                // Copied even when null, so a budget missing from the edit clears the one shown;
                // projectId below follows the same rule.
                book.setBudget(tLive.budget);
                TBaseFilter company = tLive.company;
                // An empty id or the text "null" leaves the stored company unchanged; any other id
                // must parse as an int, otherwise the catch ends the patch.
                if (company != null && !TextUtils.isEmpty(company.getTypeId())
                        && !"null".equals(tLive.company.getTypeId())) {
                    book.setCompanyName(tLive.company.getValue());
                    book.setCompanyId(Integer.parseInt(tLive.company.getTypeId()));
                }

                TBaseFilter community = tLive.community;
                if (community != null && !TextUtils.isEmpty(community.getTypeId())
                        && !"null".equals(tLive.community.getTypeId())) {
                    book.setCommunityName(tLive.community.getValue());
                    book.setCommunityId(Integer.parseInt(tLive.community.getTypeId()));
                }

                // One cover URL is used for the cover, the original cover and the thumbnail alike.
                String cover = tLive.cover;
                book.setCover(cover);
                book.setOriginCover(cover);
                book.setThumbnailUrl(cover);

                // A null id or the text "null" keeps the old city id, but the city name above was
                // already replaced.
                String cityID = tLive.cityId;
                if (cityID != null && !"null".equals(cityID)) {
                    book.setCityId(Integer.parseInt(tLive.cityId));
                }

                book.setProjectId(tLive.projectId);

                // A book with status 2 or 3 goes back to status 0 after an edit; every other
                // status is kept.
                if (book.getStatus() == 2 || book.getStatus() == 3) {
                    book.setStatus(0);
                }

                if (mAdapter != null) {
                    // Redraws only the patched row rather than reloading the list.
                    mAdapter.refreshNotifyItemChanged(mCurrentClickPosition);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both the edited path and the no-live path remove the sticky event so it is not
        // delivered again after this fragment has handled it.
        EventDispatcher.getDefault().removeStickyEvent(DiaryBookEditEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DiaryBookStateEvent event) {
        if (event == null) {
            return;
        }
        // Already handled state events are ignored; for others the sticky event is removed.
        if (event.isSuccess()) {
            return;
        }
        // Only events that are not successful are removed here; successful ones stay sticky and
        // are delivered again each time the fragment registers.
        EventDispatcher.getDefault().removeStickyEvent(DiaryBookStateEvent.class);
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.NORMAL_LAZY;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_book_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates mAdapter, mSwipeRefreshLayout and ivPoster, which
        // initListener, startFirstLoad and loadAd all use.
        initView();
        initListener();
        mAdapter.startFirstLoad();
        loadAd();
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * Stops the spinner and shows an empty view whose button reports the click and opens the
     * create screen with no book.
     */
    @Override
    public void onFirstLoadEmpty() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        View view = View.inflate(mAttachContext, R.layout.diary_empty_book_list, null);
        view.findViewById(R.id.bt_start_write).setOnClickListener(v -> {
            Analytics.reportWidgetClick(TDiaryBookListFragment.class, "create_first_diary_btn");
            TCreateDiaryBookActivity2.start(mAttachContext);//创建日记
        });
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onFirstLoadSuccess() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFirstLoadFail() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are handled only while
        // the fragment is started; sticky events sent while it was stopped arrive at the next
        // registration.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * The adapter calls this for each page; an error tells the adapter the page failed, and a
     * success stores the server total before handing the page to the adapter.
     */
    @Override
    public void request(int page, int pageSize) {
        TDiaryApi.getDiaryBooks(mAttachContext, new ApiCallback<List<TDiaryBook>>() {
            @Override
            public void onError(ApiError e) {
                mAdapter.onPagingLoadFail();
            }

            @Override
            public void onSuccess(List<TDiaryBook> data, int total) {
                // Overwritten on every successful page, so it holds the total from the most recent
                // response.
                mTotalNum = total;
                mAdapter.onPagingLoadSuccess(data, false);
            }
        });
    }


    /* 加载广告 */
    private void loadAd() {
        if (mAdEntity != null) {
            return;
        }

        // The poster's visibility is decided only by these two callbacks; until one of them runs,
        // the view keeps its layout visibility.
        AdLoader.loadAds(mAttachContext, new SimpleSingleAdListener() {

            @Override
            public void onAdEntityLoaded(AdEntity entity) {
                // The ad is kept so that later calls skip loading, and so that the poster's show
                // and click reports and the jump can read it.
                mAdEntity = entity;
                AdPicture data = mAdEntity.getAdPicture();
                mPosterUrl = data.getPicUrl();

                setPoster(ivPoster, mPosterUrl);
            }

            @Override
            public void onAdError(Error error) {
                super.onAdError(error);
                // A failed ad load hides the poster; mAdEntity stays null, so a later loadAd call
                // would try again.
                ivPoster.setVisibility(View.GONE);
            }
        },"9af565cf741d63a3");
    }

    /* 填充商品浮窗数据 */
    private void setPoster(ImageView ivPoster, String url) {
        // Visibility is set on the field, while the image and click listener use the parameter;
        // loadAd passes the field, so both refer to the same view.
        this.ivPoster.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            // A show event is reported on each call with a non-empty URL, using the first ad
            // picture's id and URL.
            AppWidgetShowEvent.build().setPageUid(TDiaryBookListFragment.class)
                    .setWidgetUid("diary_operation_btn")
                    .putString("ad_type", "ad")
                    .putString("ad_id", mAdEntity.getAdPicture(0).getAdId())
                    .putString("ad_src", mAdEntity.getAdPicture(0).getPicUrl())
                    .report();

            ImageLoader.with(mAttachContext)
                    .load(url)
                    .roundedCorners(4)
                    .into(ivPoster);
            // A click reports the ad with its link URL, then hands the whole entity to AdJumper to
            // open it.
            ivPoster.setOnClickListener(v -> {
                AppWidgetClickEvent.build().setPageUid(TDiaryBookListFragment.class)
                        .setWidgetUid("diary_operation_btn")
                        .putString("ad_type", "ad")
                        .putString("ad_id", mAdEntity.getAdPicture(0).getAdId())
                        .putString("ad_src", mAdEntity.getAdPicture(0).getPicUrl())
                        .putString("widget_herf", mAdEntity.getLinkUrl())
                        .report();

                AdJumper.jump(mAttachContext, mAdEntity);
            });
        }
    }

    /**
     * Wraps the book's style id and name in a filter for the edit screen; returns null when the
     * book has no style name, whatever its style id.
     */
    private TBaseFilter transformStyle(TDiaryBook book) {
        String style = book.style;
        if (style != null) {
            return new TBaseFilter(book.styleId, style);
        } else {
            return null;
        }

    }
}
