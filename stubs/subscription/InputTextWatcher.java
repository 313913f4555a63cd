// Stands in for the Reactive Streams Subscription under the shrunk name that the first commit calls it
// by (subscription.InputTextWatcher).
package subscription;

public interface InputTextWatcher {
    void request(long n);

    void cancel();
}
