/*
 * Carries an event type string and a data payload, with event type names kept as constants.
 */
package com.lorvelia.im.event;

public class TAppModuleEvent {
    public class EventType {
        public static final String sendDesiginCardSuccess = "sendDesiginCardSuccess"; //发送设计卡片成功
    }
    public String data;
    public String eventType;


}
