/*
 * Observer that forwards each JSONObject notification to EventDispatcher, except those whose
 * "event" is "httpApm". Arguments that are not JSON are ignored.
 */
package app.radar;

import android.text.TextUtils;

import java.util.Observable;

import org.json.JSONObject;

import app.cache.EventDispatcher;
import observer.EventObserver;

public class ObservableEventHandler implements EventObserver {
    @Override
    public void update(Observable o, Object arg) {
        if(arg instanceof JSONObject){
            JSONObject value=(JSONObject)arg;
            String event=value.optString("event");
            // A missing "event" reads as "" and is forwarded.
            if(!TextUtils.equals(event, "httpApm")){
                EventDispatcher.getInstance().put((JSONObject) arg);
            }
        }
    }
}
