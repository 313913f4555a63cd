/*
 * Requests one picture detail by id: loadPicDetail posts a body holding only baseId to the
 * dhs/meitu/detail/v2 path and passes the caller's callback along with the request, so nothing is
 * returned.
 */
package picdetail;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ugc.pic.newdetail.entity.TNewUgcPicDetail;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class PicDetailApi {

    public static void loadPicDetail(final int baseId, ResponseCallback<TNewUgcPicDetail> responseCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("baseId", baseId);
        // The anonymous TypeToken subclass captures TNewUgcPicDetail as the Type given to the
        // request, matching the callback's type parameter.
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(
                map, "dhs/meitu/detail/v2", new TypeToken<TNewUgcPicDetail>() {
        }.getType()), responseCallback).execute();
    }

}
