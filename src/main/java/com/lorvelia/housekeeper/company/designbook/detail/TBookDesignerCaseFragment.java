/*
 * Shows one designer's design cases as a paged list inside a detail screen. The paging adapter
 * asks this fragment for pages through request, which forwards to the activity-scoped
 * TBookDesignerDetailViewModel; results return through its case LiveData and reach the adapter as
 * a page success or failure. First-load callbacks switch between the list and an empty layout
 * worded by the fromOwn argument. Tapping a case, when ActionThrottle allows, routes to a case
 * detail screen.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerCase;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.List;

public class TBookDesignerCaseFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    /**
     * The tag argument is stored under the fromOwn key that onCreate reads back, alongside
     * designerId.
     */
    public static TBookDesignerCaseFragment newInstance(String designerId, boolean tag) {
        TBookDesignerCaseFragment fragment = new TBookDesignerCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("designerId", designerId);
        bundle.putBoolean("fromOwn" , tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scoped to the host activity, so the blog tab and this one share the same instance and
     * LiveData.
     */
    private TBookDesignerDetailViewModel mViewModel;

    private LinearLayout mCaseListEmptyLayout;
    private RecyclerView mCaseList;
    private TextView mCaseEmptyHintInfo, mCaseEmptyPublishHint;

    private String designerId;
    private TBookDesignerCaseAdapter mAdapter;
    private boolean fromOwn;
    /**
     * The case LiveData value present when the current view subscribed; matched by reference once
     * in the observer, then cleared.
     */
    private Object mStaleCaseResource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() must be non-null, which holds once the fragment is attached.
        mViewModel = ViewModelProviders.of(getActivity()).get(TBookDesignerDetailViewModel.class);
        if (getArguments() != null) {
            designerId = getArguments().getString("designerId");
            fromOwn = getArguments().getBoolean("fromOwn");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_design_book_fragment_designer_case, container, false);
        return view;
    }

    /**
     * Forwards page number and size from the PagingConfig to the view model; the outcome arrives
     * later through the case LiveData.
     */
    @Override
    public void request(int page, int loadCount) {
        mViewModel.loadCaseData(page, loadCount, designerId);
    }

    @Override
    public void onFirstLoadEmpty() {
        // The empty layout replaces the list; when fromOwn is false the background turns
        // transparent and the publish hint is hidden with INVISIBLE, keeping its space.
        mCaseListEmptyLayout.setVisibility(View.VISIBLE);
        mCaseList.setVisibility(View.GONE);
        mCaseEmptyHintInfo.setText(fromOwn ? "您还没有发布作品喔!" : "暂无设计案例");
        if (!fromOwn) {
            mCaseListEmptyLayout.setBackgroundColor(Color.TRANSPARENT);
            mCaseEmptyPublishHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFirstLoadFail() {
    }

    @Override
    public void onFirstLoadSuccess() {
        // Brings the list back, covering a view where an earlier empty result had hidden it.
        mCaseListEmptyLayout.setVisibility(View.GONE);
        mCaseList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCaseList = view.findViewById(R.id.book_design_case_list);
        mCaseListEmptyLayout = view.findViewById(R.id.case_list_empty_layout);
        mCaseEmptyHintInfo = view.findViewById(R.id.case_empty_hint_info);
        mCaseEmptyPublishHint = view.findViewById(R.id.case_empty_publish_hint);
        mCaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages start at 1 with 20 items each; this fragment both supplies pages and receives
        // first-load outcomes.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TBookDesignerCaseAdapter(mCaseList, config);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When ActionThrottle.allowClick returns false the tap is dropped before any item
                // lookup.
                if (!ActionThrottle.allowClick()) {
                    return;
                }
                Object t = adapter.getItem(position);
                if (t != null && t instanceof TDesignerCase) {
                    TDesignerCase item = (TDesignerCase) t;
                    // Routes by path to the case detail screen, passing the case id and a type
                    // value of 1.
                    TRoute.obtain("/welnovik/case/detail/act")
                            .withInt("caseId", item.id)
                            .withInt("type", 1)
                            .navigation();
                }
            }
        });
        // The adapter is attached before the stale snapshot here, unlike the blog tab; what
        // matters for both is that the snapshot and observer exist before startFirstLoad.
        mCaseList.setAdapter(mAdapter);
        // A value held from an earlier view belongs to that view's adapter and is not replayed here.
        mStaleCaseResource = mViewModel.getCaseLiveData().getValue();
        mViewModel.getCaseLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<List<TDesignerCase>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerCase>> listTDataResource) {
                // Reference comparison skips only the exact object held at subscribe time, so a
                // later value with equal content is still handled.
                boolean stale = listTDataResource == mStaleCaseResource;
                mStaleCaseResource = null;
                if (stale) {
                    return;
                }
                // As on the blog tab, only statuses 1 and 2 reach the adapter; a loading value
                // changes nothing here.
                int status = listTDataResource.status;
                if (status == 1) {
                    mAdapter.onPagingLoadSuccess(listTDataResource.data, false);
                } else if (status == 2) {
                    mAdapter.onPagingLoadFail();
                }
            }
        });
        // Started last so any value this load publishes arrives after the snapshot and is handled,
        // not dropped as stale.
        mAdapter.startFirstLoad();
    }
}
