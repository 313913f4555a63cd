/*
 * Shows a company's construction team members as a paged list. The company id and name come from
 * the intent, or from saved state through initParam. A PagingConfig starting at page 1 with 20 per
 * page registers this activity as both request and first-load listener and is handed to the
 * adapter. request() fetches members over the network and passes each result or failure back to
 * the adapter through bindData and bindError. The first-load callbacks swap the loading view for
 * the list or an empty message. Tapping a member opens its detail screen and reports a click
 * event.
 */
package com.lorvelia.housekeeper.company.discover.constructionteam;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.discover.bean.TCompanyConstructionMemberInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

public class TCompanyConstructionMemberActivity extends TCompanyBaseActivity implements PagingRequestListener, FirstLoadListener {

    /**
     * Holds -1 only until initData runs. The intent lookup then defaults to 0 when the extra is
     * missing.
     */
    private int mCompanyId = -1;

    private String companyName = "";

    private RecyclerView mRecyclerView;

    private TConstructionMemberListAdapter mAdapter;

    private PagingConfig mPageConfig;

    @Override
    public void initData() {
        super.initData();
        // onCreate calls this before initView, so setCompanyInfo and the first request already see
        // the real id and name.
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Restores the values under the same keys onSaveInstanceState writes, replacing any taken
        // from the intent.
        mCompanyId = savedInstanceState.getInt("companyId");
        companyName = savedInstanceState.getString("companyName");

    }

    @Override
    public void initView() {
        super.initView();
        setActionBarTitle("施工团队");
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_construction_members);
        // Pages are numbered from 1 with 20 rows each. This activity is set as both listeners, so
        // page requests arrive in request() and first-load outcomes arrive in the onFirstLoad
        // callbacks.
        mPageConfig = new PagingConfig.Builder().setStartPage(1).setPageSize(20).setRequestListener((PagingRequestListener) this).setFirstLoadListener((FirstLoadListener) this).build();
        mAdapter = new TConstructionMemberListAdapter(mRecyclerView, mPageConfig);
        mAdapter.setCompanyInfo(mCompanyId, companyName);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns an untyped object, so rows that are not
                // TCompanyConstructionMemberInfo are ignored on tap.
                Object object = adapter.getItem(position);
                if (object instanceof TCompanyConstructionMemberInfo) {
                    final TCompanyConstructionMemberInfo item = (TCompanyConstructionMemberInfo) object;
                    TCompanyConstructionMemberDetailActivity.start(TCompanyConstructionMemberActivity.this, item.getTid(), mCompanyId);
                    point(item, position);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The loading view stays up until one of the three onFirstLoad callbacks hides it.
        showLoadView();
        mAdapter.startFirstLoad();

    }

    /**
     * position is the adapter's zero-based row index sent as a string, so the third row reports
     * "2".
     */
    private void point(TCompanyConstructionMemberInfo item, int position) {
        AppWidgetEvent.build("appWidgetClick")
                .setPageUid(TCompanyConstructionMemberActivity.class)
                .setWidgetUid("team_all_list")
                .setWidgetIndex(position + "")
                .putString("cmp_id", String.valueOf(mCompanyId))
                .putString("cmp_title", companyName)
                .putString("cmp_type", "cmp")
                .putString("cmpinfo_id", String.valueOf(item.getTid()))
                .putString("cmpinfo_title", item.getMemberName())
                .putString("cmpinfo_type", "team")
                .report();
    }

    /**
     * The company id travels as the tag argument. The callbacks may fire after the screen has
     * closed, which is why bindData and bindError check the activity state first.
     */
    public void loadData(int page, int pageSize, int tag) {
        new DecorationFlowCallback().loadConstructionMembers(mActivity, tag, page, pageSize, new ApiCallback<List<TCompanyConstructionMemberInfo>>() {
            @Override
            public void onError(ApiError error) {
                bindError(error.getErrorMessage());
            }

            @Override
            public void onSuccess(List<TCompanyConstructionMemberInfo> list, int totalCount) {
                bindData(list, totalCount);
            }
        });
    }

    /**
     * Tells the adapter the page failed. Nothing happens once the activity is finishing or
     * destroyed.
     */
    private void bindError(String errorMsg) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mAdapter.onPagingLoadFail();
    }

    public void bindData(List<TCompanyConstructionMemberInfo> list, int totalCount) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A null list is treated as an empty successful page so the adapter's load still
        // completes. In that case totalCount is not stored.
        if (list != null) {
            if (mPageConfig != null) {
                // The server's total is stored on the shared config before the page reaches the
                // adapter.
                mPageConfig.setTotalCount(totalCount);
            }
            mAdapter.onPagingLoadSuccess(list, false);
        } else {
            mAdapter.onPagingLoadSuccess(new ArrayList<TCompanyConstructionMemberInfo>(), false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_construction_members);
        initData();
        initView();
    }

    /**
     * The first page came back empty, so the loading view is replaced by a "no data" message.
     */
    @Override
    public void onFirstLoadEmpty() {

        hideLoadView();
        showEmptyView(R.drawable.empty_pic, "没有数据");

    }

    /**
     * The first page failed, so a "network error" message is shown in place of the list.
     */
    @Override
    public void onFirstLoadFail() {
        hideLoadView();
        showEmptyView(R.drawable.empty_pic, "网络错误");
    }

    @Override
    public void onFirstLoadSuccess() {

        hideLoadView();

    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString(AnalysisEvent.KEY_PAGE_TYPE, "cmp");
        return bundle;
    }

    /**
     * Called by the paging machinery with the page number and size, and forwards them with the
     * company id.
     */
    @Override
    public void request(int page, int pageSize) {
        loadData(page, pageSize, mCompanyId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", mCompanyId);
        outState.putString("companyName", companyName);
    }
}
