package app.disposable;

import rx.RxDisposable;

/**
 * Ownership passes to the container on add: a rejected item is disposed at once, and remove
 * disposes only items the container actually held.
 */
public interface DisposableContainer {

    /**
     * Add a disposable to this container or dispose it if the container has been disposed.
     *
     * @param d the disposable to add.
     * @return true if successful, false if this container has been disposed.
     */
    boolean add(RxDisposable d);

    /**
     * Removes and disposes the given disposable if it is part of this container.
     *
     * @param d the disposable to remove and dispose, not null
     * @return true if the operation was successful
     */
    boolean remove(RxDisposable d);

    /**
     * Removes (but does not dispose) the given disposable if it is part of this container.
     *
     * @param d the disposable to remove, not null
     * @return true if successful, false if this container was disposed or the disposable
     * was already removed.
     */
    boolean delete(RxDisposable d);

}
