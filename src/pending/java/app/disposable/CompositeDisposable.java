/*
 * Collects disposables so they can be disposed together; once disposed, it holds nothing and
 * disposes anything added later at once. A volatile flag allows a lock-free early exit, and every
 * change to the list is rechecked under the instance lock.
 */
package app.disposable;

import rx.RxDisposable;

import checks.Preconditions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements RxDisposable, DisposableContainer {

    /**
     * Created on the first add and set back to null by dispose.
     */
    List<RxDisposable> disposables;

    volatile boolean disposed;

    @Override
    public boolean delete(RxDisposable disposable) {
        Preconditions.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            // A missing list or an item not in it both report false, and delete never disposes the
            // item.
            List<RxDisposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean add(RxDisposable disposable) {
        Preconditions.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<RxDisposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<RxDisposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the item is disposed instead of
        // being kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(RxDisposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    void disposeAll(List<RxDisposable> disposables) {
        if (disposables == null) {
            return;
        }
        List<Throwable> errors = null;
        // Every item gets its dispose call even if earlier ones throw; fatal errors rethrow at
        // once, others are gathered.
        for (RxDisposable rxDisposable : disposables) {
            try {
                rxDisposable.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }

                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single failure is rethrown alone, two or more are wrapped in one
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }

    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<RxDisposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag is set and the list detached under the lock, then the items are disposed
            // outside it, so a concurrent add sees the flag and disposes its own item.
            disposed = true;
            ds = disposables;
            disposables = null;
        }
        disposeAll(ds);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
