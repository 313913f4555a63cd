// Stand-in for the Aliyun player SDK's InfoCode (see IPlayer).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
