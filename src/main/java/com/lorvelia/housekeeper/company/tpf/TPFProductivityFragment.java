/*
 * Shows the construction-efficiency page: an inherited comment list topped by a header with an
 * efficiency rating and keyword chips. onViewCreated attaches the header helper and subscribes to
 * the event bus. On the first call only, firstShow resets the comment paging and fills the header,
 * first from the intent extra "tpf" and then from a keyword request for this page state. A
 * CommentTagEvent in multi mode with the same page state sets the view model's keyword filter and
 * reloads the list. Every first-load outcome posts a single-mode ModeHolder event.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.ModeHolder;
import app.model.CommentTagEvent;

/**
 * 施工效率
 */
public class TPFProductivityFragment extends TCommentListFragment implements FragmentPage {
    private static final int page_state_5 = 5;
    private boolean firstLoad;
    private TpfCommentHeadHelper headViewHelper;
    private boolean hasHeadData = false;

    /** The page's state: its keywords' and its header events'. */
    protected int pageState() {
        return page_state_5;
    }

    public static TPFProductivityFragment newInstance(String companyId, String companyName, boolean isSign, int selectPosition, String selectType, String option) {
        TPFProductivityFragment fragment = new TPFProductivityFragment();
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
        // The key joins the class's simple name and this instance's hash code, for example
        // TPFProductivityFragment_1234. The provider is scoped to this fragment, so repeated calls
        // with the same key return the same view model.
        String key = getClass().getSimpleName() + "_" + hashCode();
        TCommentListViewModel t = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(key, TCommentListViewModel.class);
        return t;
    }

    private void getAiKey() {
        // hasHeadData makes the header fill happen once, so later calls add no duplicate progress
        // row and send no second keyword request.
        if (!hasHeadData) {
            hasHeadData = true;
            headViewHelper.addCommentProgress2(getInfoBean());
            CompanyDetailApi.fetchCommentKeywordsByComId(companyId, pageState(), new ResultCallback<TAiKeywordAndNumList>() {
                @Override
                public void onSuccess(TAiKeywordAndNumList tAiKeywordAndNumList) {
                    // The response is tagged with this page's state, title and company before it
                    // goes into the header.
                    tAiKeywordAndNumList.pageState = pageState();
                    tAiKeywordAndNumList.pageTitle = getFragmentTitle();
                    tAiKeywordAndNumList.companyId = companyId;
                    headViewHelper.addAiKeywords(tAiKeywordAndNumList);
                }

                @Override
                public void onFail(String s) {

                }
            });
        }

    }

    /**
     * Returns a Gson-made copy of the intent bean with efficiency values in the shared header
     * fields. Rates become truncated percents, so 0.64 gives 64. The item title is efficiencyStr
     * unless that is null or empty, in which case the fixed average-duration label is used.
     * Without data it returns an empty bean.
     */
    protected NewCommentInfoBean getInfoBean() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            NewCommentInfoBean infoBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
            if (infoBean != null) {

                Log.d("TPFProductivityFragment", "getInfoBean() bbc>> 平均工期 ..." + this);

                // Header state 2 is set here, separate from pageState(), which drives the keyword
                // request and event matching.
                infoBean.pageState = 2;
                infoBean.pageTitle = getFragmentTitle();

                infoBean.pageComment = infoBean.efficiency;

                infoBean.itemTitle = TextUtils.isEmpty(infoBean.efficiencyStr) ? "平均工期" : infoBean.efficiencyStr;
                infoBean.commentValue = (int) (infoBean.efficiencyRate * 100F);
                infoBean.commentProgress2 = null;
                infoBean.evaluateValue = (int) (infoBean.cityEfficiencyRate * 100F);
                infoBean.pageCommentSub = infoBean.efficiencyRateStr;

                Gson gson = new Gson();
                String res = gson.toJson(infoBean);
                return gson.fromJson(res, NewCommentInfoBean.class);

            }
        }
        return new NewCommentInfoBean();

    }

    @Override
    public String getFragmentTitle() {
        return "施工效率";
    }

    public void setMapParams(String key, Object value) {
    }

    public void refreshDataEnd() {
        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
    }

    /**
     * Each first-load outcome runs the parent's handling first, then posts the single-mode event.
     */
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
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventDispatcher.getDefault().register(this);
        // The header helper must exist before firstShow, since getAiKey writes into it.
        headViewHelper = new TpfCommentHeadHelper();
        headViewHelper.addHeadView2(getContext(), adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommentTagEvent event) {
        // Only multi-mode events for this page state apply; events for other page states are
        // ignored.
        if (event.mode == ModeHolder.MODE_MULTI) {
            if (event.pageState == pageState()) {
                mViewModel.aiKeywordId = event.keywordId;
                refreshData();
            }
        }
    }

    @Override
    public void firstShow() {
        if (!firstLoad) {
            firstLoad = true;
            Log.d("TPFProductivityFragment", "onResume() bbc>>");
            // Paging resets before the header fill starts; both happen only on the first call.
            refreshData();
            getAiKey();
        }
    }

    @Override
    public void refreshData() {
        handlerResetPaging(false);
    }
}
