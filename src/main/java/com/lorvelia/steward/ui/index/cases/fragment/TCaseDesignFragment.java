/*
 * Design-plan tab: it shows the list given to setDesignPlans through a DesignCaseAdapter and
 * relays the adapter's head-item clicks to the host listener held by the base class.
 * setDesignPlans must be called before onViewCreated, because the adapter is built from the field
 * at that moment, and getType tags this tab's scroll reports with 0.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lorvelia.api.entity.cases.TDesignPlanDetail;
import com.lorvelia.steward.ui.index.cases.adapter.CaseAdapterCallbacks.CaseAdapterListener;
import com.lorvelia.steward.ui.index.cases.adapter.DesignCaseAdapter;

import java.util.List;

public class TCaseDesignFragment extends TCaseBaseFragment implements CaseAdapterListener {


    private DesignCaseAdapter adapter;
    private List<TDesignPlanDetail> designPlans;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the list reference held at this moment, so a later call to
        // setDesignPlans does not reach it.
        adapter = new DesignCaseAdapter(getActivity(), designPlans);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setHeadItemListener(this);
    }

    @Override
    public int getType() {
        return 0;
    }


    public void setDesignPlans(List<TDesignPlanDetail> designPlans) {
        this.designPlans = designPlans;
    }

    @Override
    public void onHeadItemClick(int type) {

        // The host may never set a listener, so a click with none registered is dropped.
        if (TCaseDesignFragment.this.headItemListener != null) {
            headItemListener.onClickHeadItem(type);
        }
    }


}
