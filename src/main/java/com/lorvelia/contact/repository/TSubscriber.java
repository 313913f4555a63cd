/*
 * Adapts a Reactive Streams subscriber to two callbacks: each item goes to onSuccess, and an error
 * goes to onFail as its message only. onNext and onError are final, so subclasses override
 * onSuccess and optionally onFail.
 */
package com.lorvelia.contact.repository;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class TSubscriber<T> implements Subscriber<T> {
    @Override
    public void onSubscribe(Subscription subscription) {
        // Long.MAX_VALUE means unbounded demand in Reactive Streams, so the publisher never waits
        // for further requests.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void onError(Throwable t) {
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

    /**
     * Returns a subscriber that ignores both items and errors, for callers that only need the
     * subscription to run.
     */
    public static <T> TSubscriber<T> creator() {
        return new TSubscriber<T>() {
            @Override
            public void onSuccess(Object o) {

            }
        };
    }
}
