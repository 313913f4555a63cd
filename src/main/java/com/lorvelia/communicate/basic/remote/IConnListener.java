/*
 * Notified when the dispatcher service binding is established or lost.
 */
package com.lorvelia.communicate.basic.remote;

public interface IConnListener {
    void connected();

    void disconnected();
}
