// Stands in for RxJava 2's FlowableEmitter under the shrunk name that the first commit calls it by
// (dialog.AgreementDialog; a = onError). bm.c_2's sources emit through it.
package dialog;

public interface AgreementDialog<T> {
    void onNext(T value);

    void onError(Throwable error);

    void a(Throwable error);
}
