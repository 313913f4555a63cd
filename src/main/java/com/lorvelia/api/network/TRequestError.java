/*
 * Wraps a TErrorResult in a VolleyError, using its data as the message and keeping the full result
 * for error handlers.
 */
package com.lorvelia.api.network;

import com.android.volley.VolleyError;

public class TRequestError extends VolleyError {

    public TErrorResult errorResult;
    public TRequestError(TErrorResult result) {
        super(result.getData());
        errorResult=result;
    }

}
