package com.lorvelia.housekeeper.ugc.pic.publish;

import core.kit.app.event.EventBus2;

/**
 * Posts upload messages and reset events on the app's event bus.
 */
public class UploadEvents {

    public static void postUploadMessage(String message) {
        UploadMessageEvent event = new UploadMessageEvent(message);
        EventBus2.getDefault().post(event);
    }

    public static void postResetEvent() {
        UploadResetEvent resetEvent = new UploadResetEvent();
        EventBus2.getDefault().post(resetEvent);
    }

    public static class UploadResetEvent {
        /**
         * state is never set here and keeps its default 0.
         */
        public int state;
    }

    public static class UploadMessageEvent {
        public String message;

        public UploadMessageEvent(String msg) {
            message = msg;
        }
    }
}
