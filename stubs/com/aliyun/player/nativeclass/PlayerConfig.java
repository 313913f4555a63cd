// Stand-in for the Aliyun player SDK's PlayerConfig (see IPlayer).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mReferrer;
}
