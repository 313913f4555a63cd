/*
 * Holds a gonghao number, an avatar URL read from touxiang_url, a nick and a showPlatformNps flag,
 * converting values on read.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 业主的工长信息
 */
public class TNewHomePersonInfo implements Serializable {
    private long gonghao;//工号
    @SerializedName("touxiang_url")
    private String headUrl;//头像
    private String nick;//昵称
    private boolean showPlatformNps;

    /**
     * The value is stored as a long but returned through String.valueOf, so an absent value reads
     * "0", not null.
     */
    public String getGonghao() {
        return String.valueOf(gonghao);
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNick() {
        return nick;
    }

    public boolean getShowPlatformNps() {
        return showPlatformNps;
    }

    /**
     * Returns the same value as getShowPlatformNps; isShowPlatformNpsInt gives 1 for true and 0
     * for false. With no setter here, the flag stays false unless deserialization sets it.
     */
    public boolean isShowPlatformNps() {
        return showPlatformNps;
    }

    public int isShowPlatformNpsInt() {
        return showPlatformNps?1:0;
    }

    public void setGonghao(long gonghao) {
        this.gonghao = gonghao;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
