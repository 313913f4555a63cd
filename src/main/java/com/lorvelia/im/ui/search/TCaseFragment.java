/*
 * Shows a paged two-column grid of decoration cases that the user picks one from, then sends the
 * pick as a message into a conversation. getInstance stores the target and conversation type.
 * initData reads them back, initList builds the adapter and the single-selection click handler,
 * and initView registers this fragment as the host activity's Submit target before loading page 1.
 * Load-more raises the page field, and a failed request lowers it again. The checkInfo field set
 * by taps is what onSubmit sends. searchFragment swaps in the keyword search fragment for the same
 * conversation.
 */
package com.lorvelia.im.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.plugin.BasePluginFragment;

import io.rong.imkit.utilities.RongUtils;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.ToastUtils;

public class TCaseFragment extends BasePluginFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, TSearchCaseActivity.Submit {

    private TCaseAdapter caseAdapter;
    private List<TDecorationInfo> caseList;
    private String targetId;
    private int conversationType;
    /**
     * This is the adapter position whose check was last turned on. It starts at 0, so the first
     * tap "clears" item 0, which is harmless because nothing was checked yet.
     */
    private int previousPosition = 0;
    /**
     * This is the last page requested, 1-based. It is kept in step with failures by loadData.
     */
    private int page = 1;
    /**
     * This is the case sent by onSubmit. It stays null until a tap lands on an existing item.
     */
    private TDecorationInfo checkInfo;

    /**
     * The bundle keys written here must match those read in initData.
     */
    public static TCaseFragment getInstance(String targetId, int conversationType) {

        TCaseFragment fragment = new TCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("conversationType", conversationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches one page of cases with an empty keyword, so the list is unfiltered, and appends it.
     * Results drive the adapter's load-more footer state.
     */
    private void loadData(int page) {

        TCommonRepository.getInstance()
                .getDecorationList("", page)
                .subscribe(new TSubscriber<List<TDecorationInfo>>() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // The empty view is set on both paths; the adapter shows it only while it
                        // holds no items.
                        setEmptyView();
                        // This uses the page argument, not the field. For example, if page 3 fails
                        // the field becomes 2, and the retry's ++page asks for 3 again.
                        TCaseFragment.this.page = page - 1;
                        caseAdapter.loadMoreFail();
                        Log.e("测试测试", errorMsg);
                    }

                    @Override
                    public void onSuccess(List<TDecorationInfo> data) {

                        setEmptyView();
                        // A page with items keeps load-more open. An empty page is taken as the
                        // end and stops further requests.
                        if (!data.isEmpty()) {

                            caseAdapter.addData(data);
                            caseAdapter.loadMoreComplete();
                        } else {

                            caseAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Builds the empty-state view with the case-specific tip and hands it to the adapter.
     */
    private void setEmptyView() {

        // The fragment may be detached or the list not yet in a parent when a response arrives. In
        // that case nothing is inflated.
        if (getContext() != null && rvPlugin.getParent() != null) {

            View inflate = LayoutInflater.from(getContext())
                            .inflate(R.layout.im_view_empty, (ViewGroup) rvPlugin.getParent(), false);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_empty_tips);
            textView.setText("没有案例噢～");
            caseAdapter.setEmptyView(inflate);
        }
    }


    /**
     * These keys must match those written by getInstance.
     */
    @Override
    public void initData() {

        targetId = getArguments().getString("targetId");
        conversationType = getArguments().getInt("conversationType");
        caseList = new ArrayList<>();
    }

    @Override
    public void initList(RecyclerView chatPlugin) {

        caseAdapter = new TCaseAdapter(R.layout.im_adapter_case, caseList);
        // The two-column grid matches the case cell layout.
        chatPlugin.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested as
        // the user scrolls near the end.
        caseAdapter.setOnLoadMoreListener(this, chatPlugin);
        caseAdapter.openLoadAnimation();
        // Keeps exactly one item checked. It clears the previous item's flag and icon, sets the
        // tapped one, and remembers its position.
        caseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // getViewByPosition returns null when that row is not on screen. In that case the
                // icon cannot be changed directly.
                ImageView previousCheckView = (ImageView) adapter
                        .getViewByPosition(previousPosition, R.id.iv_check);
                TDecorationInfo previousData = (TDecorationInfo) adapter.getItem(previousPosition);
                if (previousCheckView != null) {

                    ImageLoader.with(getContext())
                            .load(R.drawable.im_icon_green_check_off)
                            .into(previousCheckView);
                } else {

                    // The rebind runs on a later layout pass, after the flag below has been
                    // cleared, so convert draws the off icon.
                    adapter.notifyItemChanged(previousPosition);
                }
                if (previousData != null) {

                    previousData.setCheck(false);
                }

                // Tapping the item that is already selected clears it and then sets it again, so
                // it stays checked.
                checkInfo = (TDecorationInfo) adapter.getItem(position);
                if (checkInfo != null) {

                    checkInfo.setCheck(true);
                }
                // The tapped row is visible, so its icon is usually found and switched directly.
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
        chatPlugin.setAdapter(caseAdapter);
        // The cast requires the list's parent to be a LinearLayout. The 10 dp side margins are
        // converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chatPlugin.getLayoutParams();
        layoutParams.rightMargin = RongUtils.dip2px(10);
        layoutParams.leftMargin = RongUtils.dip2px(10);
        chatPlugin.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {

        setTitle("搜索案例");
        // Registering here makes the activity's send reach this fragment's onSubmit.
        TSearchCaseActivity activity = (TSearchCaseActivity) getActivity();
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
     * Sends the selected case to targetId in the given conversation type. It closes the activity
     * only on success, and a failure just logs and leaves the screen open.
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
            // With nothing picked, the user is prompted instead of sending.
            ToastUtils.show("您还没有选择案例哦~");
        }
    }

    /**
     * Replaces this list with the keyword search fragment for the same conversation.
     */
    @Override
    public void searchFragment() {

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, TSearchCaseFragment.getInstance(targetId, conversationType));
        // With the back stack entry, Back returns to this unfiltered list.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

}
