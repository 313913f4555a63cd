/*
 * Refund calls. The detail, list and submit methods post parameter maps through
 * TCommonJavaPostRequest to the NetManager. uploadPic instead sends local image files through the
 * upload SDK and turns the upload replies into TRefundUploadPicResult items for the callback.
 * transFormListToString joins image URLs into the comma-separated string that submitRefund posts
 * as "imageUrl". The methods keep no state between calls.
 */
package com.lorvelia.housekeeper.money.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.bean.refund.TRefundDetailInfo;
import com.lorvelia.housekeeper.money.bean.refund.TRefundListItemInfo;
import com.lorvelia.housekeeper.money.bean.refund.TRefundSubmitInfo;
import com.lorvelia.housekeeper.money.bean.refund.TRefundSumitResult;
import com.lorvelia.housekeeper.money.bean.refund.TRefundUploadPicResult;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRefundApi {

    public void getRefundDetail(Context context, String yid, String yzOrder, ResponseCallback<TRefundDetailInfo.DataBean> callback) {
        // The key "yid" carries different arguments across this class: here the yid argument, in
        // getRefundList the yzOrder argument, in submitRefund getmYid().
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("orderNo", yzOrder);
        TCommonJavaPostRequest<TRefundDetailInfo.DataBean> request = new TCommonJavaPostRequest<TRefundDetailInfo.DataBean>(params, "app/frt/deposit/refund/getRefundDetail", new TypeToken<TRefundDetailInfo.DataBean>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


    public void getRefundList(Context context, int page, String yzOrder, ResponseCallback<List<TRefundListItemInfo.DataBean>> callback) {
        Map<String, Object> params = new HashMap<>();

        // The order argument goes under "yid". page is sent as a string, while size is the number
        // 100. "callback" is a fixed string field in the body and has nothing to do with the
        // ResponseCallback.
        params.put("yid", yzOrder);
        params.put("page", String.valueOf(page));
        params.put("size", 100);
        params.put("platForm", String.valueOf(1));
        params.put("callback", "getBackFunc");

        TCommonJavaPostRequest<List<TRefundListItemInfo.DataBean>> request = new TCommonJavaPostRequest<List<TRefundListItemInfo.DataBean>>(params, "app/frt/deposit/refund/applyList", new TypeToken<List<TRefundListItemInfo.DataBean>>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public void submitRefund(Activity context, TRefundSubmitInfo refundSubmitInfo, ResponseCallback<TRefundSumitResult.MsgBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // Two fixed fields are set first, then values copied from refundSubmitInfo, which must be
        // non-null.
        params.put("to8to_auth", "auth");
        params.put("platForm", "1");

        //开始组装参数
        params.put("orderNo", refundSubmitInfo.getOrderNo());

        // For example, a null list becomes "" and ["u1","u2"] becomes "u1,u2".
        params.put("imageUrl", transFormListToString(refundSubmitInfo.getPayImgUrlList()));

        params.put("acname", refundSubmitInfo.getAcName());
        params.put("acnumber", refundSubmitInfo.getAcNumber());
        params.put("bank", refundSubmitInfo.getBlank());
        params.put("bankCode", refundSubmitInfo.getBlankCode());
        params.put("yid", refundSubmitInfo.getmYid());


        TCommonJavaPostRequest<TRefundSumitResult.MsgBean> request = new TCommonJavaPostRequest<TRefundSumitResult.MsgBean>(params, "app/frt/deposit/refund/appRefundApplication", new TypeToken<TRefundSumitResult.MsgBean>() {
        }.getType());
        // Sent through the Activity-scoped manager, which is why this method takes an Activity.
        NetManager.getActivityManager(context).call(request, callback).ensureConfig();
    }


    /**
     * 把集合转换为字符串,用,隔开,用来拼接接口参数
     */

    public String transFormListToString(List<String> mResult) {
        // The separator goes only between items. For ["a","b","c"] the loop appends "a", ",", "b",
        // ",", "c", giving "a,b,c". A single item gets no comma, null or empty input gives "", and
        // a null element appends "null".
        StringBuilder stringBuilder = new StringBuilder();
        if (mResult != null) {
            for (int i = 0; i < mResult.size(); i++) {
                stringBuilder.append(mResult.get(i));
                if (i!=mResult.size()-1) {
                    stringBuilder.append(",");
                }
            }
        }

        return stringBuilder.toString();
    }


    public void uploadPic(Context context, List<String> filePath, String category, ResponseCallback<List<TRefundUploadPicResult>> callback) {
        // Paths starting with "http" count as already uploaded and are skipped, so only the rest
        // reach the uploader. filePath and its elements must be non-null.
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            if (!filePath.get(i).startsWith("http")) {
                tempList.add(filePath.get(i)); //代表本地图片,才去上传
            }
        }
        // "3" and "4" each select their own upload category. Any other value, including null,
        // falls back to "attach".
        String category2 = "attach";
        if (TextUtils.equals("3", category)) {
            category2 = "to8toComplaint";
        } else if (TextUtils.equals("4", category)) {
            category2 = "gongdiPic";
        }

        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(context, category2,
                tempList, new OnUploadCallbackImp() {
                    @Override
                    public void onUploadResponse(UploadResponse uploadResponse, List<File> mFiles, List<String> mResponse, List<String> mNetUrls) {
                        super.onUploadResponse(uploadResponse, mFiles, mResponse, mNetUrls);
                        // Success requires every file to have gone through (count equals success
                        // count). A partial upload reports onError and returns none of the files
                        // that did succeed.
                        if (uploadResponse != null && uploadResponse.getCount() == uploadResponse.getSuccessCount()) {
                            List<TRefundUploadPicResult> result2 = new ArrayList<>();
                            if (mResponse != null && mResponse.size() > 0) {

                                // Empty reply strings are dropped, so the result can be shorter
                                // than the number of files. A null or empty reply still ends in
                                // onSuccess with an empty list.
                                for (int i = 0; i < mResponse.size(); i++) {
                                    if (!TextUtils.isEmpty(mResponse.get(i))) {
                                        TRefundUploadPicResult refundUploadPicBean = new TRefundUploadPicResult();
                                        refundUploadPicBean.setPath(mResponse.get(i));
                                        result2.add(refundUploadPicBean);
                                    }
                                }

                            }
                            callback.onSuccess(result2);
                        } else {
                            callback.onError(new ApiError("图片上传失败了，请稍后重试.."));
                        }
                    }
                });
    }
}
