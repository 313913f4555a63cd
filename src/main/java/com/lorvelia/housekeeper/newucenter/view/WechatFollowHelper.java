/*
 * Drives the WeChat alert switch and QR-code follow flow for the user centre. setWechatAlertEnable
 * posts an inverted flag to the server. On success, handleResponse reads qrcodeUrl: an empty URL
 * posts CANCEL_FOLLOW to the activity's TOwnCenterViewModel, otherwise isMatch posts FOLLOW when
 * subscribed and opens the QR dialog. The dialog's download button asks for storage or media
 * permission and, when all is granted, saveQrCode writes the loaded bitmap to the gallery. Context
 * must be a FragmentActivity because several steps cast it.
 */
package com.lorvelia.housekeeper.newucenter.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.device.PermissionHelper;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newucenter.bean.WechatOfficialAccountState;
import com.lorvelia.housekeeper.newucenter.own.viewmodel.TOwnCenterViewModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import common.ToastUtils;
import image.callback.BitmapLoadListener;
import imageload.ImageLoader;
import dialog.CommonDialog;
import netcallback.ResponseCallback;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatFollowHelper {

    /**
     * Created lazily and reused across requests. The show in setWechatAlertEnable and the dismiss
     * in the callbacks act on this one instance.
     */
    private LoadingDialogHelper loadingDialog;

    public void showCloseConfirm(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("关闭后微信将不再接收到用户消息提醒 确认关闭？")
                .setNegativeButton("取消", WechatFollowHelper::dismissDialog)
                .setPositiveButton("确认", (d, w) -> onConfirmClose(context, d, w))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Called only after the JPEG has been written and the media scan broadcast sent.
     */
    private void showDownloadSuccess(Context context) {
        ToastUtils.show(" 下载成功");
    }

    /**
     * The first context passed builds the dialog, and later calls return that same instance even
     * if they pass another context.
     */
    private LoadingDialogHelper getLoadingDialog(Context context) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialogHelper(context);
        return loadingDialog;
    }

    private void onConfirmClose(Context context, DialogInterface d, int w) {
        d.dismiss();
        // Confirming "close" sends TRUE, and the request inverts it, so the server receives 0.
        setWechatAlertEnable(Boolean.TRUE, context);
    }

    /**
     * Sends false, which the request turns into enable=1.
     */
    public void disableWechatAlert(Context context) {
        setWechatAlertEnable(false, context);
    }

    /**
     * Dismisses the loading dialog before parsing, so it closes even on a malformed body. Any
     * exception here, including JSON errors or a context that is not a FragmentActivity, is
     * printed and swallowed, and then no state is posted.
     */
    private void handleResponse(String response, Context context) {
        try {
            getLoadingDialog(context).dismissDialog();
            String qrcodeUrl = new JSONObject(response).optString("qrcodeUrl");
            if (TextUtils.isEmpty(qrcodeUrl)) {
                // postValue lets this run from a non-main-thread callback. The ViewModel is scoped
                // to the activity, so other screens in it observe the same value.
                ViewModelProviders.of((FragmentActivity) context).get(TOwnCenterViewModel.class).getWechatOfficialAccount().postValue(WechatOfficialAccountState.CANCEL_FOLLOW);
            } else {
                isMatch(response, context, qrcodeUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing isSubscribe yields 0 through optInt. Only a FOLLOW result is posted, any other
     * converted state posts nothing, and the QR dialog is shown in every case.
     */
    private void isMatch(String response, Context context, String qrcodeUrl) throws JSONException {
        int enable = new JSONObject(response).optInt("isSubscribe");
        WechatOfficialAccountState wechatOfficialAccountState = WechatOfficialAccountState.convert(enable);

        if (wechatOfficialAccountState == WechatOfficialAccountState.FOLLOW) {
            ViewModelProviders.of((FragmentActivity) context).get(TOwnCenterViewModel.class).getWechatOfficialAccount().postValue(wechatOfficialAccountState);
        }
        showQrDialog(context, qrcodeUrl);
    }

    /**
     * Blocks back-press and outside taps, so the close button or a successful save is the only way
     * out. The anonymous QrCodeTarget is both the image-load listener and the holder of the bitmap
     * the download button saves.
     */
    public void showQrDialog(Context context, String url) {
        CommonDialog.Builder builder = new CommonDialog.Builder(context);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        builder.setContentLayout(R.layout.wechat_official_account);
        CommonDialog dialog = builder.build();
        dialog.findViewById(R.id.wechat_close)
                .setOnClickListener(v -> dismissOnClick(dialog, v));
        QrCodeTarget qrCodeTarget = new QrCodeTarget() {

            // Stays null until onReady delivers the image, so pressing download before the QR code
            // loads does nothing.
            private Bitmap bitmap;

            @Override
            public void onReady(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onLoading(int percent) {

            }

            @Override
            public void save() {
                if (bitmap != null) {
                    requestStoragePermission(context, bitmap, dialog);
                }
            }
        };
        ImageLoader.with(context)
                .load(url)
                .requestListener(qrCodeTarget)
                .into(dialog.findViewById(R.id.wechat_img));
        dialog.findViewById(R.id.wechat_code_download)
                .setOnClickListener(view -> saveOnClick(qrCodeTarget, view));
        dialog.show();
    }

    private static void dismissDialog(DialogInterface d, int w) {
        d.dismiss();
    }

    private static void dismissOnClick(CommonDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void saveOnClick(QrCodeTarget qrCodeTarget, View v) {
        qrCodeTarget.save();
    }

    /**
     * Adds a save hook to the image listener so the click handler can act on whichever bitmap that
     * listener has captured.
     */
    public abstract static class QrCodeTarget implements BitmapLoadListener {
        public abstract void save();
    }

    @SuppressLint("DefaultLocale")
    private void saveQrCode(Context context, Bitmap bitmap, CommonDialog dialog) {

        // Builds the DCIM/Camera folder on primary external storage. The result of mkdirs is
        // ignored, so an already existing folder is fine.
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        new File(dir).mkdirs();

        // The %d takes System.currentTimeMillis(), so saves made at different milliseconds get
        // distinct file names.
        final File file = new File(dir, String.format("homeapp_wechat_%d.jpg", System.currentTimeMillis()));
        final String filePath = file.toString();

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(filePath);
            // Writes a JPEG at quality 90. The boolean result of compress is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            //保存下载到相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media-scanner broadcast makes the gallery index the new file. The dialog dismiss
            // and toast run only if nothing above threw.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            dialog.dismiss();
            showDownloadSuccess(context);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released on both the success and the exception
            // path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * enable must be non-null because it is unboxed when the params are built. Without a network
     * it only toasts and returns, before the loading dialog is shown.
     */
    public void setWechatAlertEnable(Boolean enable, Context context) {
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            ToastUtils.show("请检查你的网络");
            return;
        }
        getLoadingDialog(context).show();
        Map<String, Object> params = new HashMap<>();
        params.put("enable", enable ? 0 : 1);//上传的值与enable取反
        ResponseCallback<String> responseCallback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleResponse(result, context);
            }

            @Override
            public void onError(ApiError error) {
                getLoadingDialog(context).dismissDialog();
                ToastUtils.show("网络错误，请稍后再试");
            }
        };
        // Posts to user/enable/wechat/alert through the application-scoped manager and asks for
        // the raw body as a String. onSuccess hands it to handleResponse, and onError closes the
        // loading dialog and shows a toast.
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .newCall(new TCommonJavaC2PostRequest(params, "user/enable/wechat/alert", String.class),
                        responseCallback).execute();
    }

    /**
     * Requests read and write external storage below API 33. From TIRAMISU on, that request is
     * replaced by one for READ_MEDIA_IMAGES alone.
     */
    private void requestStoragePermission(Context context, Bitmap bitmap, CommonDialog dialog) {
        RuntimePermissionRequest permissionRequest = PermissionHelper
                .INSTANCE
                .init((FragmentActivity) context)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequest = PermissionHelper
                    .INSTANCE
                    .init((FragmentActivity) context)
                    .permissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        // The explain listener shows a PermissionRationale before asking. The settings callback
        // shows a dialog with the given title and button texts. The bitmap is saved only when
        // every requested permission is granted, and any denial leaves the QR dialog open with
        // nothing written.
        permissionRequest
                .setExplainListener(new PermissionExplainListener() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> explainPermissions) {
                        explainScope.showReasonDialog(new PermissionRationale(context, explainPermissions));
                    }
                })
                .explainReasonBeforeRequest()
                .setDialogEnabled(false)
                .setForwardToSettingsCallback(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> forwardToSettingsPermissions) {
                        forwardScope.showForwardToSettingsDialog(
                                forwardToSettingsPermissions,
                                "申请权限",
                                "去设置",
                                "取消"
                        );
                    }
                })
                .request(new PermissionResultListener() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                        if (allGranted) {
                            saveQrCode(context, bitmap, dialog);
                        }
                    }
                });
    }
}
