/*
 * Runnable that PopupClickListener posts in move mode; when run, it opens the library detail via
 * startNewIntent, using the owner window's stored host activity and library id.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

class DelayedDetailOpener implements Runnable {
    final PopupClickListener popupListener;

    DelayedDetailOpener(PopupClickListener clickListener) {
        popupListener = clickListener;
    }

    @Override
    public void run() {
        PopupClickListener listener = popupListener;
        TInspirationListWindowActivity act = listener.owner;
        TInspirationDetailActivity.startNewIntent(act.activity, listener.position);
    }
}
