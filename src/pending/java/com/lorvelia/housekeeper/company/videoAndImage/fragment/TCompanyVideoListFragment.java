/*
 * Hosts a vertical list of company videos passed in through fragment arguments and shows an empty
 * state when there are none. As each item scrolls into view while the fragment is visible, it
 * reports a one-time show event for that item. onAttach reads the list and company fields;
 * onViewCreated then builds the views, status manager, paging config and adapter in that order;
 * onActivityCreated hands the list to the adapter. Paging has load-more and auto-load off, and
 * request only records the page number, so the rows are the argument list plus one appended bottom
 * item. The VideoPlayHelper is released before a replacement is made and on detach.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.paging.DefaultLoadMoreView;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.base.statusmachine.PageStatusManager;
import common.DensityUtil2;
import com.lorvelia.housekeeper.base.video.VideoPlayHelper;
import com.lorvelia.housekeeper.company.entity.detail.TBottomItem;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.videoAndImage.adapter.TVideoListAdapter;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TCompanyVideoListFragment extends TBaseUiFragment implements PagingRequestListener, FirstLoadListener {
    private List<TCompanyDetailHead.BannerItem> mDataList = new ArrayList<>();
    private TVideoListAdapter mAdapter;
    private RecyclerView mVideoRecycleView;
    private PageStatusManager mPageStatusManager;
    private PageStatusManager.PageStatusConfig mStatusConfig;
    protected PagingConfig mDefaultConfig;
    private VideoPlayHelper mVideoPlayHelper;
    private String companyId;
    private String companyName;
    private int currentPage;
    private TCompanyDetailHead.BannerItem bannerItem;
    private boolean bVisible;
    /**
     * Base spacing in px, set in initView from 5 dp; rows get twice this as a bottom gap. It stays
     * 0 when there is no context.
     */
    int space = 0;

    private void initData() {
        // An empty list switches to status 3, the same status used for an empty first load, and
        // gets no bottom item.
        if (mDataList.isEmpty()) {
            mPageStatusManager.switchStatus(3, mStatusConfig);
        } else {
            // A TBottomItem is appended only if the list does not already end with one, so running
            // this again over the same list adds no second one.
            if (!(mDataList.get(mDataList.size() - 1) instanceof TBottomItem)) {
                TBottomItem tBottomItem = new TBottomItem();
                mDataList.add(tBottomItem);
            }
        }
        // Releases any helper from an earlier view before the new adapter receives a fresh one.
        if (mVideoPlayHelper != null)
            mVideoPlayHelper.release();
        mVideoPlayHelper = new VideoPlayHelper();
        mAdapter = new TVideoListAdapter(mVideoRecycleView, companyName, companyId,
                this.getActivity(), mVideoPlayHelper, mDefaultConfig, mDataList);
        mAdapter.setLoadMoreView(new DefaultLoadMoreView());
        mVideoRecycleView.setAdapter(mAdapter);
        mVideoRecycleView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int i) {
                // The upper bound skips the last index, which holds the bottom item whenever the
                // list is non-empty.
                if (i >= 0 && i < mDataList.size() - 1) {
                    bannerItem = mDataList.get(i);
                    // Reports only while the fragment is visible, and once per item, because
                    // bHadShow is set on the item object before the event is sent.
                    if (bannerItem != null && !bannerItem.isbHadShow() && bVisible) {
                        bannerItem.setbHadShow(true);
                        String videoUrl = bannerItem.getVideoUrl();
                        AppWidgetShowEvent.build().setWidgetUid("list").setWidgetClass("video_class").setWidgetIndex(String.valueOf(i)).putString("cmp_id", companyId).putString("cmp_title", companyName).putInt("photo_id", bannerItem.getImgId()).putString("photo_src", bannerItem.getImgUrl()).putInt("video_id", bannerItem.getVideoId()).putString("cmp_type", "cmp").putString("video_type", "video").putString("video_src", videoUrl).report();
                    }
                }
            }
        });

    }

    private void initPageStatusManager() {
        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusManager.PageStatusConfig();
        mStatusConfig.setErrorImage(R.drawable.base_ui_err_default_pic);
        // Needs mVideoRecycleView, so initView must run before this.
        mPageStatusManager.attach(mVideoRecycleView, mStatusConfig);
        mStatusConfig.setErrorText("网络未连接，请检查网络连接后点击重试");
        mStatusConfig.setEmptyIcon(R.drawable.base_ui_emp_picture);
        mStatusConfig.setEmptyText(getResources().getString(R.string.empty_video));
    }

    private void initPagingConfig() {
        // Pages start at 1 with a size of 20. Load-more and auto-load are off, and this fragment
        // serves as both the first-load listener and the request listener.
        mDefaultConfig = new PagingConfig.Builder().setFirstPage(1).setPageSize(20).setLoadMoreEnabled(false).setAutoLoadEnabled(false)
                .setFirstLoadListener((FirstLoadListener) this)
                .setRequestListener((PagingRequestListener) this)
                .build();
    }

    private void initView() {
        if (getContext() != null) {
            space = DensityUtil2.dp2px(getContext(), 5.0F);
        }
        mVideoRecycleView = (RecyclerView) findView(R.id.mVideoRecycleView);
        LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext());
        mVideoRecycleView.setLayoutManager(layoutMgr);
        mVideoRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row except the last position gets a bottom gap of 2 * space (10 dp with
                // the default spacing). The last row, normally the bottom item, gets none.
                if (parent.getChildLayoutPosition(view) != mDataList.size() - 1) {
                    outRect.bottom = space * 2;
                }
            }
        });
    }


    public static TCompanyVideoListFragment newInstance(String companyId, String companyName,
                                                        List<TCompanyDetailHead.BannerItem> videoList) {
        TCompanyVideoListFragment fragment = new TCompanyVideoListFragment();
        Bundle args = new Bundle();
        // A null list is left out of the bundle, and onAttach then falls back to an empty list.
        // The cast requires the given list to be Serializable.
        if (videoList != null) {
            args.putSerializable("bundle_key_video", (Serializable) videoList);
        }
        args.putString("companyId", companyId);
        args.putString("companyName", companyName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Depends on onViewCreated having already created mAdapter; passes mDataList, bottom item
        // included, to the adapter's load-success handling.
        mAdapter.onPagingLoadSuccess(mDataList, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, the fields keep their defaults: the empty list created at
        // declaration, and a null company id and name.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            if (extras != null) {
                mDataList = (List<TCompanyDetailHead.BannerItem>) extras.getSerializable("bundle_key_video");
            }
            // Covers arguments that lack the video key, so later calls to isEmpty and size need no
            // null check.
            if (mDataList == null) {
                mDataList = new ArrayList<>();
            }
            companyId = extras.getString("companyId");
            companyName = extras.getString("companyName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_video_list, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (mVideoPlayHelper != null)
            mVideoPlayHelper.release();
        super.onDetach();
    }

    @Override
    public void onFirstLoadEmpty() {
        mPageStatusManager.switchStatus(3, mStatusConfig);
    }

    @Override
    public void onFirstLoadFail() {
        // Switches to status 5 only when the page stored by request is 1.
        if (currentPage == 1) {
            mPageStatusManager.switchStatus(5, mStatusConfig);
        }
    }

    @Override
    public void onFirstLoadSuccess() {
        mPageStatusManager.switchStatus(6, mStatusConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initPageStatusManager();
        initPagingConfig();
        initData();
    }

    @Override
    public void request(int i, int i1) {
        // Ignored once the fragment is detached; otherwise it only stores page i for
        // onFirstLoadFail.
        if (isDetached()) {
            return;
        }
        currentPage = i;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Read by the scroll tracker, which sends show events only while this is true.
        bVisible = isVisibleToUser;
    }

}
