package core.kit.app.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Keeps the running requests by tag so that a screen can cancel its own when it closes.
 */
public final class RequestManager
{
    private static final RequestManager INSTANCE = new RequestManager();

    private final Map<String, List<Future<?>>> mRequests = new HashMap<>();

    private RequestManager()
    {
    }

    public static RequestManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * A request about to go out (HttpCallback.onPrepare): LiveHttp keeps it here under its tag as it
     * starts, so nothing more is needed.
     */
    public void addRequest(common.kit.app.http.HttpRequest request)
    {
    }

    public synchronized void add(String tag, Future<?> request)
    {
        if (tag == null)
        {
            return;
        }
        List<Future<?>> list = mRequests.get(tag);
        if (list == null)
        {
            mRequests.put(tag, list = new ArrayList<>());
        }
        list.add(request);
    }

    public synchronized void remove(String tag, Future<?> request)
    {
        final List<Future<?>> list = mRequests.get(tag);
        if (list != null)
        {
            list.remove(request);
            if (list.isEmpty())
            {
                mRequests.remove(tag);
            }
        }
    }

    /**
     * Cancels every running request of the tag; returns how many were cancelled.
     */
    public synchronized int cancelTag(String tag)
    {
        final List<Future<?>> list = mRequests.remove(tag);
        if (list == null)
        {
            return 0;
        }
        for (Future<?> request : list)
        {
            request.cancel(true);
        }
        return list.size();
    }
}
