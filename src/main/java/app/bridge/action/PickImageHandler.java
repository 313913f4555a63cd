/*
 * Lets a web page pick images from the gallery and receive them as base64 data URIs. handle opens
 * the gallery with a maximum count, and its callback passes the chosen media to compressAndReturn.
 * That method shows a loading dialog, compresses and encodes the files on an IO thread, and sends
 * the resulting JSON array to the page's callback on the main thread.
 */
package app.bridge.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.util.toast.TsdkLogger;
import appcommon.ImageUtils;
import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;
import compress.ImageCompressor;
import dialog.ProgressDialog2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickImageHandler implements JsMethod {
    @SuppressLint("CheckResult")
    private void compressAndReturn(Context context, List<MediaData> mediaDataList, JSONObject json, JsCallback callback) {

        String callback2Js = json.optString("callback");
        // The dialog is dismissed by whichever consumer ends the stream, success or error.
        ProgressDialog2 dialog = new ProgressDialog2.LoadingDialogBuilder(context).setType(1).setMessage("加载中").build(true);
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }

        List<File> files = new ArrayList<>(mediaDataList.size());
        for (int i = 0; i < mediaDataList.size(); i++) {
            files.add(new File(mediaDataList.get(i).filePath));
        }

        Observable.just(files).subscribeOn(Schedulers.io()).map(new Function<List<File>, JSONArray>() {
            @Override
            public JSONArray apply(List<File> list) throws Exception {
                try {
                    // Compressed at quality 95; each output file becomes one array entry, in the
                    // order ImageCompressor returns them.
                    List<File> compress2 = ImageCompressor.with(context).setQuality(95).load(files).get();
                    TsdkLogger.infoTagged("TTakePhoto2Method", "Luban process success");

                    JSONArray array = new JSONArray();
                    for (File f : compress2) {
                        String mImgBase64 = ImageUtils.toBase64DataUri(f.getAbsolutePath());
                        TsdkLogger.debugTagged("TTakePhoto2Method", "cover base64 ->" + f.getAbsolutePath());
                        array.put(mImgBase64);
                    }
                    return array;
                } catch (Error e) {
                    e.printStackTrace();
                }
                // RxJava 2 does not allow null from map, so this null reaches the error consumer
                // as a NullPointerException, which also dismisses the dialog.
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<JSONArray>() {
            @Override
            public void accept(JSONArray array) throws Exception {
                if (null == array) return;

                // No reply is sent when there is no bridge or the callback name is empty, but the
                // dialog is still dismissed.
                if (null != callback && !TextUtils.isEmpty(callback2Js)) {
                    callback.invoke(callback2Js, array.toString());
                    TsdkLogger.infoTagged("TTakePhoto2Method", "callback js " + callback2Js);
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        int maxSize = param.optInt("max");
        // A missing, zero or negative max falls back to 9; e.g. max 3 allows three images.
        if (maxSize <= 0) maxSize = 9;

        // The context is cast straight to Activity, so this handler must be called from an
        // activity.
        GalleryBuilder.create((Activity) context)
                .setLegacyImageMode(maxSize)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity owner, List<MediaData> images, int type, int source) {
                        // A null image list sends nothing to the page and shows no dialog.
                        if (null != images) {
                            compressAndReturn(context, images, param, callback);
                        }
                    }
                })
                .open(4);
    }

}
