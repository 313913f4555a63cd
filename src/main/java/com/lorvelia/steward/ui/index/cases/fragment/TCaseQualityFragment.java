/*
 * Quality-diary tab: it shows the list given to setDiaries through a QualityCaseAdapter and relays
 * the adapter's head-item clicks to the host listener held by the base class. setDiaries must be
 * called before onViewCreated, because the adapter is built from the field then, and getType tags
 * this tab's scroll reports with 1.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lorvelia.api.entity.cases.TQaDiaryBean;
import com.lorvelia.steward.ui.index.cases.adapter.CaseAdapterCallbacks.CaseAdapterListener;
import com.lorvelia.steward.ui.index.cases.adapter.QualityCaseAdapter;

import java.util.List;

public class TCaseQualityFragment extends TCaseBaseFragment implements CaseAdapterListener {


    private QualityCaseAdapter adapter;
    private List<TQaDiaryBean> diaries;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built from the diaries field as it stands now, so a later call to
        // setDiaries does not update it.
        adapter = new QualityCaseAdapter(getActivity(), diaries);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setHeadItemListener(this);
    }

    @Override
    public int getType() {
        return 1;
    }

    public void setDiaries(List<TQaDiaryBean> diaries) {
        this.diaries = diaries;
    }

    @Override
    public void onHeadItemClick(int type) {

        // A head-item click is forwarded only when the host has set a listener.
        if (TCaseQualityFragment.this.headItemListener != null) {
            headItemListener.onClickHeadItem(type);
        }
    }


}
