/*
 * Builds and starts network requests for user-generated picture content: a text filter check, the
 * picture tag list and a picture detail. The first two use the host from the supreme.host.appapi
 * system property, falling back to a built-in default, while the detail is a Java POST to a
 * relative path. Each result reaches the caller's ResponseCallback.
 */
package app.ugc;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.api.entity.publish.TUgcPicDetail;
import com.lorvelia.api.entity.publish.TUgcPicIsWordsOkInfo;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UgcContentApi {

    public static void filterContentText(Activity activity, String content, ResponseCallback<TUgcPicIsWordsOkInfo> listener) {
        HashMap param = new HashMap<>();
        // The content is URL-encoded into the query string itself, so the parameter map stays
        // empty; the request is added to the manager obtained for the activity.
        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.homedecor.example") + "/filter/content?content=" + Uri.encode(content), param, TUgcPicIsWordsOkInfo.class);
        NetManager.getActivityManager(activity).add(request, listener).start();
    }

    public static void fetchPictureTags(Context context, int tag, ResponseCallback<List<TPictureTag>> listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("tagType", "1");

        // The response is parsed as a List of TPictureTag through a TypeToken, with tagType 1 sent
        // as the only parameter.
        TCommonPhpGetRequest request = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.homedecor.example") + "/tag/list",
                param, new TypeToken<List<TPictureTag>>() {
        }.getType());

        NetManager.getContextManager(context).add(request, listener).start();
    }

    public static void fetchPictureDetail(int baseId, ResponseCallback<TUgcPicDetail> listener) {
        Map<String, Object> param = new HashMap<>();
        param.put("baseId", "" + baseId);
        String uid = TUserManager.getInstance().getuid();
        // A signed-out user sends uid as the Integer 0, a signed-in one as the uid string.
        param.put("uid", TextUtils.isEmpty(uid) ? Integer.valueOf(0) : uid);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(param,
                "social/meitu/detail", new TypeToken<TUgcPicDetail>() {
        }.getType());

        NetManager.newGroupManager().add(request, listener).start();
    }
}
