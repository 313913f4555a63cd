/*
 * Sends collection status queries and add or remove updates for an item identified by a type code
 * and an id. Both methods choose the transport with the same type rule. Codes 1, 2, 8 and 9 go to
 * a full URL on the host read from the "supreme.host.web" system property. All other codes go
 * through the request form built from two short names. Each request is queued on the context's
 * NetManager, executed at once, and its result reaches the caller's callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvelia.api.entity.collect.CollectBatch;
import com.lorvelia.api.entity.collect.CollectItem;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

public class CollectionApi {

    public void getCollectionStatus(Context context, int Ctype, String id, int tag, ResponseCallback<Integer> callback) {

        Map params = new HashMap();
        params.put("id", id);
        params.put("tag", tag + "");
        params.put("Ctype", String.valueOf(Ctype));


        // updateCollection checks the same four codes, so a code added here must be added there
        // too, or the status query and the update would go to different endpoints.
        if (Ctype == 1 || Ctype == 2 || Ctype == 8 || Ctype == 9) {
            NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest(System.getProperty("supreme.host.web", "https://mobileapi.example") + "/api/collection/status", params, Integer.class), callback).execute();
        } else {
            NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest("status", "collection", params, Integer.class), callback).execute();
        }

    }

    public void updateCollection(Context context, int ctype, String id, int action, int tag, ResponseCallback<String> callback) {
        // action 为 1 时添加，否则取消

        CollectBatch collectBatch = new CollectBatch();
        CollectItem item = new CollectItem();
        item.type = ctype;
        item.id = id;
        // Only one of add or del is set. Gson skips null fields by default, so the JSON holds just
        // that list: action 1 gives {"add":[item]} and any other action gives {"del":[item]}.
        if (action == 1) {
            collectBatch.add = new ArrayList<CollectItem>();
            collectBatch.add.add(item);
        } else {
            collectBatch.del = new ArrayList<CollectItem>();
            collectBatch.del.add(item);
        }

        String json = new Gson().toJson(collectBatch);

        Map params = new HashMap();
        params.put("data", json);
        params.put("html", "1");
        params.put("tag", tag + "");

        // For the web-host codes the update is sent as a GET with the JSON in the "data"
        // parameter; every other code uses a POST.
        if (ctype == 1 || ctype == 2 || ctype == 8 || ctype == 9) {
            NetManager.getContextManager(context).addRequest(new TCommonPhpGetRequest(System.getProperty("supreme.host.web", "https://mobileapi.example") + "/api/collection/entrance", params, String.class), callback).execute();
        } else {
            NetManager.getContextManager(context).addRequest(new TCommonPhpPostRequest("entrance", "collection", params, String.class), callback).execute();
        }
    }
}
