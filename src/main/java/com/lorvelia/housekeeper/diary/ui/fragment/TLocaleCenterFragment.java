/*
 * Shows the diaries recorded for one locale, keeping only entries whose status is "1" and grouping
 * them under sticky headers by progress name. The locale id and owner id come from the fragment
 * arguments. The owner id only picks the empty-state message and is sent with the detail request.
 * A successful response is filtered, sorted with DiaryComparator and handed to both the adapter
 * and a header provider that index the same list. Setup runs in a fixed order after attach:
 * initView creates the views and adapter, initListener wires item-child clicks to the comment list
 * screen, and initData reads the arguments and starts the request.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.stickyheaders.TStickyHeaderDecoration;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.commentsdk.widget.DriverItemDecoration;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.util.DiaryComparator;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleCenterAdapter;
import com.lorvelia.housekeeper.diary.ui.adapter.StickyHeaderProvider;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ARouter path lets this fragment be built by path as well as through newInstance; both ways
 * rely on the "localeid" and "owner" arguments.
 */
@Route(path = "/locale/detail/fragment")
public class TLocaleCenterFragment extends TLazyFragment {

    /**
     * Both ids are filled in initData and sent with the detail request; ownerId falls back to the
     * signed-in user's uid when the "owner" argument is empty.
     */
    private String localeId;
    private String ownerId;
    /**
     * After a successful load, this holds the response whose diary list has been replaced by the
     * filtered, sorted list shown in the adapter.
     */
    private TLocaleDetail localeDetail;
    private TLocaleCenterAdapter mAdapter;
    private TStickyHeaderDecoration mDecoration;
    private Context mContext;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;


