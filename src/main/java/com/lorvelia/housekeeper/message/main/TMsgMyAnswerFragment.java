/*
 * Loads the user's answer messages page by page into an AnswerAdapter list and opens the ask
 * screens from it. getFirstData and getMoreData set the paging state mPage, isLoading and
 * isLastPage from TMsgAskBaseFragment and then call getApi. The callback of getApi fills or clears
 * mList and updates the empty and error views. The go-ask button and an item tap both start a
 * screen with request code 101, and a RESULT_OK result refreshes the list.
 */
package com.lorvelia.housekeeper.message.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.msg.TMsgAnswerData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.MessageApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import com.lorvelia.housekeeper.message.adapter.AnswerAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TMsgMyAnswerFragment extends TMsgAskBaseFragment implements AnswerAdapter.AnswerClickListener {

    private List<TMsgAnswerData.TMsgAnswerBean> mList;
    private AnswerAdapter mAdapter;

    @Override
    public void getApi(int page) {

        // Asks for the given page, with an empty string as the id argument.
        new MessageApi().listAnswerMessagesById(getContext(), "", page, new ResponseCallback<TMsgAnswerData>() {
            @Override
            public void onError(ApiError error) {
                ViewInflater.logMessage("onErrorResponse >> ");
                // A failed first page leaves nothing to show, so the network error view is shown.
                if (mPage == 1) {
                    mRefreshView.updateEmptyState();
                    showNetErrorView();
                } else {
                    // The failed page is asked again on the next scroll.
                    mPage -= 1;
                }
                isLoading = false;
                hideLoadView();
            }

            @Override
            public void onSuccess(TMsgAnswerData response) {
                // A null response or null list leaves mList unchanged, but the empty state and
                // load view are still updated below.
                if (response != null && response.getList() != null) {
                    hideEmpty();
                    // Page 1 replaces the list, so a refresh drops earlier rows, and an empty
                    // first page shows the empty view.
                    if (mPage == 1) {
                        mList.clear();
                        if (response.getList().size() == 0) {
                            showEmpty();
                        }
                    }
                    // A full page of 30 means more may follow, while 12 rows, for example, marks
                    // the last page.
                    isLastPage = response.getList().size() == 30 ? false : true;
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
        // Resets paging state so a reload starts again from page 1.
        mPage = 1;
        isLoading = true;
        isLastPage = false;
        getApi(1);
    }

    @Override
    public void getMoreData() {
        isLoading = true;
        // mPage moves forward before the request, and a failure rolls it back.
        mPage = mPage + 1;
        ViewInflater.logMessage("getMoreData >> " + mPage + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage);
        getApi(mPage);
    }

    @Override
    public void init(View view) {
        mList = new ArrayList<>();
        mAdapter = new AnswerAdapter(getActivity(), mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        setEmptyText(1);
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
        // Only the result code is checked, so RESULT_OK from either screen started with request
        // code 101 calls refresh().
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onClickItem(TMsgAnswerData.TMsgAnswerBean data) {

        // Clears the item's like count locally and redraws the list before opening the detail
        // screen for its ask id with type 1.
        data.setLikeNum(0);
        mAdapter.notifyDataSetChanged();

        TRoute.obtain("/ask/detail/act")
                .withInt("id", data.getAsk_id())
                .withInt("type", 1)
                .withBoolean("isDialog", false)
                .navigation(getActivity(), 101);
    }
}
