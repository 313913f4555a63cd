/*
 * Inflates a layout holding a RecyclerView and, on setData, turns one head-content bean into at
 * most two rows: a banner row and an entrance row. Both rows wrap the same source bean and are
 * told apart by the first constructor argument, 0 for the banner and 1 for the entrances. The rows
 * are then handed to TMaterialIndexHeadAdapter.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexHeadContentBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialIndexHeadAdapter;

import java.util.ArrayList;
import java.util.List;

public class TMaterialNewIndexHeadContentView extends FrameLayout {

    private RecyclerView recyclerView;

    public TMaterialNewIndexHeadContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TMaterialNewIndexHeadContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.material_new_index_head_content_view, this);
    }

    /**
     * Each call builds a new list, layout manager and adapter. A bean with no banner and no
     * entrances yields an empty list.
     */
    private void bindHeadContent(TMaterialIndexHeadContentBean headContentBean) {
        List<TMaterialIndexHeadContentBean> dataList = new ArrayList<>();
        //Banner
        if (headContentBean.banner != null) {
            dataList.add(new TMaterialIndexHeadContentBean(0, headContentBean));
        }
        //入口模块
        if ((headContentBean.majorEntrances != null && !headContentBean.majorEntrances.isEmpty())
                || (headContentBean.minorEntrances != null && !headContentBean.minorEntrances.isEmpty())) {
            // Added when either entrance list has items; for example, no major entrances but two
            // minor ones still gives this row.
            dataList.add(new TMaterialIndexHeadContentBean(1, headContentBean));
        }

        // Looked up here, after the constructor's inflation has already added the layout to this
        // view.
        recyclerView =  findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TMaterialIndexHeadAdapter headAdapter = new TMaterialIndexHeadAdapter(dataList);
        recyclerView.setAdapter(headAdapter);
    }

    public void setData(TMaterialIndexHeadContentBean data) {
        bindHeadContent(data);
    }
}
