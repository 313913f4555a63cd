/*
 * Gathers a name, a data object and the jsapi flag through setters that each return the same
 * builder, so the calls chain. Each post builds a new WebMethodEvent from the values held at that
 * moment and leaves the builder unchanged. The builder can therefore be posted again, or changed
 * between posts. Name and data stay null unless set.
 */
package com.lorvelia.housekeeper.commentsdk.event;

import app.lib.event.bus.EventDispatcher;

/**
 * Fluent builder; post() sends a WebMethodEvent on the app's event bus with whatever values are
 * set, jsapi false by default.
 */
public class WebMethodEventBuilder {
    private boolean jsapi = false;
    private String name;
    private Object data;

    /**
     * Returns a fresh builder on each call, so every chain starts from the defaults.
     */
    public static WebMethodEventBuilder builder() {
        return new WebMethodEventBuilder();
    }

    public WebMethodEventBuilder setJsapi(boolean jsapi) {
        this.jsapi = jsapi;
        return this;
    }

    public WebMethodEventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public WebMethodEventBuilder setData(Object data) {
        this.data = data;
        return this;
    }

    public void post() {
        EventDispatcher.getDefault().post(new WebMethodEvent(jsapi, name, data));
    }

    public static class WebMethodEvent {
        public static final String JSAPI = "jsapi";
        public static final String METHOD_NAME = "methodName";
        public static final String DATA = "data";
        public boolean jsapi = false;
        public String name;
        public Object data;

        public WebMethodEvent() {

        }

        public WebMethodEvent(boolean jsapi, String name, Object data) {
            this.jsapi = jsapi;
            this.name = name;
            this.data = data;
        }

        /**
         * Leaves jsapi at its false default.
         */
        public WebMethodEvent(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }

}
