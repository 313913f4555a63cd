package com.lorvelia.housekeeper.company.tpf;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;

import app.model.CommentFilterEvent;
import app.model.ModeHolder;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务态度: the productivity page's list and header over the service score, the keywords of state 2
 * (a picked keyword filters the list) and the company's comments.
 */
public class TPFServiceAttitudeFragment extends TPFProductivityFragment {

    public static TPFServiceAttitudeFragment newInstance(String companyId, String companyName, boolean isSign, int selectPosition, String selectType, String option) {
        TPFServiceAttitudeFragment fragment = new TPFServiceAttitudeFragment();
        fragment.setArguments(TPFProductivityFragment.newInstance(companyId, companyName, isSign, selectPosition, selectType, option).getArguments());
        return fragment;
    }

    @Override
    protected int pageState() {
        return 2;
    }

    @Override
    protected NewCommentInfoBean getInfoBean() {
        NewCommentInfoBean infoBean = super.getInfoBean();
        infoBean.itemTitle = TextUtils.isEmpty(infoBean.serviceAbilityStr) ? "服务满意度" : infoBean.serviceAbilityStr;
        infoBean.pageComment = infoBean.getServiceAbility();
        infoBean.commentValue = (int) (infoBean.serviceAbilityRate * 100F);
        infoBean.evaluateValue = (int) (infoBean.cityServiceAbilityRate * 100F);
        infoBean.pageCommentSub = infoBean.serviceAbilityRateStr;
        return infoBean;
    }

    @Override
    public String getFragmentTitle() {
        return "服务态度";
    }

    @Subscribe
    public void onEvent(CommentFilterEvent event) {
        if (event.mode == ModeHolder.MODE_MULTI && event.pageState == pageState()) {
            mViewModel.aiKeywordId = event.keywordId;
            refreshData();
        }
    }
}
