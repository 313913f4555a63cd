package com.lorvelia.clickstream.config;

import android.content.Context;

import com.lorvelia.clickstream.StreamManager;
import com.lorvelia.housekeeper.R;

/**
 * Points the manager at the click-stream server: the supreme.host.clickstream setting (read as
 * DefaultNetConfig reads its hosts), else the clickstream_server_url string.
 */
public final class StreamConfigurator {

    private StreamConfigurator() {
    }

    public static void init(StreamManager manager) {
        Context context = manager.getContext();
        manager.setServerUrl(System.getProperty("supreme.host.clickstream",
                context.getString(R.string.clickstream_server_url)));
    }
}
