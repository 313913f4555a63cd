/*
 * Shows one technology's detail entries as a scrolling list inside the technology pager. It reads
 * its technology id from arguments, finds the hosting TCompanyTechnologyMainFragment when
 * attached, and fetches the detail through that parent's request object and company id. Fetched
 * groups go into mItems, the same list the adapter was built with, and flattenItems turns them
 * into rows once both the data and the adapter exist. Load, empty and network-error views are
 * switched through the base fragment's status methods, and a retry click fetches again.
 */
package com.lorvelia.housekeeper.company.discover.technology;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.page.keys.PageKeys;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TCompanyTechnologyFragment extends TBaseUiFragment {

    private int position;

    /**
     * Read with getInt in onCreate, so it is 0 when the argument is absent.
     */
    private int mTechnologyId;

    private RecyclerView mRecyclerView;

    private TCompanyTechnologyAdapter mAdapter;

    /**
     * Kept across onCreateView calls so a restored fragment can hand back the same view.
     */
    @Nullable
    private View mRootView;

    /**
     * Passed by reference to the adapter, so groups added here are exactly what flattenItems later
     * reads.
     */
    private final List<List<TTechnologyDetail.TechnologyDetailItem>> mItems = new ArrayList<>();

    /**
     * Set in onAttach; stays null when the parent is not a TCompanyTechnologyMainFragment.
     */
    private TCompanyTechnologyMainFragment technologyMainFragment;

    public static TCompanyTechnologyFragment newInstance(int position, int technologyId) {
        TCompanyTechnologyFragment fragment = new TCompanyTechnologyFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("technologyId", technologyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Looks the recycler view up only on the first call and returns the cached one afterwards.
        if (null == mRecyclerView) {
            mRecyclerView = findView(R.id.recyclerView);
        }
        return mRecyclerView;
    }

    public void initData() {
        showLoadView();
        // Without an added parent there is no request object or company id to query with, so the
        // error view is shown and a retry click calls this again.
        if (technologyMainFragment != null && technologyMainFragment.isAdded()) {
            technologyMainFragment.getTechnologyApi().queryDetail(getContext(), technologyMainFragment.getCompanyId(), mTechnologyId, new ResponseCallback<TTechnologyDetail>() {
                @Override
                public void onSuccess(TTechnologyDetail data) {
                    // Clearing first keeps a repeated fetch from appending the same groups to
                    // mItems twice.
                    mItems.clear();
                    List<List<TTechnologyDetail.TechnologyDetailItem>> technologyInfoMaps = data.getTechnologyInfoMaps();
                    // A null or empty response is treated as no content and shows the empty view,
                    // not the network error.
                    if (technologyInfoMaps == null || technologyInfoMaps.isEmpty()) {
                        showEmptyView();
                    } else {
                        showNormalView();
                        mItems.addAll(technologyInfoMaps);
                        // The adapter is null if data arrives before onViewCreated; onViewCreated
                        // builds the adapter from the already filled mItems and flattens them.
                        if (mAdapter != null) {
                            mAdapter.flattenItems();
                        }
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    showNetErrorView();
                }
            });
        } else {
            showNetErrorView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // instanceof is false for a null parent as well, leaving technologyMainFragment unset.
        if (getParentFragment() instanceof TCompanyTechnologyMainFragment) {
            technologyMainFragment = (TCompanyTechnologyMainFragment) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            mTechnologyId = getArguments().getInt("technologyId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates when there is no saved state or no kept root; when both exist the earlier root
        // view is returned again.
        if (savedInstanceState == null || mRootView == null) {
            mRootView = inflater.inflate(R.layout.company_technology_detail, container, false);
        }
        return mRootView;
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
        bundle.putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName());
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmpinfo_type", "tech");
        // A technology id of -1 is reported as 0.
        bundle.putString("cmpinfo_id", String.valueOf(mTechnologyId == -1 ? 0 : mTechnologyId));
        bundle.putString(PageKeys.TAB_TYPE, "tech");
        bundle.putString("page_class", "new_page");
        return bundle;
    }

    @Override
    public boolean onRetryStatusClick(int id) {
        initData();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the list views on a fresh start, or after a restore when no recycler view was
        // kept.
        if (savedInstanceState == null || mRecyclerView == null) {
            mRecyclerView = view.findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new TCompanyTechnologyAdapter(getActivity(), mItems);
            mRecyclerView.setAdapter(mAdapter);
            if (!mItems.isEmpty()) {
                mAdapter.flattenItems();
            }
        }
        // Fetches only when nothing is loaded yet, so a view recreated with data already in mItems
        // makes no new request.
        if (mItems.isEmpty()) {
            initData();
        }
    }
}
