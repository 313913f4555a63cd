/*
 * Saves the image at the payload's imgUrl through FileSaver, then answers the page with a null
 * result and shows a toast.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import jsbridge2.JsHandler;
import share2.FileSaver;
import app.toolkit.ToastUtils;

import org.json.JSONObject;

public class SaveImageMethod extends JsHandler {

    /**
     * FileSaver calls this once saving is done; the saved Uri is not read.
     */
    private void onImageSaved(Uri imagePath) {
        callback.respond(null);
        ToastUtils.show("成功保存至相册");
    }

    @Override
    public void execute(final Context context, JSONObject jsonObject) {

        final String imgUrl = jsonObject.optString("imgUrl");
        // The context is cast to Activity, so a non-Activity host throws ClassCastException here.
        FileSaver.BitmapToBytes.saveImageFromUrl((Activity) context, imgUrl, this::onImageSaved);

    }
}
