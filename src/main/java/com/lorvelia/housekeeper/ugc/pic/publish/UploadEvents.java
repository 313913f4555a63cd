/*
 * Each call builds a new event and posts it to the default EventDispatcher, so subscribers receive
 * either a text message or a reset signal.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import app.lib.event.bus.EventDispatcher;

/**
 * Posts upload messages and reset events on the app's event bus.
 */
public class UploadEvents {

    public static void postUploadMessage(String message) {
        UploadMessageEvent event = new UploadMessageEvent(message);
        EventDispatcher.getDefault().post(event);
    }

    public static void postResetEvent() {
        UploadResetEvent resetEvent = new UploadResetEvent();
        EventDispatcher.getDefault().post(resetEvent);
    }

    public static class UploadResetEvent {
        /**
         * postResetEvent never assigns it, so posted reset events carry 0.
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