    /**
     * The first argument is stored under "localeid" and read back in initData as the locale id, so
     * it must be the locale id whatever the caller names it; an empty value leaves the page on its
     * empty view.
     */
    public static TLocaleCenterFragment newInstance(String pageTitle,String merchantId) {

        TLocaleCenterFragment fragmentLocalCenter = new TLocaleCenterFragment();

        Bundle bundle = new Bundle();
        bundle.putString("localeid", pageTitle);
        bundle.putString("owner",merchantId);
        fragmentLocalCenter.setArguments(bundle);
        return fragmentLocalCenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.diary_fragment_locale_detail, container, false);
    }

    /**
     * The context is kept until onDetach and is used to inflate the empty view, build the layout
     * manager, send the request and open the comment list.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initListener needs mAdapter, and initData writes to mTvEmpty
        // and may set the empty view on the adapter.
        initView(view);
        initListener();
        initData();
    }

    private void initView(View view) {
        // The empty view is inflated with no parent and stays detached until
        // changePageStatus(false) passes it to the adapter.
        mEmptyView = View.inflate(mContext, R.layout.diary_empty, null);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mTvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        mAdapter = new TLocaleCenterAdapter(mRecyclerView);
        mAdapter.setHasStableIds(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Zero insets on both sides make each divider span the full row width.
        DriverItemDecoration itemDecoration = new DriverItemDecoration.Builder(getContext()).setLeftInset(DensityUtils.dp2px(0))
                .setRightInset(DensityUtils.dp2px(0))
                .setLineDrawable(R.drawable.diary_bg_locale_detail_decoration)
                .setOrientation(DriverItemDecoration.VERTICAL_LIST)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // The current uid is read up front so an empty "owner" argument can fall back to it and a
        // matching owner can get the first-person empty message.
        final String uid = TUserManager.getInstance().getuid();
        if (getArguments() == null) {
            changePageStatus(false);
            return;
        }
        localeId = getArguments().getString("localeid");

        // Without a locale id no request is made, and the empty view is shown with the layout's
        // own text.
        if (TextUtils.isEmpty(localeId)) {
            changePageStatus(false);
            return;
        }
        ownerId = getArguments().getString("owner");

        // An empty or matching owner shows "you have not published a diary yet"; any other owner
        // shows the third-person "TA" message.
        if (TextUtils.isEmpty(ownerId)) {
            ownerId = uid;
            mTvEmpty.setText("你还没有发布日记");
        } else if (ownerId.equals(uid)) {
            mTvEmpty.setText("你还没有发布日记");
        } else {

            mTvEmpty.setText("TA还没有发布日记");
        }
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(view, position));
    }

    /**
     * 页面状态
     */
    private void changePageStatus(boolean isHasData) {
        // Only the false case changes the screen, by installing the empty view; passing true
        // leaves the adapter as it is.
        if (!isHasData) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    private void loadData() {
        // Both callbacks run after the request returns; a null body and an error both fall through
        // to the empty view.
        TDiaryApi.getLocaleDetail(mContext, localeId, ownerId, new ResponseCallback<TLocaleDetail>() {
            @Override
            public void onSuccess(TLocaleDetail info) {

                if (info != null) {
                    final List<TDiaryDetail> diaryList = new ArrayList<>();
                    changePageStatus(true);
                    localeDetail = info;

                    // Only entries whose status string equals "1" are kept. For example, statuses
                    // "1", "0", "1" keep the first and third entries.
                    for (final TDiaryDetail diaryItem : localeDetail.getDiaryList()) {
                        if (String.valueOf(1).equals(diaryItem.getStatus())) {
                            diaryList.add(diaryItem);
                        }
                    }
                    // If nothing passes the filter, the empty view is shown and the adapter and
                    // headers are left untouched.
                    if (diaryList.size() == 0) {
                        changePageStatus(false);
                        return;
                    }
                    // The provider below looks up positions directly in diaryList, so the sorted
                    // list must be the same instance given to setNewData for header positions to
                    // match rows.
                    Collections.sort(diaryList, new DiaryComparator());
                    localeDetail.setDiaryList(diaryList);
                    changePageStatus(true);
                    mAdapter.setLocaleDetail(localeDetail);
                    mAdapter.setNewData(diaryList);
                    // A new sticky-header decoration is added on every successful load, on top of
                    // the divider added in initView.
                    mDecoration = new TStickyHeaderDecoration(new StickyHeaderProvider() {
                        @Override
                        protected CharSequence getHeaderText(int position) {
                            return diaryList.get(position).getProgressName();
                        }

                        @Override
                        public long getHeaderId(int position) {
                            // Rows with a null progress name share the id -1. Others get the
                            // hashCode of their name, so neighbours with equal names share an id:
                            // names "A", "A", "B" give two equal ids and then a new header at
                            // position 2.
                            if (diaryList.get(position).getProgressName() == null) {
                                return -1;
                            }
                            return diaryList.get(position).getProgressName().hashCode();
                        }
                    });
                    mRecyclerView.addItemDecoration(mDecoration);
                } else {
                    changePageStatus(false);
                }
            }

            @Override
            public void onError(ApiError error) {
                changePageStatus(false);
            }
        });
    }

    @Override
    public void netInit() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing mContext drops the reference taken in onAttach.
        mContext = null;
    }

    /**
     * 处理itemclick
     */
    private void handleItemChildClick(View v, int position) {
        // A null view or a position with no adapter item ends the click with no action.
        if (v == null) {
            return;
        }
        TDiaryDetail mTLocalDiaryItem = mAdapter.getItem(position);
        if (mTLocalDiaryItem == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_comment:
            case R.id.layout_comment:
                // Both the comment text and its container open the comment list. The diary id
                // string must parse as a decimal int, and the owner id is passed as a string extra
                // under "diary_id".
                TCommentListActivity.start(mContext, Integer.parseInt(mTLocalDiaryItem.getId()), "diary", 0,
                        mTLocalDiaryItem.getCommentNumber(),
                        "diary_type", "sheet",
                        "diary_id", String.valueOf(mTLocalDiaryItem.getOwnerId()));
                break;
            default:
                break;
        }
    }

}
