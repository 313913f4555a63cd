/*
 * Text view subclass whose getReplaceString supplies the ticket text from LiveRoomLauncher to its
 * FPlaceholderTextView base; all three constructors only forward to the base class.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.common.LiveRoomLauncher;
import com.sd.lib.views.FPlaceholderTextView;

public class LiveStringTicketTextView extends FPlaceholderTextView {

    public LiveStringTicketTextView(Context context) {
        super(context);
    }

    public LiveStringTicketTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveStringTicketTextView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getReplaceString() {
        // Read again on every call, so the result follows whatever LiveRoomLauncher returns at
        // that moment.
        return LiveRoomLauncher.getTicketText();
    }

}
