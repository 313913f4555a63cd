package com.raltedex.shop.appview.store;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.shop.adapter.store.StoreConditionAdapter;
import com.raltedex.shop.model.StoreStatusModel;
import com.sd.lib.views.FRecyclerView;

/**
 * 去申请开店: the conditions for opening a store; the submit button hands on to the listener.
 */
public class StoreApplyView extends BaseAppView
{
    public interface OnApplyClickListener
    {
        void onClick();
    }

    private final StoreConditionAdapter mAdapter;
    private final TextView mTvTitle;
    private final TextView mTvPrivilegeDesc;
    private final TextView mTvAdditionalDesc;

    public StoreApplyView(Activity activity, AttributeSet attrs, StoreStatusModel.StatusArrayBean data, final OnApplyClickListener listener)
    {
        super(activity, attrs);
        setContentView(R.layout.store_apply);
        // Looked up before the list has rows: the rows hold a tv_title of their own.
        mTvTitle = findViewById(R.id.tv_title);
        mTvPrivilegeDesc = findViewById(R.id.tv_privilege_desc);
        mTvAdditionalDesc = findViewById(R.id.tv_additional_desc);
        final FRecyclerView frv = findViewById(R.id.frv);
        frv.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        mAdapter = new StoreConditionAdapter(activity);
        frv.setAdapter(mAdapter);
        findViewById(R.id.tv_submit).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onClick();
                }
            }
        });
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
