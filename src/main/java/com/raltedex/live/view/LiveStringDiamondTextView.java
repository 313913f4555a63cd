/*
 * Text view subclass whose getReplaceString supplies the diamond text from LiveRoomLauncher to its
 * FPlaceholderTextView base; all three constructors only forward to the base class.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.common.LiveRoomLauncher;
import com.sd.lib.views.FPlaceholderTextView;

public class LiveStringDiamondTextView extends FPlaceholderTextView {

    public LiveStringDiamondTextView(Context context) {
        super(context);
    }

    public LiveStringDiamondTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveStringDiamondTextView(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getReplaceString() {
        // Read again on every call, so the result follows whatever LiveRoomLauncher returns at
        // that moment.
        return LiveRoomLauncher.getDiamondText();
    }

}
