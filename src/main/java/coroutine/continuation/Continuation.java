/*
 * Callback interface that exposes a coroutine context and receives a resumption result.
 */
package coroutine.continuation;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);

}
