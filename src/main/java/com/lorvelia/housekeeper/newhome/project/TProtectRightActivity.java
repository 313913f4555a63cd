/*
 * Lets the user file a quick rights-protection complaint about a decoration project. The inherited
 * text-and-picture form collects the text and the image paths, and onSubmit uploads the images
 * first. Only the returned URLs are then sent to the supervisor API, together with the project id
 * and stage. Those two values arrive as intent extras, are read in initParam and are written back
 * in onSaveInstanceState under the same keys.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.database.entity.verify.TStateEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.SupervisorApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.List;

public class TProtectRightActivity extends TTxtPicSubmitActivity {

    private String uid;
    private String yid;

    private String gcjd;

    /**
     * 跳转至快速维权界面
     */
    public static void startActivity(Context context, String yid, String gcjd) {
        // The extras "yid" and "gcjd" use the keys that initParam and onSaveInstanceState read and
        // write, so a caller must pass both through this method.
        Intent intent = new Intent(context, TProtectRightActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        context.startActivity(intent);
    }

    @Override
    public void onSubmit(final String content, final List<String> paths) {
        //先上传图片，再提交维权数据
        getImageUrl(paths, new OnUploadCallbackImp() {
            @Override
            public void onUploadResponse(UploadResponse response, List<File> files, List<String> filePath, List<String> urls) {
                super.onUploadResponse(response, files, filePath, urls);
                // The complaint is committed only after the upload yields at least one URL. When
                // urls is null or empty, no submit request is sent and the flow stops after the
                // upload.
                if (urls != null && !urls.isEmpty())
                    onCommit(content, urls);
            }
        });


    }

    @Override
    public String getDialogHintText() {
        return "确定要提交快速维权吗？";
    }

    @Override
    public void initData() {
        // uid is read from the user manager before super.initData runs, so it is already set when
        // the inherited initialization proceeds.
        uid = TUserManager.getInstance().getuid();
        super.initData();
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        yid = bundle.getString("yid");
        gcjd = bundle.getString("gcjd");
    }

    @Override
    public void initView() {
        super.initView();
        editContent.setHint("请告诉我们您对装修公司不满意的地方( 15~300字 )");
        setProgressDialog("正在提交快速维权···");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because initView sets the hint on
        // editContent after super.initView has run.
        setContentView(R.layout.activity_protect_right);
        initData();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "yid" and "gcjd" keys that initParam reads.
        outState.putString("yid", yid);
        outState.putString("gcjd", gcjd);
    }


    //提交网络请求
    private void onCommit(String content, List<String> imgs) {
        new SupervisorApi().submitRightProtection(this, yid, content, gcjd, imgs, "0", new ResponseCallback<TStateEntity>() {
            @Override
            public void onSuccess(TStateEntity tStateEntity) {
                // The server's status and message are passed to netResponse, and the progress
                // dialog is dismissed on success and on error alike.
                netResponse(tStateEntity.getStatus(), tStateEntity.msg);
                dialogDismiss();
            }

            @Override
            public void onError(ApiError apiError) {
                dialogDismiss();
            }
        });
    }
}
