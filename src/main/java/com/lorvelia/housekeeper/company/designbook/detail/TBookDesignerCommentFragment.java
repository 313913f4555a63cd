/*
 * Shows a designer's comment tab: a summary header with total, good, middle and bad counts plus a
 * rate, and a paged list of comments below it. Both come from a view model scoped to the host
 * activity; the fragment asks it to load and reacts to its LiveData. The list adapter drives
 * paging by calling request() for each page. Each resulting LiveData value is fed back to the
 * adapter as a success or a failure, and the first-load callbacks switch between the list and an
 * empty hint. Observers are registered in onViewCreated before the first loads start.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.shejiben.entity.designerbean.TCommentOverview;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerComment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.List;

public class TBookDesignerCommentFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private TextView mTvAllComment;
    private TextView mTvGoodNum;
    private TextView mTvMidNum;
    private TextView mTvBadNum;
    private TextView mTvRate;
    private RecyclerView mCommentList;
    private TextView mEmptyHint;

    private TBookDesignerDetailViewModel mViewModel;
    private TBookDesignerCommentAdapter mAdapter;
    /**
     * Holds whatever comment value the LiveData already had when this view subscribed. The first
     * callback compares against it, drops that replay, and clears the field so every later value
     * passes.
     */
    private Object mStaleComments;

    private String designerId;

    /**
     * Packs the designer id and the own-flag into the fragment arguments; onCreate reads the id
     * back from them.
     */
    public static TBookDesignerCommentFragment newInstance(String designerId, boolean fromOwn) {
        TBookDesignerCommentFragment fragment = new TBookDesignerCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("designerId", designerId);
        bundle.putBoolean("fromown", fromOwn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the summary header; d must not be null, so only a success with data passes it.
     */
    private void setOverview(TCommentOverview d) {
        mTvAllComment.setText(String.valueOf(d.getAllNum()));
        mTvGoodNum.setText(String.valueOf(d.getGoodNum()));
        mTvMidNum.setText(String.valueOf(d.getMidNum()));
        mTvBadNum.setText(String.valueOf(d.getBadNum()));
        mTvRate.setText(d.getRate());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to getActivity() gives the same instance the detail activity obtains, so its
        // LiveData outlives this fragment's view.
        mViewModel = ViewModelProviders.of(getActivity()).get(TBookDesignerDetailViewModel.class);
        if (getArguments() != null) {
            designerId = getArguments().getString("designerId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_design_book_fragment_designer_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mTvAllComment = view.findViewById(R.id.tv_all_comment);
        mTvGoodNum = view.findViewById(R.id.tv_good_num);
        mTvMidNum = view.findViewById(R.id.tv_mid_num);
        mTvBadNum = view.findViewById(R.id.tv_bad_num);
        mTvRate = view.findViewById(R.id.tv_rate);
        mEmptyHint = view.findViewById(R.id.comment_empty_hint_info);

        mCommentList = view.findViewById(R.id.comment_list);
        mCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages are numbered from 1 with 20 items each. This fragment serves both as the requester
        // the adapter calls to fetch a page and as the listener told how the first load ended.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TBookDesignerCommentAdapter(mCommentList, config);
        mCommentList.setAdapter(mAdapter);

        // Observers are tied to the view lifecycle, so recreating the view removes the old
        // observer before a new one is registered.
        mViewModel.getCommentSummaryLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<TCommentOverview>>() {
            // Only a success carrying data updates the header; other statuses leave the last shown
            // numbers in place.
            @Override
            public void onChanged(@Nullable TDataResource<TCommentOverview> data) {
                // 1: success
                if (data.status == 1 && data.data != null) {
                    setOverview(data.data);
                }
            }
        });

        // Statuses other than 1 and 2 are ignored, leaving the adapter's paging state unchanged.
        // A page held from an earlier view belongs to that view's adapter and is not replayed here.
        mStaleComments = mViewModel.getCommentLiveData().getValue();
        mViewModel.getCommentLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<List<TDesignerComment>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerComment>> data) {
                // Reference comparison, not equals, so only the exact object present at
                // subscription is skipped.
                boolean stale = data == mStaleComments;
                mStaleComments = null;
                if (stale) {
                    return;
                }
                // 1: success, 2: error
                switch (data.status) {
                    case 1:
                        mAdapter.onPagingLoadSuccess(data.data, false);
                        break;
                    case 2:
                        mAdapter.onPagingLoadFail();
                        break;
                }
            }
        });

        // Both loads start only after the observers above exist, so each result reaches this view.
        mViewModel.loadCommentSummaryData(designerId);
        mAdapter.startFirstLoad();
    }

    @Override
    public void request(int page, int size) {
        // Forwards the adapter's page number and size together with the designer id; the answer
        // comes back through the comment LiveData observer, not as a return value.
        mViewModel.loadCommentData(page, size, designerId);
    }

    @Override
    public void onFirstLoadEmpty() {
        // Called when the first page has no items: the list is hidden and the hint is shown in its
        // place.
        mCommentList.setVisibility(View.GONE);
        mEmptyHint.setVisibility(View.VISIBLE);
        mEmptyHint.setText("暂无评价");
    }

    @Override
    public void onFirstLoadSuccess() {
        // Shows the list and hides the hint, undoing an earlier empty state on this view.
        mCommentList.setVisibility(View.VISIBLE);
        mEmptyHint.setVisibility(View.GONE);
    }

    /**
     * Leaves the list and the hint as they are.
     */
    @Override
    public void onFirstLoadFail() {

    }
}
