package com.lorvelia.steward.ui.index.message.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.msg.TMsgQuestionData;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import com.lorvelia.steward.ui.index.ask.main.TAskMainActivity;
import com.lorvelia.steward.ui.index.message.adapter.MyQuestionAdapter;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class TMsgMyQuestionFragment extends TMsgAskBaseFragment implements ResponseCallback, MyQuestionAdapter.ItemClickListener {

    private List<TMsgQuestionData.TMsgQuestionBean> questionList;
    private MyQuestionAdapter questionAdapter;

    private TextView badgeView;

    @Override
    public void onResponse(Object response) {
        handleQuestionResult((TDataResult<TMsgQuestionData>) response);
    }

    @Override
    public void initContent(View rootView) {

        questionList = new ArrayList<>();
        questionAdapter = new MyQuestionAdapter(getActivity(), questionList);
        listView.setAdapter(questionAdapter);
        listView.setOnScrollListener(this);
        setEmptyState(0);
        questionAdapter.setOnItemClickListener(this);
        rootView.findViewById(R.id.layout_go_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickStream.onEvent("3001225_33_50_1702");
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
        MessageApi.getMyQuestions(page, this);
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

    public void handleQuestionResult(TDataResult<TMsgQuestionData> response) {
        if (response.getData() != null && response.getData().getList() != null) {
            hideEmpty();
            if (page == 1) {
                questionList.clear();
                if (response.getData().getList().size() == 0) {
                    showEmpty();
                }
            }
            if (response.getData().getList().size() != 30) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            showBadge(response.getData().getAnswerHongdianNum());
            getActivity().setResult(Activity.RESULT_OK);
            questionList.addAll(response.getData().getList());
            questionAdapter.notifyDataSetChanged();
            isLoading = false;
        }
        refreshView.finishRefresh();
        hideLoading();
    }

    public void setBadgeView(TextView badgeView) {
        this.badgeView = badgeView;
    }

    private void showBadge(int count) {
        if (badgeView != null && count > 0) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setText(String.valueOf(count));
            MessageCenter.getInstance().setAnswerCount(count);
        }
    }

    @Override
    public void onQuestionClick(TMsgQuestionData.TMsgQuestionBean questionBean) {
        if (questionBean.getType() == 1) {
            questionBean.setType(99);
            questionAdapter.notifyDataSetChanged();
        }
        TAskDetailActivity.startActivity((TMsgAskDetailsActivity) getActivity(), questionBean.getAsk_id(), 1, false, 100);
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
