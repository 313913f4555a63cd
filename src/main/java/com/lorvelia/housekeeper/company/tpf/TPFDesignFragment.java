/*
 * Shows the design-ability page of a company rating screen as two list rows: a rating header built
 * from the bean the host activity passed as the intent extra "tpf", then a case-count row copied
 * from that same bean. Both rows are built only on the first firstShow call and appended to the
 * inherited list, after which the inherited adapter is told to redraw.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.util.Log;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.entity.MultiTPFCaseNum;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;

/**
 * 设计能力
 */
public class TPFDesignFragment extends TPFBaseFragment {

    /**
     * Writes design-ability values into the shared header fields and returns a Gson-made copy, so
     * the row added to the list is a separate object from the infoBean field. Rates are multiplied
     * by 100 and truncated: 0.876 gives 87. Without an activity, intent or extra it returns an
     * empty bean.
     */
    private NewCommentInfoBean getInfoBean() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            infoBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
            if (infoBean != null) {
                Log.d("TPFDesignFragment", "getInfoBean() bbc>> 方案认可度 " + this);
                infoBean.pageState = 0;
                infoBean.pageTitle = getFragmentTitle();
                infoBean.itemTitle = "方案认可度";
                infoBean.pageComment = infoBean.getDesignAbility();
                infoBean.commentValue = (int) (infoBean.designAbilityRate * 100F);
                infoBean.commentProgress2 = null;
                infoBean.evaluateValue = (int) (infoBean.cityDesignAbilityRate * 100F);
                infoBean.pageCommentSub = infoBean.designAbilityRateStr;
                Gson gson = new Gson();
                String res = gson.toJson(infoBean);
                return gson.fromJson(res, NewCommentInfoBean.class);
            }
        }
        return new NewCommentInfoBean();
    }

    /**
     * Falls back to an empty object, so firstShow adds a second row even when there is no data.
     */
    private MultiTPFCaseNum getMultiTPFCaseNum() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            infoBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
            if (infoBean != null) {
                MultiTPFCaseNum mci = new MultiTPFCaseNum();
                mci.caseNum = infoBean.caseNum;
                mci.desNum = infoBean.desNum;
                mci.cases = infoBean.cases;
                return mci;
            }
        }
        return new MultiTPFCaseNum();
    }

    @Override
    public void firstShow() {
        if (!firstLoad) {
            firstLoad = true;
            list.add(getInfoBean());
            list.add(getMultiTPFCaseNum());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getFragmentTitle() {
        return "设计能力";
    }
}
