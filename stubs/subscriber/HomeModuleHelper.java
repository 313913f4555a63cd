// Stands in for the Reactive Streams Subscriber under the shrunk name that the first commit calls it
// by (subscriber.HomeModuleHelper); a Flowable hands its Subscription on as an InputTextWatcher.
package subscriber;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import subscription.InputTextWatcher;

public interface HomeModuleHelper<T> extends Subscriber<T> {
    void onSubscribe(InputTextWatcher subscription);

    @Override
    default void onSubscribe(Subscription s) {
        onSubscribe(new InputTextWatcher() {
            @Override
            public void request(long n) {
                s.request(n);
            }

            @Override
            public void cancel() {
                s.cancel();
            }
        });
    }
}
