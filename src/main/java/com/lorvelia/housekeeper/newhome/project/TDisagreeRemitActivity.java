/*
 * Lets the user give a reason and pictures for refusing a payment, then files it as a complaint.
 * The text and picture screen, confirm dialog and progress dialog come from TTxtPicSubmitActivity;
 * this class reads yid and gcjd, uploads the pictures first and then sends the text with the
 * returned URLs through SupervisorApi. The reply is parsed from raw JSON and passed to the
 * inherited netResponse.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.SupervisorApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不同意付款
 */
@Route(path = "/project/disagree/remit")
public class TDisagreeRemitActivity extends TTxtPicSubmitActivity {

    private String yid;                     //参数
    public boolean isReturnMony;            //是否退款
    public boolean isForemanProject;        //是否工长的项目
    private String gcjd;                    //节点

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        yid = bundle.getString("yid");
        // gcjd is null when the extra is absent, and is then passed as null to submitDisagreePay.
        gcjd = bundle.containsKey("gcjd") ? bundle.getString("gcjd") : null;
    }

    @Override
    public void initView() {
        super.initView();
        this.editContent.setHint("请告诉我们您不同意付款的原因( 15~300字 )");
        setProgressDialog("正在提交投诉···");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disagree_remit);

        initData();
        initView();
    }

    @Override
    public void onSubmit(final String content, List<String> pics) {
        // 先上传图片，再提交
        getImageUrl(pics, new OnUploadCallbackImp() {
            @Override
            public void onUploadResponse(UploadResponse response, List<File> files, List<String> path, List<String> url) {
                super.onUploadResponse(response, files, path, url);
                submit(content, url);
            }
        });
    }

    @Override
    public String getDialogHintText() {
        return "确定要提交投诉吗？";
    }

    /**
     * Plain start with no result; the overload below starts for a result under requestCode.
     */
    public static void startActivity(Context context, String yid, String gcjd) {
        Intent intent = new Intent(context, TDisagreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        context.startActivity(intent);
    }

    public static void startActivity(Activity activity, String yid, String gcjd, int requestCode) {
        Intent intent = new Intent(activity, TDisagreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        activity.startActivityForResult(intent, requestCode);
    }

    private void submit(String content, List<String> imgs) {
        SupervisorApi api = new SupervisorApi();
        api.submitDisagreePay(this, yid, content, imgs, gcjd, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError apiError) {
                dialogDismiss();
            }

            @Override
            public void onSuccess(String s) {
                dialogDismiss();
                // These defaults, -1 and an empty message, are what netResponse receives when
                // parsing fails, for example when the reply is not JSON or lacks data.code.
                int status = -1;
                String msg = "";
                try {
                    JSONObject root = new JSONObject(s);
                    JSONObject objData = root.getJSONObject("data");

                    if (null != objData) {
                        status = objData.getInt("code");
                        JSONObject objMsg = objData.getJSONObject("msg");
                        if (null != objMsg) {
                            msg = objMsg.getString("content");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netResponse(status, msg);
            }
        });
    }
}
