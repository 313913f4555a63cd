// Stand-in for the Aliyun player SDK's AliListPlayer: a player over a list of urls, each under its uid.
package com.aliyun.player;

public interface AliListPlayer extends AliPlayer {
    void addUrl(String url, String uid);

    void moveTo(String uid);

    void setPreloadCount(int count);
}
