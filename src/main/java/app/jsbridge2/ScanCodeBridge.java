/*
 * Lets H5 scan a QR code. It installs a result listener on the hosting TBasePermissionActivity and
 * then opens the scan screen for result with request code 9090. The listener replies to the page
 * only for that code, with RESULT_OK, non-null data and a non-empty QRCodeResult extra; every
 * other outcome is logged and gets no reply. Contexts of any other type are ignored.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.TBasePermissionActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.web.ActivityResultListener;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * h5扫描二维码
 */
public class ScanCodeBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBasePermissionActivity) {
            // The listener is installed before navigation, so it is in place when the scan result
            // arrives.
            TBasePermissionActivity activity = (TBasePermissionActivity) context;
            //扫描结果回调
            activity.setOnWebActivityResultCallback(new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Results for other request codes are only logged.
                    if (requestCode == 9090) {
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                String codeResult = data.getStringExtra("QRCodeResult");

                                if (!TextUtils.isEmpty(codeResult)) {

                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("result", codeResult);
                                        // A failure while building or sending the reply is
                                        // swallowed, so the page gets nothing.
                                        callback.respond(jsonObject);
                                    } catch (Exception e) {

                                    }

                                }
                            }
                        }
                    }
                    Log.d("ScanCodeMethod", "onActivityResult() bbc>> with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
                }
            });
            // The request code here must match the 9090 checked in the listener above.
            TRoute.obtain("/ucenter/scan")
                    .withInt("type",1)
                    .navigation(activity, 9090);
        }
    }
}
