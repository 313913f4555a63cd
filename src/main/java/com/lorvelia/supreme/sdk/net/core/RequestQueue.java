/*
 * Holds a group's pending requests in first-in, first-out order, the callbacks keyed by each
 * request's id, and a queue of requests recorded as finished. GroupManager polls the pending queue
 * and looks up callbacks by the id carried in each response.
 */
package com.lorvelia.supreme.sdk.net.core;

import com.lorvelia.supreme.sdk.net.RequestParams;

import app.netsdk.RequestDispatcher;

import netcallback.ErrorCallback;

import util.CallbackTypes;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

class RequestQueue {

    private Queue<RequestParams> pendingRequests;
    private Queue<RequestParams> finishedRequests;
    private Map<UUID, ErrorCallback> callbacks;

    private RequestQueue() {
        pendingRequests = new ArrayDeque<>();
        finishedRequests = new ArrayDeque<>();
        callbacks = new HashMap<>();
    }

    public static RequestQueue create() {
        RequestQueue queue = new RequestQueue();
        return queue;
    }


    /**
     * Only ids with a stored callback are cancelled through the dispatcher; requests queued
     * without a callback are just dropped from the pending queue.
     */
    public void clear() {
        for (Map.Entry<UUID, ErrorCallback> item : callbacks.entrySet()) {
            RequestDispatcher.getInstance().cancel(item.getKey());
        }
        pendingRequests.clear();
        callbacks.clear();
        finishedRequests.clear();
    }

    public void removeCallback(UUID requestId) {
        callbacks.remove(requestId);
    }

    public int size() {
        return pendingRequests.size();
    }

    public ErrorCallback getCallback(UUID requestId) {
        return callbacks.get(requestId);
    }

    //从头部开始
    public RequestParams pollNext() {
        // Returns null once the queue is empty, which is what ends GroupManager's drain loops.
        return pendingRequests.poll();
    }

    /**
     * 添加到队列尾部，已在队列中则返回 false
     */
    public boolean add(RequestParams request, ErrorCallback callback) {
        // Duplicates are found through RequestParams.equals, and a duplicate keeps its first
        // callback. The back type is derived from the callback only when the request has none yet,
        // and a null callback is not stored.
        if (pendingRequests.contains(request)) {
            return false;
        }
        pendingRequests.add(request);
        if (request.getBackType() == null) {
            request.setBackType(CallbackTypes.resolveType(callback));
        }
        if (callback != null) {
            callbacks.put(request.getRequestId(), callback);
        }
        return true;
    }

    public boolean addFinished(RequestParams request) {
        return finishedRequests.add(request);
    }


}
