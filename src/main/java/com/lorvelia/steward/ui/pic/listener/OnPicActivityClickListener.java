package com.lorvelia.steward.ui.pic.listener;

/**
 * What a big-picture screen does on its controls' clicks.
 */
public interface OnPicActivityClickListener {
}
