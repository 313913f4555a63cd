package com.lorvelia.steward.ui.index.message.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.msg.TMsgAnswerData;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import com.lorvelia.steward.ui.index.ask.main.TAskMainActivity;
import com.lorvelia.steward.ui.index.message.adapter.MyAnswerAdapter;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class TMsgMyAnswerFragment extends TMsgAskBaseFragment implements ResponseCallback, MyAnswerAdapter.ItemClickListener {

    private List<TMsgAnswerData.TMsgAnswerBean> answerList;
    private MyAnswerAdapter answerAdapter;

    @Override
    public void onResponse(Object response) {
        handleAnswerResult((TDataResult<TMsgAnswerData>) response);
    }

    @Override
    public void initContent(View rootView) {

        answerList = new ArrayList<>();
        answerAdapter = new MyAnswerAdapter(getActivity(), answerList);
        listView.setAdapter(answerAdapter);
        listView.setOnScrollListener(this);
        setEmptyState(1);
        answerAdapter.setOnItemClickListener(this);

        rootView.findViewById(R.id.layout_go_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickStream.onEvent("3001225_33_51_1708");
                TAskMainActivity.startActivity(getActivity(), 0);
            }
        });

    }

    @Override
    public void loadData() {
        page = 1;
        isLoading = true;
        isLastPage = false;
        loadPage(page);
    }

    @Override
    public void loadMore() {
        isLoading = true;
        page += 1;
        DebugLog.log("getMoreData >> " + page + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage);
        loadPage(page);
    }

    public void loadPage(int page) {
        MessageApi.getMyAnswers(page, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DebugLog.log("onErrorResponse >> ");
        if (page == 1) {
            refreshView.finishRefresh();
            showError();
        } else {
            page -= 1;
        }
        isLoading = false;
        hideLoading();
    }

    @Override
    public void onCacheResponse(TDataResult response) {

    }

    public void handleAnswerResult(TDataResult<TMsgAnswerData> response) {
        if (response.getData() != null && response.getData().getList() != null) {
            hideEmpty();
            if (page == 1) {
                answerList.clear();
                if (response.getData().getList().size() == 0) {
                    showEmpty();
                }
            }
            if (response.getData().getList().size() != 30) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            answerList.addAll(response.getData().getList());
            answerAdapter.notifyDataSetChanged();
            isLoading = false;
        }
        refreshView.finishRefresh();
        hideLoading();
    }

    @Override
    public void onAnswerClick(TMsgAnswerData.TMsgAnswerBean answerBean) {
        answerBean.setLikeNum(0);
        answerAdapter.notifyDataSetChanged();
        TAskDetailActivity.startActivity((TMsgAskDetailsActivity) getActivity(), answerBean.getAsk_id(), 1, false, 101);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("resultCode >> " + resultCode + "   requestCode >> " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

}
