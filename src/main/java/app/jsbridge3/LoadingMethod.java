/*
 * Lets the page show or hide a loading indicator by posting a LoadingEvent tagged with the host's
 * hash code, so a subscriber can tell which screen the event belongs to.
 */
package app.jsbridge3;

import android.content.Context;

import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

// 控制 loading 的显隐
public class LoadingMethod extends JsHandler{

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        // A null context, a null payload or an empty object is ignored, and a payload without
        // needShow hides the loader.
        if(context==null || jsonObject==null || jsonObject.length()==0)return;
        boolean isNeedShow = jsonObject.optBoolean("needShow");
        EventDispatcher.getDefault().post(new LoadingEvent(context.hashCode(), isNeedShow));
    }

    /**
     * Immutable message in which ownerHash identifies the posting context, visible says show or
     * hide, and fullScreen and dismissible are extra display flags.
     */
    public static class LoadingEvent{
        private final int ownerHash;
        private final boolean visible;
        private final boolean fullScreen;
        private final boolean dismissible;

        /**
         * Short form used by execute, with both extra flags false.
         */
        public LoadingEvent(int ownerHash, boolean visible){
            this.ownerHash = ownerHash;
            this.visible=visible;
            this.fullScreen=false;
            this.dismissible=false;
        }

        public int getOwnerHash(){
            return ownerHash;
        }

        public boolean getVisible(){
            return visible;
        }

        public boolean getDismissible(){
            return dismissible;
        }

        public boolean getFullScreen(){
            return fullScreen;
        }

        /**
         * Full form, used by RefreshUserMethod for a visible, dismissible, non-full-screen loader.
         */
        public LoadingEvent(int ownerHash, boolean visible, boolean fullScreen, boolean dismissible){
            this.ownerHash = ownerHash;
            this.visible=visible;
            this.fullScreen = fullScreen;
            this.dismissible = dismissible;
        }

    }

}
