/*
 * Contract for dispatching an async request along with an argument and a listener.
 */
package app.async;

import listener.DispatchListener;
import request.AsyncRequest;

public interface RequestDispatcher {
    void dispatch(AsyncRequest<?> request, Object arg, DispatchListener listener);
}
