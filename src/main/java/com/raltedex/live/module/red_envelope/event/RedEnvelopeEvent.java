/*
 * Carries one red envelope notification: what happened, the envelope it concerns, and an extra
 * string that the code here does not interpret.
 */
package com.raltedex.live.module.red_envelope.event;

import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;

public class RedEnvelopeEvent
{
    public EventType type;
    public LiveRoomRedEnvelopeModel model;
    /**
     * Only extra is final, so listeners may still reassign type and model after the event is
     * built.
     */
    public final String extra;

    public RedEnvelopeEvent(EventType type, LiveRoomRedEnvelopeModel model, String extra)
    {
        this.type = type;
        this.model = model;
        this.extra = extra;
    }

    public enum EventType
    {
        SEND_SHOW,/*发送窗体显示*/
        SEND_DISMISS,/*发送窗体消失*/
        SEND_SUCCESS,/*红包发送成功*/
        COUNT_DOWN_OVER, /*倒计时结束事件*/
        OPEN_SUCCESS, /*打开红包成功事件*/
        WATCH_OPEN_RESULT/*可以查看打开结果事件*/
    }
}
