/*
 * Contract for the remote API registry: register a binder under an alias together with its process
 * name, look it up by alias, and remove it. CommonDispatcher is the implementation used by
 * ApiDispatcher.
 */
package com.lorvelia.communicate.basic.dispatcher;

import android.os.IBinder;
import android.os.RemoteException;

import com.lorvelia.communicate.basic.bean.BinderInfo;

/**
 * Api服务请求的统一中心
 */
public interface IApiDispatcher {
    /**
     * 返回目标Api中心
     */
    BinderInfo getTargetApiBinderLocked(String intfAlias) throws RemoteException;

    /**
     * 注册目标Api中心
     */
    void registerRemoteApiLocked(String intfAlias, String process, IBinder binder) throws RemoteException;

    void unregisterRemoteApiLocked(String clzName) throws RemoteException;
}
