package com.lorvelia.im.repository.remote;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber of the IM repositories' streams: asks for every item, hands each to onSuccess, and a
 * failure's message to onFail unless onError is overridden to take the whole Throwable.
 */
public abstract class TSubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable t) {
        onFail(t.getMessage());
    }

    public void onFail(String msg) {
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T bean);

    @Override
    public void onComplete() {
    }

    /** A subscriber that ignores every result and error. */
    public static <T> TSubscriber<T> creator() {
        return new TSubscriber<T>() {
            @Override
            public void onSuccess(T bean) {
            }
        };
    }
}
