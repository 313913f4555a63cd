package app.jsbridge3;

import android.content.Context;

import com.lorvelia.imageviewer.view.ImagePreview;

import org.json.JSONArray;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.imagePreview: shows the page's pictures ("images", urls) full screen from the one at "index".
 */
public class ImagePreviewBridge extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        JSONArray images = params.optJSONArray("images");
        if (images == null || images.length() == 0) {
            return;
        }
        String[] urls = new String[images.length()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = images.optString(i);
        }
        ImagePreview.build().setImageInfoList(urls).setIndex(params.optInt("index")).start(context);
    }
}
