package com.lorvelia.housekeeper.housediagnosis.list;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.housediagnosis.bean.HouseDiagnosisListBean;

import java.util.ArrayList;

/**
 * The house diagnosis questions of a list screen: a question with a picture (view type 1) or without one (0).
 */
public class HouseDiagnosisListAdapter extends MultipleItemRvAdapter<HouseDiagnosisListBean, BaseViewHolder> {

    public HouseDiagnosisListAdapter() {
        super(new ArrayList<>());
        finishInitialize();
    }

    @Override
    protected int getViewType(HouseDiagnosisListBean bean) {
        return bean.hasQuestionImage();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HouseDiagnosisQuestionProvider());
        mProviderDelegate.registerProvider(new HouseDiagnosisQuestionProvider2());
    }
}
