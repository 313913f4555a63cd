/*
 * Runs a group of network requests for one lifecycle host: callers queue RequestParams with
 * callbacks into a RequestQueue, and start() drains that queue, either all at once on io threads
 * or one after another on a single io thread. Each request goes through buildRequest, which
 * executes it synchronously through RequestDispatcher and calls onPrepare on the worker thread.
 * Results then move to the main thread, where onRequestComplete detaches the group from its host
 * and dispatchCallback calls onSuccess or onError and then onEnd. The running, paused and
 * cancelled flags are shared between callers and the drain loop, and they decide whether a start
 * call does any work.
 */
package com.lorvelia.supreme.sdk.net.core;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import netcallback.ApiCallback;
import netcallback.ErrorCallback;
import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.RequestParams;
import com.lorvelia.supreme.sdk.net.Response;


import app.netsdk.LifecycleRequestManager;
import app.netsdk.RequestDispatcher;

import netlog.Logger;

/**
 * description:分组请求管理
 */

public class GroupManager {
    private static final String TAG = GroupManager.class.getSimpleName();

    /**
     * SERIAL runs the queue in order on one io thread, each request waiting for the previous one;
     * PARALLEL hands every request to its own io-scheduler task.
     */
    public enum Method {
        SERIAL,
        PARALLEL
    }

    /**
     * Set back to PARALLEL by every enqueue method in this class.
     */
    private Method executionMethod = Method.PARALLEL;

    private RequestQueue requestQueue;

    /**
     * Passed to the dispatcher as its retry count for every request; zero unless setMaxRequests
     * was called.
     */
    private int maxRequests = 0;

    /**
     * True from start() until the drain loop has polled an empty queue, and it blocks a second
     * drain in the meantime.
     */
    private boolean running = false;
    private boolean cancelled = false;
    private boolean paused = false;
    private boolean stopped = false;

    /**
     * Cleared after the first response arrives, so the group is removed from its host only once.
     */
    private LifecycleRequestManager host;

    public GroupManager(LifecycleRequestManager host) {
        this.host = host;
        this.requestQueue = RequestQueue.create();
    }

    /**
     * Called from buildRequest on the thread that executes the request. If onPrepare throws, the
     * callback is removed first, so the later dispatchCallback for the same response finds none
     * and onSuccess is never called; onError with the exception message and onEnd are posted to
     * the main thread instead.
     */
    private void dispatchPrepare(Response response) {
        ErrorCallback callback = requestQueue.getCallback(response.getRequestId());
        if (callback == null) return;
        if (response.isSuccess()) {
            try {
                if (callback instanceof ResponseCallback) {
                    ((ResponseCallback) callback).onPrepare(response.getData());
                } else if (callback instanceof ApiCallback) {
                    ((ApiCallback) callback).onPrepare(response.getData(), response.getExtraCode());
                }
            } catch (Exception e) {
                requestQueue.removeCallback(response.getRequestId());
                Observable.just(e.getMessage())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onError(new ApiError(s));
                                callback.onEnd();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * Runs on the main thread for each response that was not cancelled. A success calls onSuccess,
     * subject to the null-data rule below, and drops the callback; a failure whose code is not -2
     * calls onError and records the request as finished; a failure with code -2 skips onError.
     * Every path that does not throw ends with onEnd.
     */
    private void dispatchCallback(Response response) {
        ErrorCallback callback = requestQueue.getCallback(response.getRequestId());
        if (callback == null) return;
        try {
            Logger.log(TAG, "doCallback ----> " + response.getRequestId().toString());
            if (response.isSuccess()) {
                // 数据为空且回调选择忽略空数据时不回调 onSuccess
                if (response.getData() != null || !callback.onSuccessNull()) {
                    if (callback instanceof ResponseCallback) {
                        ((ResponseCallback) callback).onSuccess(response.getData());
                    } else if (callback instanceof ApiCallback) {
                        ((ApiCallback) callback).onSuccess(response.getData(), response.getExtraCode());
                    }
                }
                requestQueue.removeCallback(response.getRequestId());
            } else if (response.getCode() != -2) {

                callback.onError(new ApiError(response.getCode(), response.getMessage()));

                requestQueue.addFinished(response.getRequestParams());
            }
            callback.onEnd();
        } catch (Exception e) {
            // A callback that throws gets onError with its message, or "Exception" when the
            // message is empty, posted to the main thread; onEnd is not called on this path.
            String message = e.getMessage();
            if (TextUtils.isEmpty(message)) {
                message = "Exception";
            }
            Observable.just(message).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            callback.onError(new ApiError(s));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("", "http 270,error=" + throwable);
                        }
                    });

        }
    }

