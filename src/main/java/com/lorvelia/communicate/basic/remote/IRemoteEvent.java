/*
 * Contract for subscribing an EventListener to an event named by a class or a string, and for
 * removing it.
 */
package com.lorvelia.communicate.basic.remote;

import com.lorvelia.communicate.basic.event.EventListener;

public interface IRemoteEvent {
    void bindEvent(Class<?> eventClass, EventListener eventMsg);
    void unbindEvent(Class<?> className);
    void bindEvent(String eventClass, EventListener eventMsg);
    void unbindEvent(String className);
}
