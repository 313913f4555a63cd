package com.lorvelia.clickstream;

import android.content.Context;

/** Holds the process's one StreamManager. */
public final class StreamFactory {

    private static StreamManager sManager;

    private StreamFactory() {
    }

    public static synchronized StreamManager getManager(Context context) {
        if (sManager == null) {
            sManager = new StreamManager(context.getApplicationContext());
        }
        return sManager;
    }
}
