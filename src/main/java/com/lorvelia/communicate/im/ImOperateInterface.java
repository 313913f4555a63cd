/*
 * Kept from shrinking; receives named events, each with a string parameter.
 */
package com.lorvelia.communicate.im;

import androidx.annotation.Keep;

@Keep
public interface ImOperateInterface  {

    void processEvent(String event,String param);

}
