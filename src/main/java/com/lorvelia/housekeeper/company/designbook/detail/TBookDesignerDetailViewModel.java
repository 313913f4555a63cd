/*
 * Loads a designer's profile, cases, blog articles, comments and comment summary from the design
 * book service, and publishes each result into its own LiveData. Each load method builds a
 * parameter map and wraps it, with two endpoint strings and a Gson TypeToken, in a
 * TDesignBookPOSTRequest. It then runs that request through a new NetManager group. Each callback
 * turns a response into TDataResource.success, or an ApiError into TDataResource.error with the
 * message and null data. The five LiveData fields are independent, so the loads can run in any
 * order, and only the detail load emits a loading state first.
 */
package com.lorvelia.housekeeper.company.designbook.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.shejiben.entity.designerbean.TCommentOverview;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerBolg;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerCase;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerComment;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerDetailInf;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TDesignBookPOSTRequest;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBookDesignerDetailViewModel extends TCompanyViewModel {

    /**
     * Each field is written only by its matching load method. The getters return these mutable
     * instances themselves, so every observer and caller shares them for the life of the view
     * model.
     */
    private final MutableLiveData<TDataResource<TDesignerDetailInf>> detailLiveData = new MutableLiveData();
    private final MutableLiveData<TDataResource<List<TDesignerCase>>> caseLiveData = new MutableLiveData();
    private final MutableLiveData<TDataResource<List<TDesignerBolg>>> blogLiveData = new MutableLiveData();
    private final MutableLiveData<TDataResource<TCommentOverview>> commentSummaryLiveData = new MutableLiveData();
    private final MutableLiveData<TDataResource<List<TDesignerComment>>> commentLiveData = new MutableLiveData();

    public TBookDesignerDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TDataResource<List<TDesignerBolg>>> getBlogLiveData() {
        return blogLiveData;
    }

    public MutableLiveData<TDataResource<List<TDesignerCase>>> getCaseLiveData() {
        return caseLiveData;
    }

    public MutableLiveData<TDataResource<List<TDesignerComment>>> getCommentLiveData() {
        return commentLiveData;
    }

    public MutableLiveData<TDataResource<TCommentOverview>> getCommentSummaryLiveData() {
        return commentSummaryLiveData;
    }

    public MutableLiveData<TDataResource<TDesignerDetailInf>> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Requests one page of the designer's articles, with page and pageSize sent as ints and sjsId
     * naming the designer. No loading state is emitted, so observers see only the final success or
     * error.
     */
    public void loadBlogData(int page, int pageSize, String sjsId) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("sjsId", sjsId);
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson can
        // build a List of TDesignerBolg. The same pattern appears in every load below.
        NetManager.newGroupManager()
                .addRequest(new TDesignBookPOSTRequest("article", "sjs", requestParams, new TypeToken<List<TDesignerBolg>>() {
                }.getType()), new ResponseCallback<List<TDesignerBolg>>() {
                    @Override
                    public void onSuccess(List<TDesignerBolg> bolgList) {
                        blogLiveData.setValue(TDataResource.success(bolgList));
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Only the message is kept on failure. Because the data slot is null, an
                        // error replaces any earlier list held by this LiveData.
                        blogLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }

    /**
     * Follows the same flow as loadBlogData, but fetches the designer's case list from the
     * caseList endpoint.
     */
    public void loadCaseData(int page, int pageSize, String sjsId) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("sjsId", sjsId);
        requestParams.put("page", page);
        // Unlike the other paged loads, pageSize goes into the map as a String, so 10 becomes
        // "10".
        requestParams.put("pageSize", String.valueOf(pageSize));
        NetManager.newGroupManager()
                .addRequest(new TDesignBookPOSTRequest("caseList", "sjs", requestParams, new TypeToken<List<TDesignerCase>>() {
                }.getType()), new ResponseCallback<List<TDesignerCase>>() {
                    @Override
                    public void onSuccess(List<TDesignerCase> caseList) {
                        caseLiveData.setValue(TDataResource.success(caseList));
                    }

                    @Override
                    public void onError(ApiError error) {
                        caseLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }

    /**
     * Loads one page of comments about the designer into commentLiveData, which is separate from
     * the count summary loaded by loadCommentSummaryData.
     */
    public void loadCommentData(int page, int pageSize, String sjsId) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("sjsId", sjsId);
        requestParams.put("page", page);
        requestParams.put("pageSize", pageSize);
        NetManager.newGroupManager()
                .addRequest(new TDesignBookPOSTRequest("commentTobato", "sjs", requestParams, new TypeToken<List<TDesignerComment>>() {
                }.getType()), new ResponseCallback<List<TDesignerComment>>() {
                    @Override
                    public void onSuccess(List<TDesignerComment> commentList) {
                        commentLiveData.setValue(TDataResource.success(commentList));
                    }

                    @Override
                    public void onError(ApiError error) {
                        commentLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }

    /**
     * Fetches a single TCommentOverview rather than a list, so only sjsId is sent and no paging
     * parameters are needed.
     */
    public void loadCommentSummaryData(String sjsId) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("sjsId", sjsId);
        NetManager.newGroupManager()
                .addRequest(new TDesignBookPOSTRequest("commentTobatoNum", "sjs", requestParams, new TypeToken<TCommentOverview>() {
                }.getType()), new ResponseCallback<TCommentOverview>() {
                    @Override
                    public void onSuccess(TCommentOverview commentOverview) {
                        commentSummaryLiveData.setValue(TDataResource.success(commentOverview));
                    }

                    @Override
                    public void onError(ApiError error) {
                        commentSummaryLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }

    /**
     * Loads the designer's main profile, sending uid under the key id rather than sjsId.
     */
    public void loadDetailData(String uid) {
        // Emitting loading before the request lets the observer show a progress state. This is the
        // only load in the class that does so.
        detailLiveData.setValue(TDataResource.loading(null));
        Map<String, Object> request = new HashMap<>();
        request.put("id", uid);
        // caseNum is fixed at the string "30" for every detail request, whatever paging
        // loadCaseData uses.
        request.put("caseNum", "30");
        NetManager.newGroupManager()
                .addRequest(new TDesignBookPOSTRequest("index", "sjs", request, new TypeToken<TDesignerDetailInf>() {
                }.getType()), new ResponseCallback<TDesignerDetailInf>() {
                    @Override
                    public void onSuccess(TDesignerDetailInf detailInf) {
                        detailLiveData.setValue(TDataResource.success(detailInf));
                    }

                    @Override
                    public void onError(ApiError error) {
                        detailLiveData.setValue(TDataResource.error(error.getMessage(), null));
                    }
                })
                .execute();
    }
}
