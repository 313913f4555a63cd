package com.lorvelia.housekeeper.message.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgQuestionData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.MessageApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.message.adapter.QuestionAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import app.state.SessionState;

/**
 * Loads the user's question messages 30 at a time and shows the unread answer count on an outside
 * badge view.
 */
public class TMsgMyQuestionFragment extends TMsgAskBaseFragment implements QuestionAdapter.QuestionClickListener {
    private List<TMsgQuestionData.TMsgQuestionBean> mList;
    private QuestionAdapter mAdapter;
    private TextView mRedNumA;

    @Override
    public void getApi(int page) {
        new MessageApi().listQuestionMessagesById(getContext(), "", page, new ResponseCallback<TMsgQuestionData>() {
            @Override
            public void onError(ApiError error) {
                ViewInflater.logMessage("onErrorResponse >> ");
                if (mPage == 1) {
                    mRefreshView.updateEmptyState();
                    // A network error only replaces the view on the first page.
                    showNetErrorView();
                } else {
                    mPage -= 1;
                }
                isLoading = false;
                hideLoadView();
            }

            @Override
            public void onSuccess(TMsgQuestionData response) {
                if (response != null && response.getList() != null) {
                    hideEmpty();
                    if (mPage == 1) {
                        mList.clear();
                        if (response.getList().size() == 0) {
                            showEmpty();
                        }
                    }

                    // A page of exactly 30 items means more may follow. If the total is a multiple
                    // of 30, the next request returns an empty page that ends paging.
                    isLastPage = response.getList().size() == 30 ? false : true;
                    //更新小红点数量
                    changedRedNumber(response.getAnswerHongdianNum());
                    // Sets the host activity's result on every successful load, so the caller sees
                    // RESULT_OK even if nothing was read.
                    getActivity().setResult(Activity.RESULT_OK);

                    mList.addAll(response.getList());
                    mAdapter.notifyDataSetChanged();
                    isLoading = false;
                }

                mRefreshView.updateEmptyState();
                hideLoadView();
            }
        });
    }

    @Override
    public void getFirstData() {
        mPage = 1;
        isLoading = true;
        isLastPage = false;
        getApi(1);
    }

    @Override
    public void getMoreData() {
        isLoading = true;
        mPage = mPage + 1;
        ViewInflater.logMessage("getMoreData >> " + mPage + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage);
        getApi(mPage);
    }

    private void changedRedNumber(int couponNum) {
        // mRedNumA stays null until setRedNumberView is called, and until then the badge and
        // session value are not updated.
        if (null != mRedNumA && couponNum > 0) {
            mRedNumA.setVisibility(View.VISIBLE);
            mRedNumA.setText(String.valueOf(couponNum));
            SessionState.getInstance().setSixthValue(couponNum);
        }
    }

    @Override
    public void init(View view) {
        mList = new ArrayList<>();
        mAdapter = new QuestionAdapter(getActivity(), mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        setEmptyText(0);
        mAdapter.setListener(this);
        view.findViewById(R.id.layout_go_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRoute.obtain("/ask/main/act")
                        .withInt("fromType", 0)
                        .navigation(getActivity(), 101);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ViewInflater.logMessage("resultCode >> " + resultCode + "   requestCode >> " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onClickItem(TMsgQuestionData.TMsgQuestionBean data) {

        // Type 1 is changed locally to 99 so the item redraws as handled without waiting for a
        // reload.
        if (data.getType() == 1) {
            data.setType(99);
            mAdapter.notifyDataSetChanged();
        }

        TRoute.obtain("/ask/detail/act")
                .withInt("id", data.getAsk_id())
                .withInt("type", 1)
                .withBoolean("isDialog", false)
                .navigation(getActivity(), 100);
    }

    /**
     * Call this before data arrives, or the first red-dot count is dropped.
     */
    public void setRedNumberView(TextView view) {
        mRedNumA = view;

    }

}
