/*
 * Scrolling list of pay-flow records inside a pull-to-refresh view, fetched page by page through
 * PayContApi. loadData reads the record type and pay type each time it builds a request, so the
 * owner must set them before the first load. Each ok response updates the shared pager with
 * whether another page exists. Its rows then go to the adapter's data holder, through one call on
 * refresh and another on load-more. Tapping a row opens that user's home.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live_pay.model.AppLivePayContActModel;
import com.raltedex.module_live_pay.model.LivePayContDataModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.f.g;
import module.live.pay.adapter.PayBalanceAdapter;
import module.live.pay.request.PayContApi;
import com.raltedex.live.module.http.callback.HttpCallback;

/**
 * 流水页面
 */
public class PayBalanceListView extends BaseAppView
{
    /**
     * 付费记录
     */
    public static final int RECORD_TYPE_PAY = 0;

    /**
     * 收费记录
     */
    public static final int RECORD_TYPE_CHARGE = 1;

    /**
     * 计时收费的缴费记录
     */
    public static final int PAY_TYPE_TIME = 0;
    /**
     * 场次收费的缴费记录
     */
    public static final int PAY_TYPE_SCENE = 1;

    private ListView listView;
    private FPullToRefreshView pullToRefreshView;

    /**
     * Created lazily by getAdapter, which initView calls during construction, so loadData can use
     * this field directly.
     */
    private PayBalanceAdapter adapter;
    /**
     * Both type fields default to 0 and go into each request as separate parameters, so
     * RECORD_TYPE and PAY_TYPE values can share numbers.
     */
    private int recordType = RECORD_TYPE_PAY;
    private int payType = PAY_TYPE_TIME;

    public PayBalanceListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * 返回adapter
     */
    public final PayBalanceAdapter getAdapter()
    {
        // Built once with its click listener; later calls return the same instance, which the
        // subclasses use to set a title.
        if (adapter == null)
        {
            adapter = new PayBalanceAdapter(getActivity());
            adapter.setOnItemClickListener(new b_2<LivePayContDataModel>()
            {
                @Override
                public void onItemClick(int position, LivePayContDataModel item, View view)
                {
                    LiveRoomLauncher.openUserHome(getActivity(), item.getUser_id());
                }
            });
        }
        return adapter;
    }

    public final void setPayType(int payType)
    {
        this.payType = payType;
    }

    /**
     * 设置记录类型
     */
    public final void setRecordType(int recordType)
    {
        this.recordType = recordType;
    }

    /**
     * Shared paging state: loadData passes it isRefresh to get the page argument, and on success
     * passes it isRefresh with the has-next flag.
     */
    private g pager = new g();

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    public final void loadData(final boolean isRefresh)
    {
        PayContApi.requestPayCont(pager.a(isRefresh), recordType, payType, new HttpCallback<AppLivePayContActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs whatever the outcome, so the refresh indicator stops even when the call
                // fails or the response is not ok.
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // A response that is not ok leaves the pager and the list unchanged.
                if (getActModel().isOk())
                {
                    // Only has_next equal to 1 gives true; 0 or any other value is passed as
                    // false.
                    pager.a(isRefresh, getActModel().getPage().getHas_next() == 1);
                    if (isRefresh)
                    {
                        adapter.getDataHolder().b(getActModel().getData());
                    }else {
                        adapter.getDataHolder().a(getActModel().getData());
                    }
                }
            }
        });
    }

    private void initView()
    {
        setContentView(R.layout.view_pay_balance_list);

        listView = (ListView) findViewById(R.id.lv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        listView.setAdapter(getAdapter());
        // One callback loads with isRefresh false, the other reloads with isRefresh true.
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                loadData(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                loadData(true);
            }
        });
    }
}
