/*
 * Runs each subclass's init from the constructor, before the subclass's own field initializers.
 */
package viewmodel;

public abstract class BaseViewModel<T> implements Initializer<T> {
    public BaseViewModel() {
        init();
    }
}
