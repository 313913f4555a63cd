/*
 * Callback that receives a RemoteEvent delivered to a subscribed event name.
 */
package com.lorvelia.communicate.basic.event;

public interface EventListener{
    /**
     * 对应EventName的广播
     * @param event
     */
    void onNotify(RemoteEvent event);
}
