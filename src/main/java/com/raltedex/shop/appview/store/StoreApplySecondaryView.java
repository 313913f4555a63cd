package com.raltedex.shop.appview.store;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.adapter.store.StoreConditionAdapter;
import com.raltedex.shop.model.StoreStatusModel;
import com.sd.lib.views.FRecyclerView;

/**
 * 申请二级店铺: the conditions for opening the secondary store, each with its state.
 */
public class StoreApplySecondaryView extends BaseAppView
{
    private final StoreConditionAdapter mAdapter;
    private final TextView mTvTitle;
    private final TextView mTvPrivilegeDesc;
    private final TextView mTvAdditionalDesc;

    public StoreApplySecondaryView(Activity activity, AttributeSet attrs, StoreStatusModel.StatusArrayBean data)
    {
        super(activity, attrs);
        setContentView(R.layout.store_apply_secondary);
        // Looked up before the list has rows: the rows hold a tv_title of their own.
        mTvTitle = findViewById(R.id.tv_title);
        mTvPrivilegeDesc = findViewById(R.id.tv_privilege_desc);
        mTvAdditionalDesc = findViewById(R.id.tv_additional_desc);
        final FRecyclerView frv = findViewById(R.id.frv);
        frv.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        mAdapter = new StoreConditionAdapter(activity);
        frv.setAdapter(mAdapter);
        setData(data);
    }

    public void setData(StoreStatusModel.StatusArrayBean data)
    {
        if (data == null)
        {
            return;
        }
        mTvTitle.setText(data.getTitle());
        mTvPrivilegeDesc.setText(data.getPrivilege_desc());
        mTvAdditionalDesc.setText(data.getAdditional_desc());
        mAdapter.getDataHolder().a(data.getList());
    }
}
