package com.lorvelia.api.entity.msg;

/**
 * A read record of the message centre's ad list, kept on the device: the read message's time (seconds).
 */
public class TMsgDBAdData {
    private long time;

    public TMsgDBAdData(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
