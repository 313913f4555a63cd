/*
 * Sends complaint requests through the activity's network manager and reports results to the view
 * given at construction. Each method builds a parameter map, enqueues the request and starts it at
 * once; results arrive later in callbacks. loadComplaintList only updates the static COM_STATUS
 * field, and loadMoreComplaints passes rows or an error message to the view. operateComplaint
 * tells the view after a status change, and loadProjectProgress tells it whether the project
 * counts as in progress.
 */
package app.complaint3;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.mvp.BasePresenter2;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintBean;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintListBean;
import com.lorvelia.housekeeper.newhome.bean.TCusComplaintProjectBean;
import com.lorvelia.housekeeper.newhome.customercomplaint.ComplaintViewHelper;
import com.lorvelia.housekeeper.newhome.customercomplaint.TCustomerComplaintListActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import complaint.ComplaintView;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintPresenter extends BasePresenter2 {

    public ComplaintPresenter(ComplaintView view) {
        super(view);
    }

    public void loadComplaintList(Activity activity, int page, int pageSize, int ywId) {
        Map<String, Object> params = new HashMap<>();
        // Paging values are sent as strings, while ts_ywid goes in as the raw int.
        params.put("start", page + "");
        params.put("size", pageSize + "");
        params.put("type", "1");
        params.put("ts_invaild", "0");
        params.put("ts_ywid", ywId);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("complaintsListVo", params);
        // The status is reset before the request, and only a successful response with a count
        // above 0 raises it. An error or a zero count leaves it at COM_NORMAL.
        TCustomerComplaintListActivity.COM_STATUS = TCustomerComplaintListActivity.COM_NORMAL;
        TCommonJavaPostRequest<TCusComplaintListBean> request = new TCommonJavaPostRequest<>(paramMap, ComplaintViewHelper.appendTicket("views/ComplaintsListNew"), new TypeToken<TCusComplaintListBean>() {
        }.getType());
        NetManager.getActivityManager(activity).enqueue(request, new ResponseCallback<TCusComplaintListBean>() {
            @Override
            public void onSuccess(TCusComplaintListBean obj) {
                if (obj.getComplaintInfo().getCount() > 0) {
                    TCustomerComplaintListActivity.COM_STATUS = TCustomerComplaintListActivity.COM_PROCESSING;
                }
            }

            @Override
            public void onError(ApiError e) {

            }
        }).start();
    }

    /**
     * Sends the operate value for the complaint's tsid. On failure only a toast with the error
     * message is shown, and the view is not told.
     */
    public void operateComplaint(Activity activity, TCusComplaintBean complaint, String operate) {
        Map<String, Object> params = new HashMap<>();
        params.put("tsid", complaint.getTsid());
        params.put("type", "3");
        params.put("operate", operate);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("operateComplaintsDTO", params);
        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<>(paramMap, ComplaintViewHelper.appendTicket("views/operateComplaints"), new TypeToken<String>() {
        }.getType());
        NetManager.getActivityManager(activity).enqueue(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError e) {
                ToastUtils.show(e.getMessage());
            }

            // The response string is not read; any success notifies the view.
            @Override
            public void onSuccess(String s) {
                ((ComplaintView)view).onComplaintStatusChangedV();
            }
        }).start();
    }

    /**
     * Uses the same endpoint as loadComplaintList, but filters by fromid instead of ts_ywid and
     * leaves COM_STATUS alone.
     */
    public void loadMoreComplaints(Activity activity, int page, int pageSize, String fromId) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page + "");
        params.put("size", pageSize + "");
        params.put("fromid", fromId);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("complaintsListVo", params);
        TCommonJavaPostRequest<TCusComplaintListBean> request = new TCommonJavaPostRequest<>(paramMap, ComplaintViewHelper.appendTicket("views/ComplaintsListNew"), new TypeToken<TCusComplaintListBean>() {
        }.getType());
        NetManager.getActivityManager(activity).enqueue(request, new ResponseCallback<TCusComplaintListBean>() {
            @Override
            public void onSuccess(TCusComplaintListBean obj) {
                List<TCusComplaintBean> row = obj.getRow();
                // Rows are passed to the view as returned, without a null or empty check.
                view.onSuccess(row);
            }

            @Override
            public void onError(ApiError e) {
                view.onFail(e.getMessage());
            }
        }).start();
    }

    public void loadProjectProgress(Activity activity, int ts_ywid, String ts_uid) {
        Map<String, Object> param = new HashMap<>();
        param.put("uid", ts_uid);
        param.put("yid", ts_ywid);
        TCommonPhpPostRequest<TCusComplaintProjectBean> request = new TCommonPhpPostRequest<>("GetProjectProgress", "Item", param, TCusComplaintProjectBean.class);
        NetManager.getActivityManager(activity).enqueue(request, new ResponseCallback<TCusComplaintProjectBean>() {
            @Override
            public void onSuccess(TCusComplaintProjectBean obj) {
                int status = obj.getData().getGcjddetail();
                // Only the values 90 and 100 count as not in progress; for example, 90 gives false
                // and 60 gives true.
                boolean inProgress = status != 90 && status != 100;
                ((ComplaintView)view).complainProjectStatusCallback(inProgress);
            }

            @Override
            public void onError(ApiError e) {

            }
        }).start();
    }
}
