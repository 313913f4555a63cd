/*
 * Shows the user's projects in a RecyclerView, using the loading, empty and network-error views
 * from TBaseUiFragment. onViewCreated reads the "yid" argument, builds the adapter over this
 * fragment's list, shows the loader and requests projects through NewHomeApi. A non-empty reply
 * replaces the list contents and refreshes the adapter, and an empty reply shows a message. An
 * error or a null reply shows the network error view. The adapter's references are released in
 * onDestroy.
 */
package com.lorvelia.housekeeper.newhome.switchconstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newhome.TSwitchConstructionList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

public class TSwitchConstructionFragment extends TBaseUiFragment {


    /**
     * Final and shared with the adapter, so it is refilled in place and never replaced.
     */
    private final List<TSwitchConstructionList> mDataList = new ArrayList<>();
    private int mProjectId = -1;

    private RecyclerView mRecyclerView;
    private TSwitchConstructionAdapter mAdapter;

    /**
     * Stores the id under "yid", which onViewCreated reads back.
     */
    protected static TSwitchConstructionFragment newInstance(int projectId) {
        TSwitchConstructionFragment fragment = new TSwitchConstructionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yid", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the loader before showing the empty view. The title view is null-checked because it
     * may not exist.
     */
    private void showEmptyViewText(String text) {
        hideLoadView();
        showEmptyView();
        // 3 为空页面状态
        TextView textView = getTitleViewByStatus(3);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.nh_fragment_compact_item;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments mProjectId stays -1, so no row starts selected.
        if (getArguments() != null) {
            mProjectId = getArguments().getInt("yid");
        }
        // The order matters: initView sets mRecyclerView before initData uses it, and the adapter
        // exists before loadData's callback calls notifyDataSetChanged.
        initView(view);
        initData();
        showLoadView();
        loadData();
    }

    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.compact_recycler);
    }

    public void initData() {
        mAdapter = new TSwitchConstructionAdapter(this, mDataList, mProjectId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void loadData() {
        new NewHomeApi().loadUserProjects(this,
                new ResponseCallback<List<TSwitchConstructionList>>() {
                    @Override
                    public void onError(ApiError error) {
                        hideLoadView();
                        showNetErrorView();
                    }

                    @Override
                    public void onSuccess(List<TSwitchConstructionList> response) {
                        // A null response is shown as a network error; an empty list reaches the
                        // empty-view text in onSuccessResponse.
                        if (response != null) {
                            onSuccessResponse(response);
                        } else {
                            hideLoadView();
                            showNetErrorView();
                        }
                    }
                });
    }

    public void onSuccessResponse(List<TSwitchConstructionList> response) {
        // An empty reply leaves any earlier contents in the list and only shows the empty message.
        if (response != null && response.size() > 0) {
            // Clearing and refilling the shared list keeps the adapter's reference valid.
            mDataList.clear();
            mDataList.addAll(response);
            mAdapter.notifyDataSetChanged();
            hideLoadView();
        } else {
            showEmptyViewText("您暂时没有工地哦!");
        }
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
        super.onPageStatusManagerCreated(pageStatusManager);
    }
}
