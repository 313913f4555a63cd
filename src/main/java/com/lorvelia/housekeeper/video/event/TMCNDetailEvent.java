/*
 * Builds an analytics event through the static build factory, then serializes it with the page uid
 * added to the inherited bundle. A JSONException gives null instead of an exception.
 */
package com.lorvelia.housekeeper.video.event;

import com.lorvelia.tianeye.event.AppEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class TMCNDetailEvent extends AppEvent {

    public static String VIDEO_PLAY = "videoPlay";


    public static TMCNDetailEvent build(String eventName){
        return new TMCNDetailEvent(eventName);
    }


    private TMCNDetailEvent(String eventName) {
        super(eventName);
    }

    @Override
    public JSONObject getJSONObject() {
        putString("page_uid", pageUid);
        try {
            return getJSONObjectForAppEvent(eventName, bundle);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns this so the call can be chained after build.
     */
    public TMCNDetailEvent setPageUid(String pageUid){
        this.pageUid =pageUid;
        return this;
    }

}
