package com.lorvelia.steward.ui.pic.listener;

import android.content.Context;

/**
 * The picture-set screens' click handling.
 */
public class PicActivityClickHandler implements OnPicActivityClickListener {

    public PicActivityClickHandler(Context context) {
    }
}
