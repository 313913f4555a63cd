/*
 * Shows the detail page for a company without cooperation, reusing the activity-scoped
 * TCompanyDetailViewModel that loads the header. After inflating the lazy view and setting up the
 * grid, it watches the main LiveData. On a status 1 post tagged WITHOUT_COOPERATION, it fills the
 * header from the stored TCompanyHeader. It then starts two independent requests: one ad for the
 * image slot, and recommended companies for a two-column grid.
 */
package com.lorvelia.housekeeper.company.detail;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import company.data.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.web.ContentUrls;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.detail.adapter.TCompanyDetailAdapter;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import com.lorvelia.housekeeper.company.entity.detail.TDetailAd;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWithoutCooperationRecommend;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import common.DensityUtil;
import common.ToastUtils;

import text.WidgetEvents;

import imageload.ImageLoader;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 未合作装修公司详情fragment
 */
@Route(path = "/company/detail/withoutcooperation")
public class TCompanyDetailWithoutCooperationFragment extends TCompanyLazyFragment {

    private RecyclerView mRecyclerView;
    private ImageView mIvAd;
    /**
     * Header above the recommendation grid, shown only when recommendations arrive.
     */
    private View mReCommend;
    private final String defaultPic = "https://img.example/xiaochengxu/main/common/defaultHead.png";
    /**
     * 展示推荐给你的公司
     */
    private final List<MultiItemEntity> mData = new ArrayList<>();
    private TCompanyDetailAdapter mAdapter;
    /**
     * Starts as the argument value and is replaced by the header's short or full name when the
     * header has them.
     */
    private String companyName;
    private CompanyDetailRepository mDetailRepository;

    public TCompanyDetailWithoutCooperationFragment() {

    }

    /**
     * Only companyName is read back in this class.
     */
    public static TCompanyDetailWithoutCooperationFragment newInstance(int companyId, String companyName) {
        TCompanyDetailWithoutCooperationFragment fragment = new TCompanyDetailWithoutCooperationFragment();
        Bundle arg = new Bundle();

        arg.putInt("companyId", companyId);
        arg.putString("companyName", companyName);

        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return findView(R.id.content);
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        TsdkLogger.debug("TCompanyDetailActivity hashCode:" + hashCode());
        // The layout must be set before initView looks up views, and initView must run before
        // initData so the adapter exists when data arrives.
        setContentView(R.layout.activity_company_without_cooperation_plan_b);
        initView();
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            companyName = getArguments().getString("companyName");
        }

        // Scoped to the activity, so this fragment sees the same instance and stored header as
        // whatever started the header load.
        final TCompanyDetailViewModel viewModel = ViewModelProviders.of(getActivity()).get(TCompanyDetailViewModel.class);


