// Stand-in for com.android.volley2, a renamed fork of Volley that no registry serves: its queue factory: a queue over
// Volley's disk cache and HttpURLConnection network.
package com.android.volley2.a;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley2.h;

import java.io.File;

public class i {

    public static h a(Context context) {
        return new h(new DiskBasedCache(new File(context.getCacheDir(), "volley2")), new BasicNetwork(new HurlStack()));
    }
}
