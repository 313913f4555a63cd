/*
 * Deferred step that opens the inspiration detail screen for the stored detail id, using the host
 * activity recorded on the creation screen.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

class DelayedDetailRunnable implements Runnable {
    private final DetailOpenListener listener;

    DelayedDetailRunnable(DetailOpenListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        TInspirationDetailActivity.startNewIntent(listener.runnable.owner.activity, listener.runnable.detailId);
    }
}
