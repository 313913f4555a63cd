package com.lorvelia.housekeeper.company.tpf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import company.data.ResultCallback;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.base.util.TpfCommentHeadHelper;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel;
import com.lorvelia.housekeeper.company.plana.detail.CompanyDetailApi;
import com.lorvelia.housekeeper.company.plana.discover.company.comment.TCommentListFragment;

import app.callback3.FragmentPage;
import app.model.CommentFilterEvent;
import app.model.ModeHolder;

import core.kit.app.event.EventBus2;
import org.greenrobot.eventbus.Subscribe;

/**
 * 服务态度: the service score over the city's, the comments' keywords (state 2: a picked keyword
 * filters the list) and the company's comments, as the other comment pages of the pop-up.
 */
public class TPFServiceAttitudeFragment extends TCommentListFragment implements FragmentPage {
    private static final int page_state_2 = 2;
    private boolean firstLoad;
    private TpfCommentHeadHelper headViewHelper;

    public static TPFServiceAttitudeFragment newInstance(String companyId, String companyName, boolean isSign, int selectPosition, String selectType, String option) {
        TPFServiceAttitudeFragment fragment = new TPFServiceAttitudeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putInt("selectPosition", selectPosition);
        bundle.putString("selectType", selectType);
        bundle.putString("option", option);
        bundle.putString("companyName", companyName);
        bundle.putBoolean("isSign", isSign);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TCommentListViewModel getCommentListViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(getClass().getSimpleName() + "_" + hashCode(), TCommentListViewModel.class);
    }

    private NewCommentInfoBean getInfoBean() {
        NewCommentInfoBean infoBean = getActivity() == null ? null
                : (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
        if (infoBean == null) {
            return new NewCommentInfoBean();
        }
        infoBean.pageState = page_state_2;
        infoBean.pageTitle = getFragmentTitle();
        infoBean.itemTitle = TextUtils.isEmpty(infoBean.serviceAbilityStr) ? "服务满意度" : infoBean.serviceAbilityStr;
        infoBean.pageComment = infoBean.getServiceAbility();
        infoBean.commentValue = (int) (infoBean.serviceAbilityRate * 100F);
        infoBean.commentProgress2 = null;
        infoBean.evaluateValue = (int) (infoBean.cityServiceAbilityRate * 100F);
        infoBean.pageCommentSub = infoBean.serviceAbilityRateStr;
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(infoBean), NewCommentInfoBean.class);
    }

    @Override
    public String getFragmentTitle() {
        return "服务态度";
    }

    private void refreshDataEnd() {
        EventBus2.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
    }

    @Override
    public void onFirstLoadSuccess() {
        super.onFirstLoadSuccess();
        refreshDataEnd();
    }

    @Override
    public void onFirstLoadFail() {
        super.onFirstLoadFail();
        refreshDataEnd();
    }

    @Override
    public void onFirstLoadEmpty() {
        super.onFirstLoadEmpty();
        refreshDataEnd();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus2.getDefault().register(this);
        headViewHelper = new TpfCommentHeadHelper();
        headViewHelper.addHeadView2(getContext(), adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus2.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommentFilterEvent event) {
        if (event.mode == ModeHolder.MODE_MULTI && event.pageState == page_state_2) {
            mViewModel.aiKeywordId = event.keywordId;
            refreshData();
        }
    }

    @Override
    public void firstShow() {
        if (firstLoad) {
            return;
        }
        firstLoad = true;
        refreshData();
        headViewHelper.addCommentProgress2(getInfoBean());
        CompanyDetailApi.fetchCommentKeywordsByComId(companyId, page_state_2, new ResultCallback<TAiKeywordAndNumList>() {
            @Override
            public void onSuccess(TAiKeywordAndNumList keywords) {
                keywords.pageState = page_state_2;
                keywords.pageTitle = getFragmentTitle();
                keywords.companyId = companyId;
                headViewHelper.addAiKeywords(keywords);
            }

            @Override
            public void onFail(String s) {
            }
        });
    }

    @Override
    public void refreshData() {
        handlerResetPaging(false);
    }
}
