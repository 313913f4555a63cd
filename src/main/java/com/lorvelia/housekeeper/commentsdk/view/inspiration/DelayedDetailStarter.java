/*
 * Runnable that opens the inspiration detail screen for the activity and library id held by the
 * given PopSuccessListener.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

class DelayedDetailStarter implements Runnable {
    final PopSuccessListener listener;
    DelayedDetailStarter(PopSuccessListener popSuccessListener) {
        this.listener = popSuccessListener;
    }
@Override
        public void run() {
                TInspirationDetailActivity.startNewIntent(listener.activity, listener.libraryId);
                    }
}
