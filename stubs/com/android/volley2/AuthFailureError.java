// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its auth failure.
package com.android.volley2;

public class AuthFailureError extends com.android.volley.AuthFailureError {

    public AuthFailureError(com.android.volley.AuthFailureError cause) {
        super(cause.getMessage(), cause);
    }
}
