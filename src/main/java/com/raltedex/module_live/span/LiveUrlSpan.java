/*
 * Foreground color span used to color links in live messages.
 */
package com.raltedex.module_live.span;

import android.text.style.ForegroundColorSpan;

import com.raltedex.live.R;

public class LiveUrlSpan extends ForegroundColorSpan {
    public LiveUrlSpan(int color) {
        super(color);
    }

    /**
     * Defaults to the live_msg_url color resource.
     */
    public LiveUrlSpan() {
        this(com.sd.lib.utils.v.e_2.b().getColor(R.color.live_msg_url));
    }
}
