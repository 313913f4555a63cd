/*
 * Shows one designer's blog posts as a paged list inside a detail screen. The paging adapter asks
 * this fragment for pages through request, which forwards to the activity-scoped
 * TBookDesignerDetailViewModel; results come back through its blog LiveData and are handed to the
 * adapter as a page success or failure. First-load callbacks switch between the list and an empty
 * layout whose wording depends on the fromOwn argument. Tapping a post opens its detail page in
 * TWebActivity.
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
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerBolg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;

import java.util.List;

public class TBookDesignerBlogFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    /**
     * designerId and the flag go into the arguments bundle under the keys onCreate reads back, so
     * they are kept when the fragment is recreated.
     */
    public static TBookDesignerBlogFragment newInstance(String designerId, boolean isFromApp) {
        TBookDesignerBlogFragment fragment = new TBookDesignerBlogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("designerId", designerId);
        bundle.putBoolean("fromOwn" , isFromApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its LiveData.
     */
    private TBookDesignerDetailViewModel mViewModel;

    private LinearLayout mBlogListEmptyLayout;
    private RecyclerView mBlogList;
    private TextView mBlogEmptyHintInfo, mBlogEmptyPublishHint;

    private String designerId;
    private boolean fromOwn;

    private TBookDesignerBlogAdapter mAdapter;

    /**
     * The blog LiveData value present when the current view subscribed; compared by reference in
     * the observer and cleared after the first delivery.
     */
    private Object mStaleBlogResource;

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.company_design_book_fragment_designer_blog, container, false);
        return view;
    }

    /**
     * Forwards the page number and size from the PagingConfig to the view model; the result
     * arrives later through the blog LiveData, not as a return value.
     */
    @Override
    public void request(int page, int loadCount) {
        mViewModel.loadBlogData(page, loadCount, designerId);
    }

    /**
     * The empty layout replaces the list; when fromOwn is false the background turns transparent
     * and the publish hint is hidden with INVISIBLE, so it still keeps its space.
     */
    @Override
    public void onFirstLoadEmpty() {
        mBlogListEmptyLayout.setVisibility(View.VISIBLE);
        mBlogList.setVisibility(View.GONE);
        mBlogEmptyHintInfo.setText(fromOwn ? "您还没有发布博文喔!" : "暂无博文");
        if (!fromOwn) {
            mBlogListEmptyLayout.setBackgroundColor(Color.TRANSPARENT);
            mBlogEmptyPublishHint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFirstLoadFail() {
    }

    @Override
    public void onFirstLoadSuccess() {
        // Brings the list back, covering a view where an earlier empty result had hidden it.
        mBlogListEmptyLayout.setVisibility(View.GONE);
        mBlogList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBlogList = view.findViewById(R.id.blog_list);
        mBlogListEmptyLayout = view.findViewById(R.id.blog_list_empty_layout);
        mBlogEmptyHintInfo = view.findViewById(R.id.blog_empty_hint_info);
        mBlogEmptyPublishHint = view.findViewById(R.id.blog_empty_publish_hint);
        mBlogList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages start at 1 with 20 items each; this fragment both supplies the pages and receives
        // the first-load outcomes.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TBookDesignerBlogAdapter(mBlogList, config);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object t = adapter.getItem(position);
                // Only a TDesignerBolg item opens a page; any other item is ignored.
                if (t != null && t instanceof TDesignerBolg) {
                    TDesignerBolg item = (TDesignerBolg) t;
                    // The tapped post's id selects which detail page the web activity loads.
                    String url = "https://www.designbook.example/mobile/index.php?module=sjs&action=blogDetailH5&id=" + item.id;
                    TWebActivity.start(getActivity(), "博文详情", url);
                }
            }
        });
        // Status 1 appends a page and status 2 reports failure; any other status, such as loading,
        // is ignored.
        // A value held from an earlier view belongs to that view's adapter and is not replayed here.
        mStaleBlogResource = mViewModel.getBlogLiveData().getValue();
        // Observing with the view's lifecycle owner ties the subscription to this view, so a
        // recreated view registers a fresh observer instead of adding to old ones.
        mViewModel.getBlogLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<List<TDesignerBolg>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TDesignerBolg>> listTDataResource) {
                // Reference comparison skips only the exact object held at subscribe time, so a
                // later value with equal content is still handled; clearing the field limits the
                // skip to the first delivery.
                boolean stale = listTDataResource == mStaleBlogResource;
                mStaleBlogResource = null;
                if (stale) {
                    return;
                }
                int status = listTDataResource.status;
                if (status == 1) {
                    mAdapter.onPagingLoadSuccess(listTDataResource.data, false);
                } else if (status == 2) {
                    mAdapter.onPagingLoadFail();
                }
            }
        });
        mBlogList.setAdapter(mAdapter);
        // Started after the snapshot and observer are in place: a value this load published before
        // the snapshot would be taken as stale and dropped.
        mAdapter.startFirstLoad();
    }
}
