/*
 * Shows one construction site: a header with the name, tag labels, view count and current stage,
 * above a paged list of reports drawn by TSiteDetailAdapter. The activity is both paging listener
 * and requester, so the adapter asks it for pages and it forwards each request to the view model.
 * The view model's LiveData results then flow back to the adapter and the header. First-load
 * outcomes switch between content, an empty-list hint and a retry hint, and the site id from the
 * intent feeds both page requests and the analytics bundle.
 */
package com.lorvelia.housekeeper.newhome.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.company.application.stage.StageHelper;
import com.lorvelia.housekeeper.company.entity.site.TCompanySiteDetail;
import com.lorvelia.housekeeper.company.entity.site.TSiteDetailMultiItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.site.detail.TSiteDetailAdapter;
import com.lorvelia.housekeeper.company.site.detail.TSiteDetailViewModel;
import com.lorvelia.housekeeper.company.widget.StageView;
import com.lorvelia.housekeeper.company.widget.TCompanyHintView;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.List;

import common.StringUtils;

/**
 * 工地详情页
 */
public class TSiteDetailV2Activity extends TBaseUiActivity implements FirstLoadListener, DataRequester, View.OnClickListener {
    /**
     * Ids are passed as int extras, and initData reads them back with 0 as the default.
     */
    public static void start(Context context, int companyId, String companyName, int siteId) {
        Intent intent = new Intent(context, TSiteDetailV2Activity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("siteId", siteId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_site_detail_v2, true, false);
        // The view model must exist before initData, which reads its data source and LiveData.
        mViewModel = ViewModelProviders.of(this).get(TSiteDetailViewModel.class);
        initView();
        initData();
    }

    private void initView() {
        mContentLayout = (CoordinatorLayout) findViewById(R.id.content_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.company_site_detail_list);
        mName = (TCustomPingFangLightTextView) findViewById(R.id.company_site_detail_name);
        mLabel = (LinearLayout) findViewById(R.id.company_site_detail_label);
        mViewNum = (TCustomPingFangRegularTextView) findViewById(R.id.company_site_detail_view_num);
        mStageView = (StageView) findViewById(R.id.company_stage_view);
        mHintLayout = (TCompanyHintView) findViewById(R.id.site_detail_hint);
        mListHintLayout = (TCompanyHintView) findViewById(R.id.site_detail_list_hint);
        mHintLayout.setOnClickListener(this);
    }

    private void initData() {
        // Defaults to 0 when the extra is missing.
        mSiteId = getIntent().getIntExtra("siteId", 0);
        // The project's routes pass the site as the string extra gd_id.
        if (getIntent().hasExtra("gd_id")) mSiteId = StringUtils.toInt(getIntentCompat().getStringValue("gd_id"));
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        // Pages start at 1 and hold 10 items. The adapter calls back into this activity for page
        // requests and first-load outcomes.
        PagingConfig pagingConfig = new PagingConfig
                .Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setListener(this)
                .setRequester(this)
                .build();
        // The adapter is given the view model's list as its backing data.
        mAdapter = new TSiteDetailAdapter(mRecyclerView, pagingConfig, mViewModel.getSiteDetailDataSource());
        mViewModel.getSiteDetailLiveData().observe(this, new Observer<TDataResource<List<TSiteDetailMultiItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TSiteDetailMultiItem>> listTDataResource) {
                // Status 1 sets the total count on the config before handing the page to the
                // adapter, and status 2 marks the page load as failed. Any other status is
                // ignored.
                switch (listTDataResource.status) {
                    case 1:
                        pagingConfig.setTotalCount(listTDataResource.totalNum);
                        mAdapter.onPagingLoadSuccess(listTDataResource.data, false);
                        break;
                    case 2:
                        mAdapter.onPagingLoadFail();
                        break;
                }
            }
        });
        mViewModel.getDetailLiveData().observe(this, new Observer<TDataResource<TCompanySiteDetail>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TCompanySiteDetail> tCompanySiteDetailTDataResource) {
                // Status 3 shows the loading view while 1 and 2 hide it. Only status 1 fills the
                // header.
                switch (tCompanySiteDetailTDataResource.status) {
                    case 1:
                        bindHeaderData(tCompanySiteDetailTDataResource.data);
                        hideLoadView();
                        break;
                    case 3:
                        showLoadView();
                        break;
                    case 2:
                        hideLoadView();
                        break;
                }

            }
        });
        // The list is fully set up before startFirstLoad triggers the first request.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.startFirstLoad();
    }

    private TCustomPingFangLightTextView mName;
    private LinearLayout mLabel;
    private TCustomPingFangRegularTextView mViewNum;
    private StageView mStageView;
    private CoordinatorLayout mContentLayout;
    private TCompanyHintView mHintLayout;
    private TCompanyHintView mListHintLayout;
    private TSiteDetailViewModel mViewModel;
    private TSiteDetailAdapter mAdapter;
    private int mCompanyId;
    private int mSiteId;
    private String companyName;
    private RecyclerView mRecyclerView;

    private void bindHeaderData(TCompanySiteDetail data) {
        // A null detail leaves the header as it was.
        if (data != null) {
            mName.setText(data.name);
            updateLabel(mLabel, data);
            mViewNum.setText(String.valueOf(data.viewNum));
            // A zero or negative count hides the number with INVISIBLE, which keeps its space in
            // the layout.
            mViewNum.setVisibility(data.viewNum > 0 ? View.VISIBLE : View.INVISIBLE);
            //判断获取步骤
            mStageView.setLastStagePositionNotOver(((StageHelper) null).getStagePosition(data.step));
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        // 没数据
        mHintLayout.setVisibility(View.GONE);
        // An empty first page still shows the content area, with a non-clickable hint in place of
        // the list.
        mContentLayout.setVisibility(View.VISIBLE);
        mListHintLayout.setVisibility(View.VISIBLE);
        mListHintLayout.setClickable(false);
        mListHintLayout.showHint(R.drawable.base_ui_emp_location, "暂无数据");
    }

    @Override
    public void onFirstLoadFail() {
        // 加载失败
        mContentLayout.setVisibility(View.INVISIBLE);
        mHintLayout.setVisibility(View.VISIBLE);
        mHintLayout.showHintRes(R.drawable.base_ui_emp_list_nofound, R.string.company_net_error_hint);
    }


    @Override
    public void onFirstLoadSuccess() {
        // 成功
        mContentLayout.setVisibility(View.VISIBLE);
        mHintLayout.setVisibility(View.GONE);
        mListHintLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void request(int page, int pageSize) {
        // Called through the paging config with the page number and size, using the site id read
        // in initData.
        mViewModel.loadSiteDetail(mSiteId, page, pageSize);
    }


    /**
     * 判斷是否是>0的數字
     */
    private boolean isDigitsOnlyAndMoreThanZero(String value) {
        // Empty text, text failing the pattern and text that does not parse all give false. For
        // example, "12.5" gives true while "0" and "-3" give false.
        if (!TextUtils.isEmpty(value)) {
            if (value.matches("-?[0-9]+.*[0-9]*")) {
                try {
                    double d = Double.parseDouble(value);
                    return d > 0;
                } catch (Exception ignore) {
                }

            }
        }
        return false;
    }

    // 显示标签
    private TCustomPingFangRegularTextView newLabel(String str, ViewGroup parent) {
        // Inflating with the parent but without attaching gives the view LinearLayout params,
        // which updateLabel casts to set margins.
        TCustomPingFangRegularTextView view = (TCustomPingFangRegularTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_activity_site_detail_head_label, parent, false);
        view.setText(str);
        return view;

    }

    private void updateLabel(LinearLayout parent, TCompanySiteDetail vo) {
        // Labels are built only while the container is empty, so a later header update keeps the
        // first set.
        if (parent != null && parent.getChildCount() <= 0) {
            parent.removeAllViews();
            if (!TextUtils.isEmpty(vo.houseType)) {
                parent.addView(newLabel(vo.houseType, parent));
            }
            // Every label after the house type gets a 10dp left margin, even when no house type
            // label was added.
            int margin = DensityUtils.dpToPx(10);
            if (isDigitsOnlyAndMoreThanZero(vo.contractPrice)) {
                // A price of "35" becomes "35万". Non-positive or non-numeric prices add no label.
                View view = newLabel(vo.contractPrice + "万", parent);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = margin;
                parent.addView(view);
            }
            // 风格
            if (!TextUtils.isEmpty(vo.style)) {
                View view = newLabel(vo.style, parent);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = margin;
                parent.addView(view);
            }
            if (isDigitsOnlyAndMoreThanZero(vo.area)) {
                // An area of "120" becomes "120m²".
                View view = newLabel(vo.area + "m²", parent);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = margin;
                parent.addView(view);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.site_detail_hint) {
            // Tapping the retry hint restarts paging.
            mAdapter.resetPaging();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // These are analytics page parameters. Ids are sent as strings, and the site title is read
        // from the header, empty if the views are not yet bound.
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString("site_type", "site");
        bundle.putString("site_id", String.valueOf(mSiteId));
        bundle.putString("site_title", mName == null ? "" : mName.getText().toString());
        bundle.putString(AnalysisEvent.PAGE_NAME, "site");
        return bundle;
    }
}
