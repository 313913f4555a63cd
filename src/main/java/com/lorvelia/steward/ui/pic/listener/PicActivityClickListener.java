package com.lorvelia.steward.ui.pic.listener;

import android.content.Context;

/**
 * The single-picture screens' click handling.
 */
public class PicActivityClickListener implements OnPicActivityClickListener {

    public PicActivityClickListener(Context context) {
    }
}
