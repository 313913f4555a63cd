/*
 * Builds the complaint screen's three POST requests. Each method wraps its fields in a map under a
 * single DTO key and appends the ticket to a views path through ComplaintViewHelper. It gives Gson
 * the response type through a TypeToken and queues the request on the activity's NetManager before
 * starting it. Results come back only through the given callback.
 */
package app.complaint;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.newhome.bean.TCusAddStatusBean;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintObjBean;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintParamsBean;
import com.lorvelia.housekeeper.newhome.bean.TCusObjDTO;
import com.lorvelia.housekeeper.newhome.customercomplaint.ComplaintViewHelper;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class ComplaintApi {

    public static void submitComplaint(Activity context, TCusObjDTO addObj, ResponseCallback<TCusAddStatusBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The complaint object goes in as is under complaintsDTO and is serialized with the rest
        // of the map.
        params.put("complaintsDTO", addObj);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest<TCusAddStatusBean>(params,
                ComplaintViewHelper.appendTicket("views/addComplaints"),
                new TypeToken<TCusAddStatusBean>() {
                }.getType());
        NetManager.getActivityManager(context)
                .addRequest(request, callback)
                .start();
    }

    public static void getComplaintParams(Activity context, String configName, ResponseCallback<TCusComplaintParamsBean> callback) {
        Map<String, Object> apiParams = new HashMap<>();
        // parentId and enableStatus are fixed string values; only configName varies by caller.
        apiParams.put("parentId", "0");
        apiParams.put("configName", configName);
        apiParams.put("enableStatus", "1");
        Map<String, Object> params = new HashMap<>();
        params.put("complaintsAppealSearchDTO", apiParams);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest<TCusComplaintParamsBean>(params,
                ComplaintViewHelper.appendTicket("views/getTsBasicConfig"),
                new TypeToken<TCusComplaintParamsBean>() {
                }.getType());
        NetManager.getActivityManager(context)
                .addRequest(request, callback).start();
    }

    public static void getComplaintObjects(Activity context, String objectName, int objectType, ResponseCallback<TCusComplaintObjBean> callback) {
        String path = "";
        String fields = "";
        // Types 1 and 3 share the zbSelectES path and differ only in the requested fields, while
        // type 2 uses jianliSelectES. Any other type leaves path and fields as empty strings and
        // still sends the request.
        if (objectType == 1) {
            path = "views/zbSelectES";
            fields = "fcom_name,uid";
        } else if (objectType == 2) {
            path = "views/jianliSelectES";
            fields = "jl_id,jl_name";
        } else if (objectType == 3) {
            path = "views/zbSelectES";
            fields = "zhkf_id,zhkf_name";
        }
        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("yid", objectName);
        apiParams.put("fields", fields);
        Map<String, Object> params = new HashMap<>();
        // Only type 2 wraps its parameters under jianliSelectESDTO; types 1 and 3 and any unknown
        // type use zbSelectESDTO.
        if (objectType == 2) {
            params.put("jianliSelectESDTO", apiParams);
        } else {
            params.put("zbSelectESDTO", apiParams);
        }
        TCommonJavaPostRequest request = new TCommonJavaPostRequest<TCusComplaintObjBean>(params,
                ComplaintViewHelper.appendTicket(path), new TypeToken<TCusComplaintObjBean>() {
        }.getType()
        );
        NetManager.getActivityManager(context)
                .addRequest(request, callback).start();
    }
}
