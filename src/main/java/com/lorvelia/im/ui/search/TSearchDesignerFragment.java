package com.lorvelia.im.ui.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.plugin.BaseSearchPluginFragment;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

/**
 * Keyword search over designers, with TDesignerFragment's adapter and single selection; each new
 * keyword replaces the rows.
 */
public class TSearchDesignerFragment extends BaseSearchPluginFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, TSearchDesignerActivity.Submit {

    public TDesignerAdapter designerAdapter;
    private String targetId;
    private int conversationType;
    private int page = 1;
    private String keyWord = "";
    private TDesignerInfo checkInfo;

    public static TSearchDesignerFragment getInstance(String targetId, int conversationType) {
        TSearchDesignerFragment fragment = new TSearchDesignerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("conversationType", conversationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData(int page, String keyword, boolean replace) {
        if (replace) checkInfo = null;
        TCommonRepository.getInstance()
                .getDesignerList(keyword, page)
                .subscribe(new TSubscriber<List<TDesignerInfo>>() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (!replace) {
                            TSearchDesignerFragment.this.page--;
                            designerAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(List<TDesignerInfo> data) {
                        if (replace) {
                            designerAdapter.setNewData(data.isEmpty() ? new ArrayList<>() : data);
                            isEmptyList("没有您想要搜索的设计师噢～", data.isEmpty());
                        } else if (!data.isEmpty()) {
                            designerAdapter.addData(data);
                            designerAdapter.loadMoreComplete();
                        } else {
                            designerAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void changeKeyWord(String keyWord) {
        page = 1;
        this.keyWord = keyWord;
        loadData(page, keyWord, true);
    }

    @Override
    public void clearList() {
        page = 1;
        keyWord = "";
        loadData(page, "", true);
    }

    @Override
    public void initData() {
        targetId = getArguments().getString("targetId");
        conversationType = getArguments().getInt("conversationType");
    }

    @Override
    public void initList(RecyclerView chatPlugin) {
        designerAdapter = new TDesignerAdapter(R.layout.im_adapter_designer, new ArrayList<>());
        chatPlugin.setLayoutManager(new LinearLayoutManager(getContext()));
        designerAdapter.setOnLoadMoreListener(this, chatPlugin);
        designerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (checkInfo != null) checkInfo.setCheck(false);
            checkInfo = (TDesignerInfo) adapter.getItem(position);
            if (checkInfo != null) checkInfo.setCheck(true);
            adapter.notifyDataSetChanged();
        });
        chatPlugin.setAdapter(designerAdapter);
    }

    @Override
    public void initView() {
        TSearchDesignerActivity activity = (TSearchDesignerActivity) getActivity();
        if (activity != null) activity.setSubmit(this);
        loadData(page, keyWord, true);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(++page, keyWord, false);
    }

    @Override
    public void onSubmit() {
        if (checkInfo == null) {
            ToastUtils.show("您还没有选择设计师哦~");
            return;
        }
        TCommonRepository.getInstance()
                .sendDefinedMessage(checkInfo, targetId, conversationType)
                .subscribe(new TSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getActivity() != null) getActivity().finish();
                    }
                });
    }
}
