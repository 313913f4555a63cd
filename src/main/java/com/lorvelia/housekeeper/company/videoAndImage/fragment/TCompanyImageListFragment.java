/*
 * Shows a company's image list, passed in whole through the arguments, as a three-column grid
 * backed by TImgListAdapter. onCreate unpacks the list, company id and company name.
 * onCreateLazyView then inflates the layout and calls initData, which needs both the fields from
 * onCreate and the recycler view. Load more is switched on for the paging footer and then ended
 * right after setup.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.videoAndImage.adapter.TImgListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pagestatus2.PageStatusConfig;

public class TCompanyImageListFragment extends TRealLazyAndroidXFragment {
    /**
     * Starts as an empty list so the adapter has one even when no arguments were set. onCreate
     * replaces it with the passed list.
     */
    private List<TCompanyDetailHead.BannerItem> mDataList = new ArrayList<>();

    private RecyclerView recyclerView;
    private TImgListAdapter adapter;
    private String companyId;
    private String companyName;

    @Override
    @Nullable
    public View getPageStatusRootView() {
        // Falls back to a lookup when the field is not yet set, so the page status views still
        // have a root before onCreateLazyView stores it.
        if (recyclerView == null)
            recyclerView = findViewById(R.id.fragment_tcompany_image_list_recycler_view);
        return recyclerView;
    }

    @Nullable
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig statusConfig = new PageStatusConfig();
        statusConfig.setEmptyText("装修公司还没有上传图片哦");
        return statusConfig;
    }

    private void initData() {
        adapter = new TImgListAdapter(mDataList, companyId, companyName);
        // Three columns here match the adapter's cell width, which is a third of the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration2());
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView);

        // Ends load more straight after setup, so the empty load-more listener is not the path
        // that brings in more images.
        adapter.loadMoreEnd();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The serialized list is cast without a check. newInstance sets arguments only
            // together with a non-null list, so when arguments exist this key holds that list.
            mDataList = (List<TCompanyDetailHead.BannerItem>) arguments.getSerializable("imgList");
            companyId = arguments.getString("companyId");
            companyName = arguments.getString("companyName");
        }
    }

    public static TCompanyImageListFragment newInstance(String companyId, String companyName, List<TCompanyDetailHead.BannerItem> imgList) {
        TCompanyImageListFragment fragment = new TCompanyImageListFragment();
        // With a null list no arguments are set at all, so the fragment shows an empty grid and
        // leaves the company id and name null.
        if (imgList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgList", (Serializable) imgList);
            bundle.putString("companyId", companyId);
            bundle.putString("companyName", companyName);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tcompany_image_list);
        recyclerView = mBaseRootView.findViewById(R.id.fragment_tcompany_image_list_recycler_view);
        initData();
    }
}
