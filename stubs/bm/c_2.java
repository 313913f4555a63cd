// Stands in for RxJava 2's Flowable under the shrunk name that the first commit calls it by (bm.c_2,
// with its methods' shrunk names: c = create, o = subscribeOn, h = observeOn, q = throttleFirst,
// m = subscribe, g = map, j = subscribe with no consumer); it hands on to io.reactivex.Flowable. Sources emit through dialog.AgreementDialog.
package bm;

import dialog.AgreementDialog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

public class c_2<T> {
    /** Raw, as the shrunk code passes its emitters on without their type arguments. */
    @SuppressWarnings("rawtypes")
    public interface OnSubscribe {
        void subscribe(AgreementDialog emitter) throws Exception;
    }

    private final Flowable<T> flowable;

    private c_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    @SuppressWarnings("unchecked")
    public static <T> c_2<T> c(OnSubscribe source, BackpressureStrategy mode) {
        return new c_2<>(Flowable.create(e -> source.subscribe(new AgreementDialog<T>() {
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

    /** Typed by the caller: the shrunk code lost the type arguments that it chained with. */
    @SuppressWarnings("unchecked")
    public <R> c_2<R> o(Scheduler scheduler) {
        return new c_2<>((Flowable<R>) flowable.subscribeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public <R> c_2<R> h(Scheduler scheduler) {
        return new c_2<>((Flowable<R>) flowable.observeOn(scheduler));
    }

    @SuppressWarnings("unchecked")
    public <R> c_2<R> q(long window, TimeUnit unit) {
        return new c_2<>((Flowable<R>) flowable.throttleFirst(window, unit));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m(Subscriber subscriber) {
        flowable.subscribe(subscriber);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void subscribe(Subscriber subscriber) {
        flowable.subscribe(subscriber);
    }

    public <R> c_2<R> g(io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        return new c_2<>(flowable.map(mapper));
    }

    public void j() {
        flowable.subscribe();
    }
}