        viewModel.getDataLiveData().observe(this, new Observer<TDataResource<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<MultiItemEntity>> tDataResource) {


                // Only the WITHOUT_COOPERATION tag with status 1 triggers work; other tags and
                // failures are ignored.
                if (TCompanyDetailViewModel.WITHOUT_COOPERATION.equals(tDataResource.message)) {
                    if (tDataResource.status == 1) {
                        initHead(viewModel.tCompanyHeader);

                        loadWithoutCooperationData();
                    }


                }


            }
        });

    }

    private void initHead(TCompanyHeader result) {
        View headView = getView();
        // Returns when the fragment has no view yet, leaving the header unfilled.
        if (headView == null) {
            return;
        }

        ImageView head = headView.findViewById(R.id.company_head_auth);
        // The logo slot always loads the same fixed picture, not one taken from the header.
        ImageLoader.with(getView().getContext()).placeholder(R.drawable.ic_company_default).scaleType(TSDKScaleType.CenterCrop).roundCorner(2).load(defaultPic).into(head);

        //标题
        if (result != null && result.headV4BlockTwoVO != null) {
            // Prefers the short name and falls back to the full company name when it is empty.
            companyName = TextUtils.isEmpty(result.headV4BlockTwoVO.decShortName) ? result.headV4BlockTwoVO.companyName : result.headV4BlockTwoVO.decShortName;

        }
        TextView tvTitle = headView.findViewById(R.id.company_head_name);
        tvTitle.setText(companyName);

        // Tapping the notice reports a click event, then opens the statement page titled 声明.
        headView.findViewById(R.id.txt_without_cooperation).setOnClickListener(v -> {
            WidgetEvents.clickEvent("statement_entrance")
                    .putString("widget_value", "该装修公司未与示例平台合作")
                    .report();
            String url = v.getId() == R.id.txt_without_cooperation ? ContentUrls.getContentDetailUrl(34) : "";
            TWebCollectDetailActivity.startWeb(v.getContext(), "声明", url);
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_activity_company_without_cooperation);
        mReCommend = findViewById(R.id.company_head_activity);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Even positions are the left column, with 20dp outside and 5dp inside; odd
                // positions get the reverse. For position 3, 3 % 2 is 1, giving 5dp left and 20dp
                // right. A view with no adapter position (-1) gives -1 % 2 == -1 and takes the odd
                // branch.
                int position = parent.getChildAdapterPosition(view);
                //2 是列数
                if (position % 2 == 0) {
                    outRect.left = DensityUtil.dp2px(20);
                    outRect.right = DensityUtil.dp2px(5);
                } else {
                    outRect.left = DensityUtil.dp2px(5);
                    outRect.right = DensityUtil.dp2px(20);

                }
            }
        });
        // The adapter gets mData, which the recommendation callback later appends to before
        // notifying it.
        mAdapter = new TCompanyDetailAdapter(mData);
        mRecyclerView.setAdapter(mAdapter);

        mIvAd = (ImageView) findViewById(R.id.company_detail_ad);
    }

    /**
     * Starts the ad load and then the recommendation load without waiting, so either can finish
     * first.
     */
    private void loadWithoutCooperationData() {
        // 1、加载广告数据

        AdLoader.loadAds(getContext(), new AdLoadCallback() {
            @Override
            public void onAdError(Error error) {
                ToastUtils.show("loadAd:Fail");

                // On error the ad container is hidden and a toast is shown.
                findViewById(R.id.container_company_detail_item_no_ad).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> adList) {
                TsdkLogger.debug("loadAd:Success");
                // Stops when the view is gone by the time the ad arrives.
                if (getView() == null) {
                    return;
                }
                //广告位1数据
                if (adList != null && !adList.isEmpty()) {
                    // Only the first ad is used; the container shows only when it has a non-empty
                    // picture URL, and is hidden in every other case.
                    TDetailAd tDetailAd = new TDetailAd();
                    TNewAdEntity tNewAdEntity = adList.get(0);
                    tDetailAd.mAdEntity = tNewAdEntity.getAdEntity();
                    //图片不存在时,不显示广告位
                    if (tDetailAd.mAdEntity != null && !TextUtils.isEmpty(tDetailAd.mAdEntity.getAdPictureUrl())) {
                        findViewById(R.id.container_company_detail_item_no_ad).setVisibility(View.VISIBLE);
                        ImageLoader.with(getView().getContext()).placeholder(R.drawable.ic_company_default).scaleType(TSDKScaleType.CenterCrop).roundCorner(2).load(tDetailAd.mAdEntity.getAdPictureUrl()).into(mIvAd);
                    } else {
                        findViewById(R.id.container_company_detail_item_no_ad).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.container_company_detail_item_no_ad).setVisibility(View.GONE);
                }
            }
        }, "e51c223edd948fe2");

        // 2、加载推荐给你的公司
        loadWithoutCooperationRecommendData();
    }

    private void loadWithoutCooperationRecommendData() {

        // Created on first use and kept for later calls.
        if (mDetailRepository == null) {
            mDetailRepository = new CompanyDetailRepository();
        }
        mDetailRepository.loadRecommend(new ResultCallback<TDetailWithoutCooperationRecommend>() {
            @Override
            public void onSuccess(TDetailWithoutCooperationRecommend result) {
                TsdkLogger.debug("loadRecommendData: Success");
                //推荐公司数据
                if (result != null) {
                    // Companies are appended without clearing mData, so a second call adds to the
                    // earlier ones. An empty list hides the header; a null result leaves its
                    // visibility unchanged.
                    if (result.mCompanyList != null && result.mCompanyList.size() > 0) {
                        mData.addAll(result.mCompanyList);
                        mReCommend.setVisibility(View.VISIBLE);
                    } else {

                        mReCommend.setVisibility(View.GONE);
                    }
                }

                // Runs on every success, even when nothing was added.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                // A failure is only logged; the grid and header stay as they were.
                TsdkLogger.error("company> RecommendData " + message);
            }
        });
    }

}
