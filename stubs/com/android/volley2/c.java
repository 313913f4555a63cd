// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its retry policy (Volley's DefaultRetryPolicy).
package com.android.volley2;

import com.android.volley.DefaultRetryPolicy;

public class c extends DefaultRetryPolicy {

    public c(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
