package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A big-picture screen's option menu.
 */
public class PicOptionPopupWindow extends PopupWindow {

    public PicOptionPopupWindow(Context context, boolean single) {
        super(context);
    }
}
