/*
 * Requests diary ids from the views/diary/feed/heatList endpoint as a JSON POST, asking for three,
 * and turns the answer into slide pages that open the diary detail route, broadcast through the
 * event bus. Static state carries across calls: the ids from one successful response become the
 * excludedBizIds sent with the next request, so repeated calls skip diaries already returned.
 * bizId is read as it stands when each request is built.
 */
package com.lorvelia.housekeeper.index.helper;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.lorvelia.api.entity.TSlideMultiType;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.SystemVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;
import app.lib.event.bus.EventDispatcher;

public class DiaryEvent {

    /**
     * Sent unchanged as bizId in every request; null until something assigns it.
     */
    public static String bizId;
    /**
     * 排除ids
     */
    private static List<Integer> excludedBizIds = null;

    static void setExcludedBizIds(List excludedBizIds) {
        DiaryEvent.excludedBizIds = excludedBizIds;
    }

    public static void requestHeatList() {
        Map map = new HashMap();
        // Still null before the first successful response, so the first request carries no
        // exclusions.
        map.put("excludedBizIds", excludedBizIds);
        map.put("bizId", bizId);
        map.put("firstId", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
        map.put("size", "3");
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(map, "views/diary/feed/heatList", Ids.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ApiCallback<Ids>() {
            @Override
            public void onSuccess(Ids ids, int totalNum) {
                // Replaces rather than appends, so only the ids from the latest response are
                // excluded next time.
                setExcludedBizIds(ids.ids);
                List<TSlideMultiType> list = new ArrayList<>();
                // A response with no ids field yields an empty page list.
                for (Integer id : ids.ids != null ? ids.ids : new ArrayList<Integer>()) {
                    list.add(new TSlideMultiType() {
                        @Override
                        public String getPageRouter() {
                            return "/locale/fragment/diaryDetail";
                        }

                        @Override
                        public String getParamJson() {
                            JsonObject paramJ = new JsonObject();
                            // Each page captures its own id, e.g. id 42 gives {"diaryId":42}.
                            paramJ.addProperty("diaryId", id);
                            return paramJ.toString();
                        }
                    });
                }
                EventDispatcher.getInstance().post(new MultiTypeSlideData(list, 0));
            }

            @Override
            public void onError(ApiError error) {
                // On failure the same event type is posted with a null list, so listeners must
                // treat null as the error case; excludedBizIds keeps its previous value.
                EventDispatcher.getInstance().post(new MultiTypeSlideData(null, 0));
            }
        }).start();
    }

    @Keep
    class Ids {
        List<Integer> ids;
    }
}