    /**
     * Runs on the thread that calls it and waits for the dispatcher's result. The params are
     * attached to the response so dispatchCallback can record a failure later; a cancelled
     * response returns before any prepare step or bookkeeping.
     */
    private Response buildRequest(RequestParams params) {
        Response response = RequestDispatcher.getInstance()
                .setRetryCount(maxRequests)
                .setLogEnabled(stopped)
                .execute(params);

        response.setRequestParams(params);

        if (response.isCancelled()) {
            return response;
        }
        if (response.isSuccess()) {
            dispatchPrepare(response);
        } else {
            requestQueue.addFinished(params);
        }
        return response;
    }

    /**
     * In parallel mode several responses share one group: the first one, even a cancelled one,
     * removes the group from its host, and later ones see host as null.
     */
    private void onRequestComplete(final Response response) {
        if (host != null) {
            host.removeGroup(this);
            host = null;
        }

        if (response.isCancelled()) {
            return;
        }
        dispatchCallback(response);
    }

    /**
     * 添加到队列
     *
     * @param params   请求参数
     * @param callback 请求结果回调
     */
    public GroupManager addResponseRequest(RequestParams params, ResponseCallback callback) {
        // Only queues; start(), execute() or enqueue() must follow for the request to run.
        return enqueueRequest(params, callback);
    }

    public GroupManager enqueueRequest(RequestParams params, ResponseCallback callback) {
        cancelled = false;
        executionMethod = Method.PARALLEL;
        requestQueue.add(params, callback);
        return this;
    }


    /**
     * 添加到队列
     */
    /** A list request whose callback is also given the total count (the response's extra code). */
    public GroupManager requestWithTotal(RequestParams params, ApiCallback callback) {
        // Like enqueueRequest, this only queues; nothing runs until a start method is called.
        return enqueueApiRequest(params, callback);
    }

    public GroupManager addPageRequest(RequestParams params, ApiCallback callback) {
        return enqueueApiRequest(params, callback);
    }

    public GroupManager enqueueApiRequest(RequestParams params, ApiCallback callback) {
        cancelled = false;
        executionMethod = Method.PARALLEL;
        requestQueue.add(params, callback);
        return this;
    }


    /**
     * 取消所有。
     */
    public void cancelAll() {
        // Stops a running drain loop after its current request, because the loop checks cancelled
        // before each poll; the next enqueue clears the flag.
        cancelled = true;
        requestQueue.clear();
    }

    /**
     * 同步请求
     */
    public <T> Response<T> request(RequestParams params) {
        // Bypasses the queue: the request runs on the caller's thread and its response is returned
        // directly, with no onRequestComplete step.
        return buildRequest(params);
    }

    /** Starts the queued requests, as execute() does. */
    public void enqueue() {
        start();
    }

    /**
     * Synchronized so two callers cannot both pass the running check and start two drain loops. A
     * paused group returns without touching running, so unpausing alone starts nothing and start
     * must be called again.
     */
    public synchronized void start() {
        if (paused) return;

        if (running) return;
        running = true;
        if (executionMethod == Method.SERIAL) {
            startSerial();
        } else if (executionMethod == Method.PARALLEL) {
            startParallel();
        }
    }

