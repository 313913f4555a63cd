/*
 * Worker-comment tab: it shows the list given to setComments through an EvaluateCaseAdapter and
 * relays head-item clicks to the host listener held by the base class. setComments must come
 * before onViewCreated, because the adapter is built from the field at that moment, and getType
 * tags this tab's scroll reports with 3.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lorvelia.api.entity.cases.TWorkerCommentBean;
import com.lorvelia.steward.ui.index.cases.adapter.CaseAdapterCallbacks.CaseAdapterListener;
import com.lorvelia.steward.ui.index.cases.adapter.EvaluateCaseAdapter;

import java.util.List;

public class TCaseEvaluateFragment extends TCaseBaseFragment implements CaseAdapterListener {


    private EvaluateCaseAdapter adapter;
    private List<TWorkerCommentBean> comments;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives whatever list is set at this point, which is null if setComments
        // was never called.
        adapter = new EvaluateCaseAdapter(getActivity(), comments);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setHeadItemListener(this);

    }

    @Override
    public int getType() {
        return 3;
    }

    public void setComments(List<TWorkerCommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public void onHeadItemClick(int type) {
        // A click is dropped when the host has not set a head-item listener.
        if (TCaseEvaluateFragment.this.headItemListener != null) {
            headItemListener.onClickHeadItem(type);
        }
    }

}
