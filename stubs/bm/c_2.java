// Stands in for RxJava 2's Flowable under the shrunk name that the first commit calls it by (bm.c_2,
// with its methods' shrunk names: c = create, o = subscribeOn, h = observeOn, q = throttleFirst,
// m = subscribe); it hands on to io.reactivex.Flowable. The emitter's a(...) is onError.
package bm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

public class c_2<T> {
    public interface Emitter<T> {
        void onNext(T value);

        void onError(Throwable error);

        void a(Throwable error);
    }

    public interface OnSubscribe<T> {
        void subscribe(Emitter<T> emitter) throws Exception;
    }

    private final Flowable<T> flowable;

    private c_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public static <T> c_2<T> c(OnSubscribe<T> source, BackpressureStrategy mode) {
        return new c_2<>(Flowable.create(e -> source.subscribe(new Emitter<T>() {
            @Override
            public void onNext(T value) {
                e.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
            }

            @Override
            public void a(Throwable error) {
                e.onError(error);
            }
        }), mode));
    }

    public c_2<T> o(Scheduler scheduler) {
        return new c_2<>(flowable.subscribeOn(scheduler));
    }

    public c_2<T> h(Scheduler scheduler) {
        return new c_2<>(flowable.observeOn(scheduler));
    }

    public c_2<T> q(long window, TimeUnit unit) {
        return new c_2<>(flowable.throttleFirst(window, unit));
    }

    public void m(Subscriber<? super T> subscriber) {
        flowable.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super T> subscriber) {
        flowable.subscribe(subscriber);
    }
}
