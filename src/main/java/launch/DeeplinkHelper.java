/*
 * Resolves a deferred deep link, first from a fixed content provider URI and then from the
 * launching Activity's "pushRouter" intent extra. The provider's link takes precedence. Any
 * non-empty link found is stored in preferences, posted as an event, and then returned as a Uri.
 * The method returns null when neither source yields a link or the context is null. Exceptions
 * thrown by the query are not caught here.
 */
package launch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.search.bean.TOpenInstallData;

import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;

public class DeeplinkHelper {

    public static Uri getDeeplink(Context context){

        if (context != null){
            Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/14");
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(uri, null, null, null, null);
                // Only the first column of the first row is read. An empty or missing value falls
                // through to the intent lookup.
                if (null != cursor && cursor.moveToFirst()) {
                    String deferredDeeplink = cursor.getString(0);
                        Log.d("AppDeeplinkHelper", "getReferrer() 111 bbc>> with: router = [" + deferredDeeplink + "]");

                    if (!TextUtils.isEmpty(deferredDeeplink)) {
                        sendUrlEvent2(deferredDeeplink);

                        return Uri.parse(deferredDeeplink);
                    }
                }else{
                        Log.d("AppDeeplinkHelper", "getReferrer() 222 bbc>> with: deferredDeeplink is null" );

                }
            } finally {
                if (null != cursor){
                    cursor.close();
                }
            }
        }

        if (TextUtils.isEmpty("")) {
            // This path is reached when the provider gave no link. It is used only for Activity
            // contexts, because only they carry a launching intent.
            if (context instanceof Activity) {

                Activity activity = (Activity) context;
                Intent intent = activity.getIntent();
                if (intent != null) {
                    String router = intent.getStringExtra("pushRouter");
                    if (!TextUtils.isEmpty(router)) {
                        sendUrlEvent2(router);
                        return Uri.parse(router);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Logs the url, saves it under "sp_key_app_link_route", and then posts it wrapped in a
     * TOpenInstallData event.
     */
    private static void sendUrlEvent2(String url) {
        Log.d("AppDeeplinkHelper", "sendUrlEvent() bbc>> with: router = [" + url + "]" );
        PreferenceStore.getInstance().putString("sp_key_app_link_route", url);
        TOpenInstallData tOpenInstallData = new TOpenInstallData();
        tOpenInstallData.url = url;
        EventDispatcher.getDefault().post(tOpenInstallData);
    }


}
