/*
 * Wraps a ServiceConnection with a use count that starts at 1 for its first holder. increaseRef
 * and decreaseRef adjust the count without bounds or locking, and getRefCount reports the current
 * value.
 */
package com.lorvelia.communicate.basic.bean;

import android.content.ServiceConnection;

import androidx.annotation.Keep;

@Keep
public class ConnectionBean {

    private ServiceConnection serviceConnection;
    private int refCount;

    public ConnectionBean(ServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
        this.refCount = 1;
    }

    public void decreaseRef() {
        refCount--;
    }

    public int getRefCount() {
        return refCount;
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public void increaseRef() {
        refCount++;
    }

}
