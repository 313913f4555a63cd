package com.raltedex.live.module.imsdk.wrapper;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

/**
 * Reads an IM SDK message: its voice element, null when it has none.
 */
public class IMMessageWrapper
{
    public final TIMMessage message;
    public final TIMSoundElem soundElem;

    public IMMessageWrapper(TIMMessage message)
    {
        this.message = message;
        TIMSoundElem sound = null;
        for (int i = 0; message != null && i < message.getElementCount(); i++)
        {
            final TIMElem elem = message.getElement(i);
            if (elem instanceof TIMSoundElem)
            {
                sound = (TIMSoundElem) elem;
                break;
            }
        }
        this.soundElem = sound;
    }
}
