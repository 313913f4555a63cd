/*
 * Lists red envelope operation kinds, from sending to opening results.
 */
package com.raltedex.live.module.red_envelope.constant;

public enum RedEnvelopeOperateType
{
    SEND,/*发送*/
    RECORD,
    COUNT_DOWN,
    OPEN,/*开启*/
    OPEN_RESULT
}
