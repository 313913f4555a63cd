package com.lorvelia.housekeeper.ugc.pic.publish;

import wo.c_2;

/**
 * Posts upload messages and reset events through the shared c_2.d() instance.
 */
public class UploadEvents {

    public static void postUploadMessage(String message) {
        UploadMessageEvent event = new UploadMessageEvent(message);
        c_2.d().m(event);
    }

    public static void postResetEvent() {
        UploadResetEvent resetEvent = new UploadResetEvent();
        c_2.d().m(resetEvent);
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
