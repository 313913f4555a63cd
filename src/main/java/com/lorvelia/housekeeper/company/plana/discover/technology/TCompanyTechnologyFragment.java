/*
 * Shows the detail of one technology as a list inside one page of TCompanyTechnologyActivity. The
 * host creates each page with newInstance, passing its position and technology id. The fragment
 * requests the detail through the host's shared TechnologyDetailApi and company id. Results are
 * kept in mItems, the same list object the adapter was built with, so after each change the
 * adapter is only told to repopulate. When the view is rebuilt but mItems still holds data, the
 * fragment shows that data again instead of requesting it.
 */
package com.lorvelia.housekeeper.company.plana.discover.technology;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.page.keys.PageKeys;

import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TCompanyTechnologyFragment extends TBaseUiFragment {

    private RecyclerView mRecyclerView;
    /**
     * Set only when the fragment attaches to a TCompanyTechnologyActivity; it stays null for any
     * other host, and initData then shows the network error.
     */
    private TCompanyTechnologyActivity mActivity;
    /**
     * Final, and handed by reference to the adapter; the fragment clears and refills it in place
     * and never replaces it.
     */
    private final List<List<TTechnologyDetail.TechnologyDetailItem>> mItems = new ArrayList<>();
    private TechnologyAdapter mAdapter;
    private View mRootView;
    private int position;
    private int mTechnologyId;

    public static TCompanyTechnologyFragment newInstance(int position, int technologyId) {
        TCompanyTechnologyFragment instance = new TCompanyTechnologyFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("technologyId", technologyId);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Page-status views are tied to the RecyclerView. It may be looked up here before
     * onViewCreated assigns it.
     */
    @Nullable
    @Override
    public View getPageStatusRootView() {
        if (mRecyclerView == null) {
            mRecyclerView = findView(R.id.recyclerView);
        }
        return mRecyclerView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TCompanyTechnologyActivity) {
            mActivity = (TCompanyTechnologyActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            // A missing technologyId argument reads as 0, not -1.
            mTechnologyId = getArguments().getInt("technologyId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated again unless this is a restore with a root view already kept, so
        // a fresh creation always gets a new view.
        if (savedInstanceState == null || mRootView == null) {
            mRootView = inflater.inflate(R.layout.company_technology_detail, container, false);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null || mRecyclerView == null) {
            mRecyclerView = view.findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new TechnologyAdapter(getActivity(), mItems);
            mRecyclerView.setAdapter(mAdapter);
        }

        // An empty mItems means nothing has loaded yet, so data is requested; otherwise the kept
        // items are shown again without a network call.
        if (mItems.isEmpty()) {
            initData();
        } else if (mAdapter != null) {
            mAdapter.populateItems();
        }
    }

    public void initData() {
        showLoadView();
        if (mActivity == null) {
            showNetErrorView();
            return;
        }
        mActivity.getTechnologyApi().loadTechnologyDetail(
                mActivity,
                mActivity.getCompanyId(),
                mTechnologyId,
                new ResponseCallback<TTechnologyDetail>() {
                    @Override
                    public void onSuccess(TTechnologyDetail detail) {
                        // Old items are dropped before the new ones are checked, and a null or
                        // empty result switches to the empty view.
                        mItems.clear();
                        List<List<TTechnologyDetail.TechnologyDetailItem>> maps = detail.getTechnologyInfoMaps();
                        if (maps == null || maps.isEmpty()) {
                            showEmptyView();
                            return;
                        }
                        showNormalView();
                        mItems.addAll(maps);
                        if (mAdapter != null) {
                            mAdapter.populateItems();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        showNetErrorView();
                    }
                });
    }


    @Override
    public boolean onRetryStatusClick(int status) {
        initData();
        return true;
    }

    /**
     * Company id and name come from CompanyDetailParams.getInstance() rather than from the host
     * activity. A technology id of -1 is reported as 0.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(
                "cmp_id",
                String.valueOf(CompanyDetailParams.getInstance().getCompanyId())
        );
        bundle.putString(
                "cmp_title",
                CompanyDetailParams.getInstance().getCompanyName()
        );
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmpinfo_type", "tech");
        bundle.putString(
                "cmpinfo_id",
                String.valueOf(mTechnologyId == -1 ? 0 : mTechnologyId)
        );
        bundle.putString(PageKeys.PAGE_TYPE, "tech");
        bundle.putString("page_class", "old_page");
        return bundle;
    }
}
