/*
 * Shows a paged single-column list of designers that the user picks one from, then sends the pick
 * as a message into a conversation. The factory stores target and conversation type in arguments.
 * initData restores them, initList wires the adapter and the one-at-a-time selection, and initView
 * registers this fragment with TSearchDesignerActivity as its Submit target and loads page 1. Taps
 * update checkInfo and previousPosition, and onSubmit sends checkInfo. searchFragment replaces the
 * list with TSearchDesignerFragment.
 */
package com.lorvelia.im.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.plugin.BasePluginFragment;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.ToastUtils;

public class TDesignerFragment extends BasePluginFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, TSearchDesignerActivity.Submit {

    private TDesignerAdapter designerAdapter;
    private List<TDesignerInfo> designerList;
    private String targetId;
    private int conversationType;
    /**
     * This is the position checked last. It starts at 0, so the first tap only clears an unchecked
     * item 0.
     */
    private int previousPosition = 0;
    private int page = 1;
    /**
     * This is the designer sent by onSubmit. It is null until a tap hits an existing item.
     */
    public TDesignerInfo checkInfo;

    public static TDesignerFragment getInstance(String targetId, int conversationType) {

        TDesignerFragment fragment = new TDesignerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        // The key is ConversationType with a capital C, and initData reads the same key.
        bundle.putInt("ConversationType", conversationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads one unfiltered page, since the keyword is empty, and appends it, moving the adapter's
     * load-more footer to complete, end or failed.
     */
    private void loadData(int page) {

        TCommonRepository.getInstance()
                .getDesignerList("", page)
                .subscribe(new TSubscriber<List<TDesignerInfo>>() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        setEmptyView();
                        // The requested page minus one is restored. For example, if page 2 fails
                        // the field returns to 1, and the retry requests 2 again.
                        TDesignerFragment.this.page = page - 1;
                        designerAdapter.loadMoreFail();
                        Log.e("测试测试", errorMsg);
                    }

                    @Override
                    public void onSuccess(List<TDesignerInfo> data) {

                        setEmptyView();
                        // An empty page ends paging. A non-empty one keeps load-more available.
                        if (!data.isEmpty()) {

                            designerAdapter.addData(data);
                            designerAdapter.loadMoreComplete();
                        } else {

                            designerAdapter.loadMoreEnd();
                        }
                    }
                });
    }


    /**
     * The tip shown when the adapter holds no designers.
     */
    private void setEmptyView() {

        // Skipped when the fragment has lost its context or the list has no parent yet.
        if (getContext() != null && rvPlugin.getParent() != null) {

            View inflate = LayoutInflater.from(getContext())
                    .inflate(R.layout.im_view_empty, (ViewGroup) rvPlugin.getParent(), false);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_empty_tips);
            textView.setText("没有设计师噢～");
            designerAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void initData() {

        targetId = getArguments().getString("targetId");
        conversationType = getArguments().getInt("ConversationType");
        designerList = new ArrayList<>();
    }

    @Override
    public void initList(RecyclerView chatPlugin) {

        designerAdapter = new TDesignerAdapter(R.layout.im_adapter_designer, designerList);
        // A single-column vertical list, unlike the case grid.
        chatPlugin.setLayoutManager(new LinearLayoutManager(getContext()));
        designerAdapter.setOnLoadMoreListener(this, chatPlugin);
        designerAdapter.openLoadAnimation();
        // Exactly one designer stays checked. The old flag and icon are cleared before the tapped
        // item is checked.
        designerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // This is null when the previous row is scrolled off or recycled.
                ImageView previousCheckView = (ImageView) adapter
                        .getViewByPosition(previousPosition, R.id.iv_check);
                TDesignerInfo previousData = (TDesignerInfo) adapter.getItem(previousPosition);
                if (previousCheckView != null) {

                    ImageLoader.with(getContext())
                            .load(R.drawable.im_icon_check_off)
                            .into(previousCheckView);
                } else {

                    // It is rebound on the next layout, after setCheck(false) below, so convert
                    // shows it unchecked.
                    adapter.notifyItemChanged(previousPosition);
                }
                if (previousData != null) {

                    previousData.setCheck(false);
                }

                // If the tapped position holds no item, checkInfo becomes null and onSubmit will
                // prompt again.
                checkInfo = (TDesignerInfo) adapter.getItem(position);
                if (checkInfo != null) {

                    checkInfo.setCheck(true);
                }
                // previousPosition is updated before the lookup, so it now names the tapped row.
                previousPosition = position;
                ImageView checkView = (ImageView) adapter
                        .getViewByPosition(previousPosition, R.id.iv_check);
                if (checkView != null) {

                    ImageLoader.with(getContext())
                            .load(R.drawable.im_icon_check_on)
                            .into(checkView);
                }
            }
        });
        chatPlugin.setAdapter(designerAdapter);
    }

    @Override
    public void initView() {

        setTitle("搜索设计师");
        // The cast requires the host to be TSearchDesignerActivity. After this, the activity's
        // send reaches onSubmit here.
        TSearchDesignerActivity activity = (TSearchDesignerActivity) getActivity();
        if (activity != null) {

            activity.setSubmit(this);
        }
        loadData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request and lowered again if the request fails, so a retry
        // asks for the same page.
        loadData(++page);
    }

    /**
     * Sends the chosen designer to targetId and finishes the activity once the send succeeds. A
     * failure is only logged.
     */
    @Override
    public void onSubmit() {

        if (checkInfo != null) {

            TCommonRepository.getInstance()
                    .sendDefinedMessage(checkInfo, targetId, conversationType)
                    .subscribe(new TSubscriber<Integer>() {
                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                            Log.e("测试测试", errorMsg);
                        }

                        @Override
                        public void onSuccess(Integer data) {

                            getActivity().finish();
                        }
                    });
        } else {

            ToastUtils.show("您还没有选择设计师哦~");
        }
    }

    @Override
    public void searchFragment() {

        // The search fragment takes the same target and conversation type. The back stack entry
        // lets Back restore this list.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, TSearchDesignerFragment.getInstance(targetId, conversationType));
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

}
