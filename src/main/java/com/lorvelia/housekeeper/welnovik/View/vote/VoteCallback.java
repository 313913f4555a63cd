/*
 * Notifies a listener of a vote change at a position, flagged as added or not, or of its removal.
 */
package com.lorvelia.housekeeper.welnovik.View.vote;

public interface VoteCallback {
    void onVoteChanged(int curPos, boolean isAdd);

    void onVoteRemoved(int curPos);
}
