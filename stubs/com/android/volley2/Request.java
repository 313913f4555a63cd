// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its request base,
// over the served Volley 1.2.1's Request (parse through g/i, errors as volley2 errors, deliverFinally after delivery).
package com.android.volley2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    protected abstract i<T> parseNetworkResponse(g response);

    @Override
    protected final Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result = parseNetworkResponse(new g(response)).response;
        if (needRefresh && result.cacheEntry != null) {
            // the stored copy may still be served while fresh, but each later request refreshes it
            result.cacheEntry.softTtl = 0;
        }
        return result;
    }

    private boolean needRefresh;

    /** A cached answer is delivered first, then the network's (Volley's refresh of a soft-expired entry). */
    public Request<T> setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
        return this;
    }

    @Override
    public final void deliverError(com.android.volley.VolleyError error) {
        deliverError(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
    }

    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    /** Runs on the main thread after the response or the error was delivered (see h's delivery). */
    public void deliverFinally() {
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return super.getBody();
        } catch (AuthFailureError e) {
            throw e;
        } catch (com.android.volley.AuthFailureError e) {
            throw new AuthFailureError(e);
        }
    }
}
