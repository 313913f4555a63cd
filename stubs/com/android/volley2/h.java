// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its request queue, Volley's
// RequestQueue whose delivery calls a volley2 request's deliverFinally once its answer is delivered.
package com.android.volley2;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;

public class h extends com.android.volley.RequestQueue {

    public h(Cache cache, Network network) {
        super(cache, network, 4, new FinallyDelivery(new ExecutorDelivery(new Handler(Looper.getMainLooper()))));
    }

    /** Starts the queue's dispatchers. */
    public void a() {
        start();
    }

    /** Stops them. */
    public void b() {
        stop();
    }

    private static class FinallyDelivery implements ResponseDelivery {
        private final ResponseDelivery delivery;

        FinallyDelivery(ResponseDelivery delivery) {
            this.delivery = delivery;
        }

        @Override
        public void postResponse(com.android.volley.Request<?> request, Response<?> response) {
            postResponse(request, response, null);
        }

        @Override
        public void postResponse(final com.android.volley.Request<?> request, final Response<?> response, final Runnable runnable) {
            delivery.postResponse(request, response, new Runnable() {
                @Override
                public void run() {
                    if (runnable != null) {
                        runnable.run();
                    }
                    if (!response.intermediate && request instanceof Request) {
                        ((Request<?>) request).deliverFinally();
                    }
                }
            });
        }

        @Override
        public void postError(com.android.volley.Request<?> request, com.android.volley.VolleyError error) {
            postResponse(request, Response.error(error), null);
        }
    }
}