    /**
     * The source has no subscribeOn, so its polling loop runs on the calling thread and finishes
     * before any response arrives, clearing running at once. flatMap moves each request onto an io
     * thread, and responses reach onRequestComplete on the main thread in completion order, not
     * queue order.
     */
    public void startParallel() {

        if (paused) {
            running = false;
            return;
        }
        // An empty queue clears running here, because the loop below would never run to clear it.
        if (requestQueue.size() <= 0) {
            running = false;
            return;
        }

        final Observable<RequestParams> source = Observable.create(new ObservableOnSubscribe<RequestParams>() {
            @Override
            public void subscribe(ObservableEmitter<RequestParams> e) {

                //遍历并发请求
                RequestParams params = requestQueue.pollNext();
                while (params != null && !cancelled) {
                    e.onNext(params);
                    params = requestQueue.pollNext();
                }

                running = false;
            }
        });

        source.flatMap(new Function<RequestParams, ObservableSource<Response>>() {
            @Override
            public ObservableSource<Response> apply(final RequestParams params) throws Exception {
                return Observable.just(params).subscribeOn(Schedulers.io())
                        .map(new Function<RequestParams, Response>() {
                            @Override
                            public Response apply(RequestParams o) throws Exception {
                                return buildRequest(o);
                            }
                        });
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                onRequestComplete(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });


    }

    /**
     * The whole loop runs on one io thread, and map executes each request inline before the next
     * poll. Requests therefore run in queue order, one at a time, and running stays true until the
     * last one finishes; a request queued meanwhile is picked up by the same loop.
     */
    public void startSerial() {
        if (paused) {
            running = false;
            return;
        }
        if (requestQueue.size() <= 0) {
            running = false;
            return;
        }

        final Observable<RequestParams> source = Observable.create(new ObservableOnSubscribe<RequestParams>() {
            @Override
            public void subscribe(ObservableEmitter<RequestParams> e) {
                RequestParams params = requestQueue.pollNext();
                while (params != null && !cancelled) {
                    e.onNext(params);
                    params = requestQueue.pollNext();
                }

                running = false;
            }
        });

        source.subscribeOn(Schedulers.io())
                .map(new Function<RequestParams, Response>() {

                    @Override
                    public Response apply(RequestParams o) {
                        return buildRequest(o);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response>() {
            @Override
            public void accept(Response response) throws Exception {
                onRequestComplete(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    /**
     * The forms in which the app's callers queue a request: each queues it with its callback (a
     * ResponseCallback or an ApiCallback) and starts the group; a start chained after it finds the
     * queue drained and does nothing.
     */
    public GroupManager addRequest(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager request(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager newCall(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager call(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager enqueue(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager send(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager bind(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager execute(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager add(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager prepare(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager post(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager postWithRow(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager submit(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager requestWithIndex(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager download(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager sendWithCode(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager bindApi(RequestParams params, ErrorCallback callback) {
        return enqueueAndStart(params, callback);
    }

    public GroupManager execute(RequestParams params) {
        return enqueueAndStart(params, null);
    }

    /**
     * Shared by all the queue-and-start forms above. With a null callback the request still runs,
     * but no callback is stored, so no result is dispatched.
     */
    private GroupManager enqueueAndStart(RequestParams params, ErrorCallback callback) {
        cancelled = false;
        executionMethod = Method.PARALLEL;
        requestQueue.add(params, callback);
        start();
        return this;
    }

    /**
     * The forms in which callers start the group.
     */
    public void execute() {
        start();
    }

    public void ensureConfig() {
        start();
    }

    public void send() {
        start();
    }

    /**
     * Takes effect for requests that reach buildRequest after this call.
     */
    public GroupManager setMaxRequests(int count) {
        this.maxRequests = count;
        return this;
    }


    /**
     * Checked only when a start method runs; a drain loop already going keeps polling.
     */
    public GroupManager setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

}
