/*
 * Lets a page pick images from the gallery, compress them and receive them as base64 data URIs.
 * execute opens the gallery with an ImageGalleryCallback, which feeds the selection back through
 * setSelectedMedia, invokeShowLoading and invokeCompressAndReturn. compressImages compresses each
 * file; once the count is complete, compressAndReturn encodes the files, answers the JS callback
 * with an imageData array and passes the first image to the optional StringCallback. The loading
 * dialog, the selection and the native callback are instance fields shared between these steps.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.data.MediaData;

import app.util.toast.TsdkLogger;

import appcommon.ImageUtils;

import jsbridge2.JsHandler;

import dialog.ProgressDialog2;

import compress.CompressListener;
import compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImagePickerMethod extends JsHandler {

    public interface StringCallback {
        void onSuccess(String base64);
    }

    public interface FilesCallback {
        void onError(Throwable e);
        void onStart();
        void onSuccess(List<File> fileList);
    }

    /**
     * This native-side listener is set by pickImages. It stays set for later calls on this
     * instance because execute never clears it.
     */
    private StringCallback resultCallback;
    /**
     * Created by showLoading and dismissed in compressAndReturn after the results have been sent.
     */
    private ProgressDialog2 loadingDialog;
    /**
     * Written by ImageGalleryCallback, possibly with null, and read when the gallery closes.
     */
    private List<MediaData> selectedMedia;

    @Override
    public void execute(Context context, JSONObject params) {
        // optInt yields 0 for absent keys. A missing or non-positive max falls back to 9, and a
        // maxSize of 0 later disables the size check.
        int max = params.optInt("max");
        int maxSize = params.optInt("maxSize");
        max = max > 0 ? max : 9;
        // openType 1 maps to gallery mode 2; any other value, including absent, maps to mode 4.
        int openType = params.optInt("openType") == 1 ? 2 : 4;
        // The context is cast to Activity, so this handler only works when it is invoked from an
        // Activity.
        GalleryBuilder.create((Activity) context)
                .setLegacyImageMode(max)
                .setCallback(new ImageGalleryCallback(this, context, maxSize))
                .open(openType);
    }

    public void pickImages(Context context, JSONObject params, StringCallback callback) {
        // Stored before execute so the gallery callback can reach it through getResultCallback.
        this.resultCallback = callback;
        execute(context, params);
    }

    private void compressAndReturn(Context context, List<MediaData> imageList, int maxSize) {
        // maxSize arrives in kilobytes and is converted to bytes so it can be compared with
        // File.length(); for example, 200 becomes 204800.
        compressImages(context, imageList, maxSize * 1024, new FilesCallback() {
            @Override
            public void onStart() {
                TsdkLogger.infoTagged("AlbumMethod", "callback js onStart");
            }

            @Override
            public void onSuccess(List<File> fileList) {
                try {
                    JSONArray imageArray = new JSONArray();
                    // Only index 0's data URI goes to the native callback. If that first file does
                    // not exist, this stays empty even when later files are encoded.
                    String base64 = "";
                    for (int i = 0; i < fileList.size(); i++) {
                        File file = fileList.get(i);
                        // Missing files are skipped, so imageData can be shorter than the list of
                        // compressed files.
                        if (file.exists()) {
                            String str = ImageUtils.toBase64DataUri(file.getAbsolutePath());
                            TsdkLogger.debugTagged("AlbumMethod", "cover base64 ->" + file.getAbsolutePath());
                            if (i == 0) {
                                base64 = str;
                            }
                            imageArray.put(str);
                        }
                    }
                    JSONObject successResult = new JSONObject();
                    successResult.put("imageData", imageArray);
                    // callback is the JsHandler's responder. The reply is
                    // {"imageData":[dataUri,...]} in the order the compressions finished.
                    if (callback != null) {
                        callback.respond(successResult);
                        TsdkLogger.infoTagged("AlbumMethod", "callback js " + callback.getCallbackName());
                    }
                    if (resultCallback != null) {
                        resultCallback.onSuccess(base64);
                    }
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onError(Throwable e) {
                TsdkLogger.infoTagged("AlbumMethod", "callback js onError：" + e.getMessage());
                // A compression error is answered as a success with no files, so the page gets an
                // empty imageData array and the native callback gets an empty string.
                onSuccess(new ArrayList<File>());
            }
        });
    }

    /**
     * Compresses every selected file asynchronously and collects the results in the shared
     * imgFiles list, whose size signals completion. An empty imageList launches nothing, so the
     * callback never fires.
     */
    private void compressImages(Context context, List<MediaData> imageList, int maxSize, FilesCallback callback) {
        List<File> imgFiles = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            File file = new File(imageList.get(i).filePath);
            ImageCompressor.with(context)
                    .load(file)
                    .setCompressListener(new CompressListener() {
                        @Override
                        public void onError(Throwable e) {
                            callback.onError(e);
                        }

                        @Override
                        public void onStart() {
                            callback.onStart();
                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                // With a positive limit, a first-pass result still over the limit
                                // is compressed again synchronously with ignoreBy(50), and the
                                // first file returned replaces it. For example, with a limit of
                                // 204800, a 300000-byte result takes the second pass. A failure
                                // there keeps the first-pass file.
                                if (maxSize > 0 && file.length() > maxSize) {
                                    List<File> fs = ImageCompressor.with(context)
                                            .ignoreBy(50)
                                            .load(file)
                                            .get();
                                    imgFiles.add(fs.get(0));
                                } else {
                                    imgFiles.add(file);
                                }
                            } catch (Exception ignore) {
                                imgFiles.add(file);
                            }
                            // Completion is detected by count: the callback fires when the
                            // collected files equal the selected images in number. Errors add no
                            // file to the list.
                            if (imgFiles.size() == imageList.size()) {
                                callback.onSuccess(imgFiles);
                            }
                        }
                    })
                    .launch();
        }
    }

    /**
     * Builds the loading dialog with its fixed message and shows it unless it is already showing.
     * The new dialog replaces any earlier reference held in loadingDialog.
     */
    private void showLoading(Context context) {
        loadingDialog = new ProgressDialog2.LoadingDialogBuilder(context)
                .setType(1)
                .setMessage("加载中")
                .build(true);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void setSelectedMedia(List<MediaData> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    List<MediaData> getSelectedMedia() {
        return selectedMedia;
    }

    StringCallback getResultCallback() {
        return resultCallback;
    }

    /**
     * Package-private entry points that let ImageGalleryCallback reach the private loading and
     * compression steps.
     */
    void invokeShowLoading(Context context) {
        showLoading(context);
    }

    void invokeCompressAndReturn(Context context, List<MediaData> imageList, int maxSize) {
        compressAndReturn(context, imageList, maxSize);
    }

}
