/*
 * Shows the construction-quality page: an inherited comment list whose header holds a quality-pass
 * rating, keyword chips and a case entry for the first nearby project. onViewCreated attaches the
 * header helper to the adapter and subscribes to the event bus. The first firstShow resets the
 * comment paging and then fills the header once, using the intent extra "tpf", a keyword request
 * for page state 3 and a one-row project request. A CommentSortEvent in multi mode for page state
 * 3 stores its keyword id on the view model and reloads the list. Every first-load outcome posts a
 * single-mode ModeHolder event.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import company.data.ResultCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.QualityBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.TpfCommentHeadHelper;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel;
import com.lorvelia.housekeeper.company.plana.detail.CompanyDetailApi;
import com.lorvelia.housekeeper.company.plana.discover.company.comment.TCommentListFragment;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

import app.callback3.FragmentPage;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.ModeHolder;
import app.model.CommentSortEvent;

public class TPFQualityFragment extends TCommentListFragment implements FragmentPage {
    /**
     * Sent with the keyword request and matched against incoming sort events; the header bean uses
     * its own state 2.
     */
    private static final int page_state_3 = 3;
    private boolean firstLoad;
    private TpfCommentHeadHelper headViewHelper;
    private boolean hasHeadData = false;//质检头只需要第一次加载


    public static TPFQualityFragment newInstance(String companyId, String companyName, boolean isSign, int selectPosition, String selectType, String option) {
        TPFQualityFragment fragment = new TPFQualityFragment();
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
        // The key is the class's simple name plus this instance's hash code, for example
        // TPFQualityFragment_1234, inside a provider scoped to this fragment; the same key returns
        // the same view model.
        String key = getClass().getSimpleName() + "_" + hashCode();
        TCommentListViewModel t = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(key, TCommentListViewModel.class);
        return t;
    }

    private void getAiKey() {
        // Has no guard of its own; it runs once because only getProjectData calls it, behind the
        // hasHeadData check.
        CompanyDetailApi.fetchCommentKeywordsByComId(companyId, page_state_3, new ResultCallback<TAiKeywordAndNumList>() {
            @Override
            public void onSuccess(TAiKeywordAndNumList tAiKeywordAndNumList) {
                // Tags the keywords with this page's state, title and company before adding them
                // to the header.
                tAiKeywordAndNumList.pageState = page_state_3;
                tAiKeywordAndNumList.pageTitle = getFragmentTitle();
                tAiKeywordAndNumList.companyId = companyId;
                headViewHelper.addAiKeywords(tAiKeywordAndNumList);
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Returns a Gson-made copy of the intent bean with quality values in the shared header fields,
     * so the header gets an object separate from that bean. Rates become truncated percents, so
     * 0.987 gives 98. Without an activity or intent it returns an empty bean.
     */
    private NewCommentInfoBean getInfoBean() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            NewCommentInfoBean infoBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
            if (infoBean != null) {
                Log.d("TPFQualityFragment", "getInfoBean() bbc>> 质检合格率 ..." + this);
                infoBean.pageState = 2;
                infoBean.pageTitle = getFragmentTitle();
                infoBean.itemTitle = "质检合格率";
                infoBean.pageComment = infoBean.engineerQualityNew;
                infoBean.commentValue = (int) (infoBean.engineerQualityNewRate * 100F);
                infoBean.commentProgress2 = null;
                infoBean.evaluateValue = (int) (infoBean.cityEngineerQualityNewRate * 100F);
                infoBean.pageCommentSub = infoBean.engineerQualityNewRateStr;

            }
            Gson gson = new Gson();
            String res = gson.toJson(infoBean);
            return gson.fromJson(res, NewCommentInfoBean.class);
        }
        return new NewCommentInfoBean();
    }

    @Override
    public String getFragmentTitle() {
        return "施工质量";
    }

    public void setMapParams(String key, Object value) {
    }

    public void refreshDataEnd() {
        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
    }

    /**
     * Each first-load outcome runs the parent's handling, then posts the single-mode event.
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
        // Pairs with the unregister in onDestroyView.
        EventDispatcher.getDefault().register(this);
        // Must exist before getProjectData writes the rating, keywords and case into it.
        headViewHelper = new TpfCommentHeadHelper();
        headViewHelper.addHeadView2(getContext(), adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommentSortEvent event) {
        if (event.mode == ModeHolder.MODE_MULTI) {
            if (event.pageState == page_state_3) {
                // Set before refreshData so the new keyword is already in place when paging
                // restarts.
                mViewModel.aiKeywordId = event.keywordId;
                refreshData();
            }
        }
    }

    private void getProjectData() {
        // Header data loads once per instance; later calls return at once.
        if (hasHeadData)
            return;
        hasHeadData = true;
        // The rating row is added at once; the keyword and case requests are then started.
        headViewHelper.addCommentProgress2(getInfoBean());
        getAiKey();
        HashMap<String, Object> params = new HashMap<>();
        // Page 1 with size 1 asks only for the first nearby project, which is enough for one case
        // entry in the header.
        params.put("page", 1);
        params.put("size", 1);
        params.put("companyId", companyId);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "views/nearby/companyNearbyProjectPage", new TypeToken<List<QualityBean>>() {
        }.getType());
        NetManager.newGroupManager().newCall(request, new ResponseCallback<List<QualityBean>>() {
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(List<QualityBean> result) {
                // A null or empty reply leaves the header without a case, and errors are ignored
                // in the same way.
                if (result != null && !result.isEmpty()) {
                    headViewHelper.addQACase2(result.get(0));
                }

            }

        }).execute();
    }

    @Override
    public void firstShow() {
        if (!firstLoad) {
            firstLoad = true;
            Log.d("TPFQualityFragment", "onResume() bbc>>");
            // Comment paging resets first, then the header loads; both happen only on the first
            // call.
            refreshData();
            getProjectData();
        }
    }

    @Override
    public void refreshData() {
        // Resets only the inherited comment paging; the header is not rebuilt because hasHeadData
        // stays true.
        handlerResetPaging(false);
    }
}
