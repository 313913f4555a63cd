/*
 * Lazily created singleton that wraps the owner-comment, expert-connection and label endpoints.
 * Each request method puts its arguments into a parameter map, wraps it in a
 * TCompanyJavaPostRequest with a path and a Gson TypeToken for the response type, and enqueues it
 * on a new NetManager group manager. Results arrive asynchronously through a TSubscriber or
 * ResultCallback, and errors are reduced to the ApiError message. Quality-comment labels are
 * cached in labelsByCode after a load, so ensureQualityLabels only goes to the network while that
 * map is empty.
 */
package company.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.newhome.site.entity.TQualityCommentLabel;
import com.lorvelia.housekeeper.newhome.site.entity.TQualityCommentLabelResult;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.entity.TOwnerVerifyCity;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.request.PhpRequestSender;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnerCommentRepository {

    /**
     * Created on the first getInstance call; the shown code never resets it.
     */
    private static OwnerCommentRepository instance;

    /**
     * Label lists keyed by the three whole codes queried in ensureQualityLabels. A non-empty map
     * counts as loaded. The field is public and mutable, so callers read it directly.
     */
    public Map<String, List<TQualityCommentLabel>> labelsByCode = new HashMap<>();

    private OwnerCommentRepository() {
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static OwnerCommentRepository getInstance() {
        if (instance == null) {
            instance = new OwnerCommentRepository();
        }
        return instance;
    }

    /**
     * star is sent as the string passed in, and the server's Integer result is forwarded
     * unchanged. A null subscriber turns the call into fire-and-forget.
     */
    public void submitOwnerComment(String cityId, String commentContent, String expertAccountId, String labelContent,
                                   String ownerId, String star, TSubscriber<Integer> subscriber) {

        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("commentContent", commentContent);
        params.put("expertAccountId", expertAccountId);
        params.put("labelContent", labelContent);
        params.put("ownerId", ownerId);
        params.put("star", star);

        // The anonymous TypeToken subclass keeps the Integer type argument so the response body is
        // parsed to that type.
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dsp/fls/ownerInfoService/ownerComment",new TypeToken<Integer>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<Integer>(){
            @Override
            public void onError(ApiError fail) {
                if (subscriber != null) {
                    subscriber.onFail(fail.getMessage());
                }
            }

            @Override
            public void onSuccess(Integer data) {
                if (subscriber != null) {
                    subscriber.onSuccess(data);
                }
            }
        }).enqueue();
    }

    public void connectExpert(String ownerAccountId, String ownerId, TSubscriber<TOwnerVerifyCity> subscriber) {

        Map<String, Object> params = new HashMap<>();
        params.put("ownerAccountId", ownerAccountId);
        params.put("ownerId", ownerId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dsp/fls/ownerInfoService/connectExpert",new TypeToken<TOwnerVerifyCity>(){}.getType());

        // Unlike the other calls here, this group manager is capped at three concurrent requests
        // through setMaxRequests.
        NetManager.newGroupManager().setMaxRequests(3).newCall(request,new ResponseCallback<TOwnerVerifyCity>(){
            @Override
            public void onSuccess(TOwnerVerifyCity data) {
                if (subscriber != null) {
                    subscriber.onSuccess(data);
                }
            }

            @Override
            public void onError(ApiError fail) {
                if (subscriber != null) {
                    subscriber.onFail(fail.getMessage());
                }
            }
        }).enqueue();
    }

    /**
     * Posts only the group id to the comment-invite path and forwards the Integer result or the
     * error message.
     */
    public void inviteComment(String groupId, TSubscriber<Integer> subscriber) {

        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "dsp/fls/ownerInfoService/commentInvite",new TypeToken<Integer>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<Integer>(){
            @Override
            public void onError(ApiError fail) {
                if (subscriber != null) {
                    subscriber.onFail(fail.getMessage());
                }
            }

            @Override
            public void onSuccess(Integer data) {
                if (subscriber != null) {
                    subscriber.onSuccess(data);
                }
            }
        }).enqueue();
    }


    /**
     * Passes the raw TCommentLabelResult straight to the callback with no caching, unlike
     * ensureQualityLabels.
     */
    public void queryCommentLabels(ResultCallback<TCommentLabelResult> resultCallback) {

        // This is the same cfg endpoint that ensureQualityLabels uses, but with a different set of
        // three codes sent as a String array under wholeCodes.
        String[] labelCodes = new String[]{
                "7!706!70603",
                "7!706!70604",
                "7!706!70605"
        };

        Map<String,Object> params = new HashMap<>();
        params.put("wholeCodes", labelCodes);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,"cfg/queryChildrenByWholeCodes",new TypeToken<TCommentLabelResult>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<TCommentLabelResult>(){
            @Override
            public void onSuccess(TCommentLabelResult data) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(data);
                }
            }

            @Override
            public void onError(ApiError fail) {
                if (resultCallback != null) {
                    resultCallback.onFail(fail.getMessage());
                }
            }
        }).enqueue();
    }

    /**
     * Reports a status only through onSuccess: 1 means labels are available, and 2 means the load
     * failed or returned nothing. onFail is never called. labelCallback must be non-null, since it
     * is called without a check.
     */
    public void ensureQualityLabels(ResultCallback<Integer> labelCallback) {

        // On a cache hit the callback gets 1 synchronously, before any request is made.
        if (labelsByCode != null && labelsByCode.size() > 0) {
            labelCallback.onSuccess(1);
            return;
        }

        String[] labelCodes = new String[]{
                "5!504!50432",
                "5!504!50433",
                "5!504!50434"
        };

        Map<String,Object> params = new HashMap<>();
        params.put("wholeCodes", labelCodes);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,"cfg/queryChildrenByWholeCodes",new TypeToken<TQualityCommentLabelResult>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<TQualityCommentLabelResult>(){
            @Override
            public void onSuccess(TQualityCommentLabelResult data) {
                // Clearing first means that a null response leaves the map empty, so the next call
                // sends the request again.
                labelsByCode.clear();
                if (data != null) {
                    // Each code always gets a list, which is empty when the matching field is
                    // null. For example, if data.two is null, an empty list is stored under the
                    // second code and the status is still 1. Even when all three lists are empty,
                    // the map holds three entries, so later calls treat the labels as loaded.
                    labelsByCode.put("5!504!50432", data.one == null ? new ArrayList<>() : data.one);
                    labelsByCode.put("5!504!50433", data.two == null ? new ArrayList<>() : data.two);
                    labelsByCode.put("5!504!50434", data.three == null ? new ArrayList<>() : data.three);
                    labelCallback.onSuccess(1);
                } else {
                    labelCallback.onSuccess(2);
                }
            }

            @Override
            public void onError(ApiError fail) {
                // A network error is reported as status 2 through onSuccess, and the map stays
                // empty.
                labelCallback.onSuccess(2);
            }
        }).enqueue();
    }

    public void clearCache() {

    }

    /**
     * Does nothing when data is null or destUrl is null or empty; otherwise it sends a GET for
     * destUrl through PhpRequestSender.
     */
    public void openCompanyLink(Context context, TCompanyList data) {
        if (null != data && !TextUtils.isEmpty(data.destUrl)) {
            new PhpRequestSender().sendGetRequest(context, data.destUrl);
        }
    }

    /**
     * Same flow as verifyCityWithGroup plus the chosen cityId; both deliver a TOwnerVerifyCity or
     * the error message.
     */
    public void selectCityAndCreateGroup(String cityId, String ownerAccountId, String ownerId, String ownerName, String phoneId, ResultCallback<TOwnerVerifyCity> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerAccountId", ownerAccountId);
        params.put("ownerId", ownerId);
        params.put("ownerName", ownerName);
        params.put("cityId", cityId);
        params.put("phoneId", phoneId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,"dsp/fls/ownerInfoService/selectCityAndCreateGroup",new TypeToken<TOwnerVerifyCity>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<TOwnerVerifyCity>(){
            @Override
            public void onSuccess(TOwnerVerifyCity data) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(data);
                }
            }

            @Override
            public void onError(ApiError fail) {
                if (resultCallback != null) {
                    resultCallback.onFail(fail.getMessage());
                }
            }
        }).enqueue();
    }

    /**
     * Posts the owner and phone fields without a city and forwards the parsed TOwnerVerifyCity
     * when the callback is non-null.
     */
    public void verifyCityWithGroup(String ownerAccountId, String ownerId, String ownerName, String phoneId, ResultCallback<TOwnerVerifyCity> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerAccountId", ownerAccountId);
        params.put("ownerId", ownerId);
        params.put("ownerName", ownerName);
        params.put("phoneId", phoneId);

        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params,"dsp/fls/ownerInfoService/verifyCityWhitCreateGroup",new TypeToken<TOwnerVerifyCity>(){}.getType());

        NetManager.newGroupManager().newCall(request,new ResponseCallback<TOwnerVerifyCity>(){
            @Override
            public void onSuccess(TOwnerVerifyCity data) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(data);
                }
            }

            @Override
            public void onError(ApiError fail) {
                if (resultCallback != null) {
                    resultCallback.onFail(fail.getMessage());
                }
            }
        }).enqueue();
    }

}
