package com.lorvelia.api.entity.msg;

/**
 * A read record of the message centre's push list, kept on the device: the read message's time (seconds).
 */
public class TMsgDBPushData {
    private long time;

    public TMsgDBPushData(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
