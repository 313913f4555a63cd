/*
 * Builds a decoration home screen from four holder views, each added into its own FrameLayout from
 * the layout, then fills three of them from a single index request. onCreate runs initView before
 * initData, so the holders and the refresh view exist before any response arrives. Pull-to-refresh
 * and reload both repeat the same request, and the knowledge holder only gets the onResume call.
 */
package com.lorvelia.steward.ui.strategy;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.lorvelia.api.ApiClient;
import com.lorvelia.api.entity.video.TIndex;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.strategy.holder.BaseHolder;
import com.lorvelia.steward.ui.strategy.holder.HappinessSpaceHolder;
import com.lorvelia.steward.ui.strategy.holder.KnowledgeHolder;
import com.lorvelia.steward.ui.strategy.holder.TvHolder;
import com.lorvelia.steward.ui.strategy.holder.WarmHomeHolder;

//装修首页
public class TDecoratStrategyIndexActivity extends BaseActivity implements TRefreshView.OnRefreshListener{

    /**
     * Assigned in initView. The response handler and onResume call into these holders, so both
     * depend on initView having run first.
     */
    private BaseHolder holder_header, holder_swap_space, holder_tv, holder_warmhome, holder_happiness_space;
    private TRefreshView mRefreshView;
    private ScrollView mScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorat_strategy_index);
        initView();
        // Must follow initView, because the response writes into mRefreshView and the holders
        // created there.
        initData();
        showLoadView();
    }

    @Override
    public void initData() {

        ApiClient.getIndex(new ActivityResponseHandler<TDecoratStrategyIndexActivity,TIndex>(TDecoratStrategyIndexActivity.this,true) {
            @Override
            public void onActivityResponse(TDecoratStrategyIndexActivity activity, TDataResult<TIndex> result) {
                super.onActivityResponse(activity, result);

                mRefreshView.updateEmptyState();
                if (result.getData() != null){
                    // A null or empty list leaves that holder's current content as it is. The warm
                    // home holder is given its list, null included, without any check.
                    if (result.getData().getSpxzx() != null && result.getData().getSpxzx().size() > 0){
                        holder_tv.setData(result.getData().getSpxzx());
                    }
                    if (result.getData().getXfkj() != null && result.getData().getXfkj().size() > 0){
                        holder_happiness_space.setData(result.getData().getXfkj());
                    }
                    holder_warmhome.setData(result.getData().getNnxj());
                }else {
                    // Only the null-data branch hides the loading view in this handler.
                    hideLoadView();
                }
            }
        });
    }

    protected void onReload() {
        initData();
    }

    @Override
    public void initView() {
        mRefreshView = (TRefreshView) findView(R.id.refresh_decorate_strategy);
        mScrollView = (ScrollView) findView(R.id.sv_decorate_strategy);
        mRefreshView.setShowView(mScrollView);
        // Registers this screen as the listener, so a pull calls refresh() below.
        mRefreshView.setOnRefreshLister(this);
        FrameLayout strategy_knowledge = (FrameLayout) findView(R.id.strategy_knowledge);
        FrameLayout strategy_tv = (FrameLayout) findView(R.id.strategy_tv);
        FrameLayout strategy_warmhome = (FrameLayout) findView(R.id.strategy_warmhome);
        FrameLayout strategy_happiness_space = (FrameLayout) findView(R.id.strategy_happiness_space);
        holder_header = new KnowledgeHolder(this);
        holder_tv = new TvHolder(this);
        holder_warmhome = new WarmHomeHolder(this);
        holder_happiness_space = new HappinessSpaceHolder(this);
        strategy_knowledge.addView(holder_header.getView());
        strategy_tv.addView(holder_tv.getView());
        strategy_warmhome.addView(holder_warmhome.getView());
        strategy_happiness_space.addView(holder_happiness_space.getView());
    }

    /**
     * Re-runs the index request, so each holder receives setData again with the new lists.
     */
    @Override
    public void refresh() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the header holder is told about resume; the other holders get no lifecycle calls
        // here.
        holder_header.onResume();
    }
}
