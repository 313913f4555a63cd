// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its error, with the
// network response as g and the fork's business-error text netError.
package com.android.volley2;

public class VolleyError extends com.android.volley.VolleyError {

    public final g networkResponse;
    public String netError;
    private final String message;

    public VolleyError(String message, g response) {
        super(response);
        this.networkResponse = response;
        this.message = message;
    }

    /** A plain Volley error (timeout, no connection, HTTP error), with its response if it had one. */
    public VolleyError(com.android.volley.VolleyError cause) {
        super(cause);
        this.networkResponse = cause.networkResponse == null ? null : new g(cause.networkResponse);
        this.message = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName();
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getNetworkTimeMs() {
        return getCause() instanceof com.android.volley.VolleyError
                ? ((com.android.volley.VolleyError) getCause()).getNetworkTimeMs() : super.getNetworkTimeMs();
    }
}
