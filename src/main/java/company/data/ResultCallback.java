/*
 * Two-method callback: onSuccess carries the typed result and onFail carries a message string.
 */
package company.data;

public interface ResultCallback<D> {

    void onSuccess(D t);
    void onFail(String msg);

}
