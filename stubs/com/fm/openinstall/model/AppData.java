// Stand-in for the OpenInstall attribution SDK's install data (com.fm.openinstall, not served): the
// channel and the custom data the install link carried.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
