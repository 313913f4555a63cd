package com.lorvelia.housekeeper.newhome.project.decoraterequire;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Runs what a web page hands back to the app: the page it names ("url", a route or a link),
 * opened with each field of its data as a text extra.
 */
public class H5CallbackDispatcher {

    private static final H5CallbackDispatcher INSTANCE = new H5CallbackDispatcher();

    public static H5CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Context context, String url, JSONObject data) throws JSONException {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard postcard = TRoute.obtain(url);
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                postcard.withString(key, data.getString(key));
            }
        }
        postcard.navigation(context);
    }
}
