/*
 * Serves requests whose field e is non-zero or whose URI scheme is android.resource, decoding the
 * bitmap with BitmapFactory from the Resources that Utils.m returns and reporting it as loaded
 * from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

class x_2 extends RequestHandler {
    private final Context a;

    x_2(Context context) {
        this.a = context;
    }

    /**
     * When g accepts the options, the resource is decoded once with them and b then adjusts them
     * from fields h and i before the final decode; otherwise only one decode runs.
     */
    private static Bitmap j(Resources resources, int resId, Request request) {
        BitmapFactory.Options options = RequestHandler.d(request);
        if (RequestHandler.g(options)) {
            BitmapFactory.decodeResource(resources, resId, options);
            RequestHandler.b(request.h, request.i, options, request);
        }
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    @Override
    public boolean c(Request request) {
        // A non-zero e is accepted whatever the URI; otherwise the scheme must equal
        // android.resource.
        if (request.e != 0) {
            return true;
        }
        return "android.resource".equals(request.d.getScheme());
    }

    @Override
    public RequestHandler.Result f(Request request, int policy) throws IOException {
        Resources resources = Utils.m(this.a, request);
        return new RequestHandler.Result(j(resources, Utils.l(resources, request), request), Picasso.LoadedFrom.DISK);
    }
}
