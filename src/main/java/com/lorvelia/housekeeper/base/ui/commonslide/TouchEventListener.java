/*
 * Touch callbacks an implementer can override one at a time; each default returns false, leaving
 * the event unhandled.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

import android.view.MotionEvent;

public interface TouchEventListener {
    default boolean dispatchTouchEvent(MotionEvent event){return false;};
    default boolean onTouchEvent(MotionEvent event){return false;};
    default boolean onInterceptTouchEvent(MotionEvent event){return false;};
}
