package com.raltedex.shop.appview.store;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.adapter.store.StoreSellViewAdapter;
import com.raltedex.shop.model.StoreSellActModel;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

import app.live.shop.api.StoreApi;

/**
 * 商家店铺: a user's store, its owner and the goods it sells in a two-column grid.
 */
public class StoreSellView extends BaseAppView
{
    private final String mUserId;
    private final StoreSellViewAdapter mAdapter;

    public StoreSellView(Activity activity, AttributeSet attrs, String userId, String headUrl)
    {
        super(activity, attrs);
        mUserId = userId;
        setContentView(R.layout.sell_view_good);
        if (headUrl != null)
        {
            ImageUtil.load(headUrl).into((android.widget.ImageView) findViewById(R.id.civ));
        }
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getActivity() != null)
                {
                    getActivity().finish();
                }
            }
        });
        final FRecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setGridLayoutManager(FRecyclerView.VERTICAL, 2);
        mAdapter = new StoreSellViewAdapter(activity);
        rvContent.setAdapter(mAdapter);
    }

    public void refresh()
    {
        StoreApi.requestSellGoods(mUserId, new HttpCallback<StoreSellActModel>()
        {
            @Override
            public void onSuccess()
            {
                final StoreSellActModel model = getActModel();
                if (!model.isOk())
                {
                    return;
                }
                final List<?> list = model.getList();
                mAdapter.getDataHolder().a(model.getList());
                ((TextView) findViewById(R.id.tv_sell_count)).setText(String.valueOf(list == null ? 0 : list.size()));
                if (model.getPodcast_info() != null && model.getPodcast_info().getUser() != null)
                {
                    final UserModel user = model.getPodcast_info().getUser();
                    ((TextView) findViewById(R.id.tv_store_name)).setText(user.getNick_name());
                }
            }
        });
    }
}
