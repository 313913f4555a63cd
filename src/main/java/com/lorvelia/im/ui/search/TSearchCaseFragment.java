/*
 * Keyword search over decoration cases in a two-column grid, with the same single pick and send as
 * the unfiltered list. changeKeyWord and clearList reset to page 1 and call refreshData.
 * refreshData replaces the list, clears the selection and reports emptiness through isEmptyList.
 * Load-more then appends further pages for the stored keyword through loadData. onSubmit sends the
 * picked case, hides the keyboard on success and finishes the activity.
 */
package com.lorvelia.im.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.ui.plugin.BaseSearchPluginFragment;

import io.rong.imkit.utilities.RongUtils;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.ToastUtils;

public class TSearchCaseFragment extends BaseSearchPluginFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, TSearchCaseActivity.Submit {

    public TCaseAdapter caseAdapter;
    private List<TDecorationInfo> caseList;
    private String targetId;
    private int conversationType;
    private int previousPosition = 0;
    /**
     * This is the last page fetched for keyWord. It is reset to 1 whenever the keyword changes.
     */
    private int page = 1;
    private TDecorationInfo checkInfo;
    private String emptyTips = "没有您想要搜索的案例噢～";
    /**
     * This is the keyword used by load-more. It must stay the one the current list was fetched
     * with.
     */
    private String keyWord = "";

    public static TSearchCaseFragment getInstance(String targetId, int conversationType) {

        TSearchCaseFragment fragment = new TSearchCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putInt("conversationType", conversationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Appends a further page for the current keyword; a failure lets the adapter offer a retry of
     * the same page.
     */
    private void loadData(int page, String keyword) {

        TCommonRepository.getInstance()
                .getDecorationList(keyword, page)
                .subscribe(new TSubscriber<List<TDecorationInfo>>() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // The field is lowered after the earlier increment. For example, if page 3
                        // fails the field becomes 2, and a retry asks for 3.
                        TSearchCaseFragment.this.page--;
                        caseAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(List<TDecorationInfo> data) {

                        // An empty page ends paging for this keyword.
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
     * Fetches a page and replaces the whole list. It resets the selection first, because positions
     * in the old list no longer apply.
     */
    private void refreshData(int page, String keyword) {

        previousPosition = 0;
        checkInfo = null;
        TCommonRepository.getInstance()
                .getDecorationList(keyword, page)
                .subscribe(new TSubscriber<List<TDecorationInfo>>() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // On failure the old items stay shown, but the selection has already been
                        // cleared, so onSubmit will prompt to choose again.
                        Log.e("测试测试", errorMsg);
                    }

                    @Override
                    public void onSuccess(List<TDecorationInfo> data) {

                        if (!data.isEmpty()) {

                            // The base class is told the result was not empty.
                            isEmptyList(emptyTips, false);
                            // setNewData replaces the items, unlike loadData's addData.
                            caseAdapter.setNewData(data);
                        } else {

                            // An empty list is set so the old results disappear before the empty
                            // tip is reported.
                            caseAdapter.setNewData(new ArrayList<>());
                            isEmptyList(emptyTips, true);
                        }
                    }
                });
    }


    @Override
    public void changeKeyWord(String keyWord) {

        // A new keyword starts over at page 1. For example, after paging to 4 for one term, a new
        // term fetches page 1 and load-more next asks for 2.
        page = 1;
        this.keyWord = keyWord;
        refreshData(page, keyWord);
    }

    @Override
    public void clearList() {

        // Clearing refetches with an empty keyword and keeps it, so load-more uses the
        // unfiltered list too.
        page = 1;
        keyWord = "";
        refreshData(page, keyWord);
    }


    @Override
    public void initData() {

        targetId = getArguments().getString("targetId");
        conversationType = getArguments().getInt("conversationType");
        caseList = new ArrayList<>();
    }

    @Override
    public void initList(RecyclerView chatPlugin) {

        caseAdapter = new TCaseAdapter(R.layout.im_adapter_case, caseList);
        chatPlugin.setLayoutManager(new GridLayoutManager(getContext(), 2));
        caseAdapter.setOnLoadMoreListener(this, chatPlugin);
        // This is the same single-selection logic as the unfiltered list. The cleared row gets the
        // green off icon that TCaseAdapter draws.
        caseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ImageView previousCheckView = (ImageView) adapter
                        .getViewByPosition(previousPosition, R.id.iv_check);
                TDecorationInfo previousData = (TDecorationInfo) adapter.getItem(previousPosition);
                if (previousCheckView != null) {

                    ImageLoader.with(getContext())
                            .load(R.drawable.im_icon_green_check_off)
                            .into(previousCheckView);
                } else {

                    // The off-screen row is rebound later, after its flag is cleared just below.
                    adapter.notifyItemChanged(previousPosition);
                }
                if (previousData != null) {

                    previousData.setCheck(false);
                }

                checkInfo = (TDecorationInfo) adapter.getItem(position);
                if (checkInfo != null) {

                    checkInfo.setCheck(true);
                }
                // This is reset to 0 by refreshData whenever the list is replaced.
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
        // The cast assumes the list sits in a LinearLayout. The 10 dp side margins are converted
        // to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) chatPlugin.getLayoutParams();
        layoutParams.rightMargin = RongUtils.dip2px(10);
        layoutParams.leftMargin = RongUtils.dip2px(10);
        chatPlugin.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {

        // Registering replaces the previous fragment as the activity's Submit target, so send now
        // acts on this fragment's selection.
        TSearchCaseActivity activity = (TSearchCaseActivity) getActivity();
        if (activity != null) {

            activity.setSubmit(this);
        }
        // The first fetch uses page 1 and an empty keyword.
        refreshData(page, keyWord);
    }

    @Override
    public void onLoadMoreRequested() {
        // The stored keyword is reused so appended pages match the current results.
        loadData(++page, keyWord);
    }

    /**
     * Sends the chosen case to the conversation. Nothing is sent, and the user is prompted
     * instead, while checkInfo is null.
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

                            // Hides the keyboard before finishing when a view holds focus.
                            InputMethodManager imm = (InputMethodManager) getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            View focusView = getActivity().getCurrentFocus();
                            if (imm != null && focusView != null) {
                                imm.hideSoftInputFromWindow(focusView
                                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            getActivity().finish();
                        }
                    });
        } else {
            ToastUtils.show("您还没有选择案例哦~");
        }
    }

}
