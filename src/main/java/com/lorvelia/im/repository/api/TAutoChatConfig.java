/*
 * Holds the auto-chat settings and the per-reply flags that TAutoChatManager reads to decide
 * whether to keep chatting and how many seconds to wait. It is filled both locally and from server
 * replies.
 */
package com.lorvelia.im.repository.api;

import java.io.Serializable;

public class TAutoChatConfig implements Serializable {
    private boolean autoChat;
    /**
     * Seconds to wait when the manager's pauseAndSleep restarts the loop.
     */
    private float chatSleepTime;

    /**
     * Reply flag posted as the bottom-input event's value when
     * DecorationQuotation.isDesignerConsultantRobot() is true.
     */
    private boolean isFinish;
    private boolean isStop;

    // 最后执行后等待的时间
    private float sendInterval = 4;
    /**
     * When a reply carries a value above zero, it replaces the send interval as the delay before
     * the next start. Zero or less falls back to the interval.
     */
    private float nextRequestTime;

    public float getChatSleepTime() {
        return chatSleepTime;
    }

    public float getNextRequestTime() {
        return nextRequestTime;
    }

    public float getSendInterval() {
        return sendInterval;
    }

    public boolean isAutoChat() {
        return autoChat;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setAutoChat(boolean autoChat) {
        this.autoChat = autoChat;
    }

    public void setChatSleepTime(float chatSleepTime) {
        this.chatSleepTime = chatSleepTime;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setNextRequestTime(float nextRequestTime) {
        this.nextRequestTime = nextRequestTime;
    }

    public void setSendInterval(float sendInterval) {
        this.sendInterval = sendInterval;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * Omits isFinish and isStop.
     */
    @Override
    public String toString() {
        return "TAutoChatConfig{" +
                "autoChat=" + autoChat +
                ", chatSleepTime=" + chatSleepTime +
                ", sendInterval=" + sendInterval +
                ", nextRequestTime=" + nextRequestTime +
                '}';
    }
}
