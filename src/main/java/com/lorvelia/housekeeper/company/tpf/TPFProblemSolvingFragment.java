/*
 * Shows the problem-solving page as a paged list of nearby projects, with a rating header from the
 * intent extra "tpf" placed before the first page. A PagingHelper built in onViewCreated drives
 * loading. It calls the requester with a page and size, which are stored in fields and then read
 * by getProjectData when it builds the POST request. Results go back to the helper. The end of
 * each request and each first-load outcome post a single-mode ModeHolder event. The first load
 * starts from firstShow, only once per fragment instance.
 */
package com.lorvelia.housekeeper.company.tpf;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.QualityBean2;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingHelper;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

import app.model.ModeHolder;

/**
 * 问题解决
 */
public class TPFProblemSolvingFragment extends TPFBaseFragment {

    private PagingHelper pagerHelper;
    /**
     * Last page and size asked for by the paging helper; getProjectData reads these fields, so the
     * requester must set them before calling it.
     */
    private int page = 1, size = 10;

    /**
     * Writes timely-resolution values into the shared header fields, scaling rates by 100 with
     * truncation (0.925 becomes 92). It returns a Gson-made copy so list rows do not share the
     * infoBean field. Without an activity or intent it returns an empty bean.
     */
    private NewCommentInfoBean getInfoBean() {
        if (getActivity() != null && getActivity().getIntent() != null) {
            infoBean = (NewCommentInfoBean) getActivity().getIntent().getSerializableExtra("tpf");
            if (infoBean != null) {

                Log.d("TPFProblemSolvingFragme", "getInfoBean() bbc>> 及时解决率 " + this);

                infoBean.pageState = 3;
                infoBean.pageTitle = getFragmentTitle();
                infoBean.itemTitle = "及时解决率";
                infoBean.pageComment = infoBean.resolution;
                infoBean.commentValue = (int) (infoBean.resolutionRate * 100F);
                infoBean.commentProgress2 = null;
                infoBean.evaluateValue = (int) (infoBean.cityResolutionRate * 100F);
                infoBean.pageCommentSub = infoBean.resolutionRateStr;

            }
            Gson gson = new Gson();
            String res = gson.toJson(infoBean);
            return gson.fromJson(res, NewCommentInfoBean.class);
        }
        return new NewCommentInfoBean();

    }

    private void getProjectData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("companyId", getCompanyId());
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "views/nearby/companyNearbyProjectPage", new TypeToken<List<QualityBean2>>() {
        }.getType());
        NetManager.newGroupManager().newCall(request, new ResponseCallback<List<QualityBean2>>() {
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(List<QualityBean2> result) {
                if (result != null && !result.isEmpty()) {
                    // Only page 1 gets the header, so later pages append plain project rows.
                    if (page == 1) {
                        // 第一页时把评分头放在数据前面
                        List items = new ArrayList<>();
                        items.add(getInfoBean());
                        items.addAll(result);
                        if (pagerHelper != null)
                            pagerHelper.onPagingLoadSuccess(items);
                    } else if (pagerHelper != null) {
                        pagerHelper.onPagingLoadSuccess(result);
                    }
                } else {
                    // Empty or null results are still passed to the helper, without a header row.
                    pagerHelper.onPagingLoadSuccess(result);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
                // If the list is still empty after page 1, the header is added alone so the page
                // shows the rating; for example, a company with no nearby projects shows just its
                // score.
                if (pagerHelper.getAdapter().getData().isEmpty() && page == 1) {
                    List<NewCommentInfoBean> lists = new ArrayList<>();
                    lists.add(getInfoBean());
                    if (pagerHelper != null)
                        pagerHelper.onPagingLoadSuccess(lists);
                }
            }
        }).execute();
    }

    @Override
    public void firstShow() {
        // The firstLoad flag keeps repeated visits from reloading the list.
        if (!firstLoad) {
            firstLoad = true;
            Log.d("TPFProblemSolvingFragme", "onResume() bbc>>");
            refreshData();
        }
    }

    @Override
    public String getFragmentTitle() {
        return "问题解决";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page numbers start at 1 with 10 rows, matching the field defaults; the helper is bound
        // to the inherited adapter and the recycler from binding.
        pagerHelper = PagingHelper.create(new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(new DataRequester() {
                    @Override
                    public void request(int page, int size) {
                        // Stored before the call because getProjectData reads the fields rather
                        // than taking parameters.
                        TPFProblemSolvingFragment.this.page = page;
                        TPFProblemSolvingFragment.this.size = size;
                        getProjectData();
                    }
                }).setListener(new FirstLoadListener() {

                    @Override
                    public void onFirstLoadSuccess() {
                        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
                    }


                    @Override
                    public void onFirstLoadFail() {
                        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
                    }

                    @Override
                    public void onFirstLoadEmpty() {
                        EventDispatcher.getDefault().post(new ModeHolder(ModeHolder.MODE_SINGLE));
                    }
                })
                .build(), adapter, binding.recyclerTpf);
    }

    @Override
    public void refreshData() {
        if (pagerHelper != null) {
            pagerHelper.resetPaging(false);
        }
    }
}
