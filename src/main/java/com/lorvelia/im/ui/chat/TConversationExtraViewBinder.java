/*
 * Abstract base that stores a RelativeLayout root for its subclasses to use.
 */
package com.lorvelia.im.ui.chat;

import android.widget.RelativeLayout;

public abstract class TConversationExtraViewBinder {

    protected RelativeLayout rootView;

    public TConversationExtraViewBinder(RelativeLayout rootView) {
        this.rootView = rootView;
    }

}
