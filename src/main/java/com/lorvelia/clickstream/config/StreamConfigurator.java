package com.lorvelia.clickstream.config;

import android.content.Context;

import com.lorvelia.clickstream.StreamManager;
import com.lorvelia.housekeeper.R;

/**
 * Points the manager at the click-stream server: the "server_url" setting of the "clickstream"
 * preferences, else the clickstream_server_url string.
 */
public final class StreamConfigurator {

    private StreamConfigurator() {
    }

    public static void init(StreamManager manager) {
        Context context = manager.getContext();
        String url = context.getSharedPreferences("clickstream", Context.MODE_PRIVATE)
                .getString("server_url", null);
        manager.setServerUrl(url != null ? url : context.getString(R.string.clickstream_server_url));
    }
}
