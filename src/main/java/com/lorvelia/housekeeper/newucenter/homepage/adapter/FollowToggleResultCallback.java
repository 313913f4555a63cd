/*
 * Runs when the host answers its confirmation for a selected follow button. On true, it disables
 * the button and sends a request with the opposite of the button's current selection, so a
 * followed user is unfollowed. On false, nothing changes.
 */
package com.lorvelia.housekeeper.newucenter.homepage.adapter;

class FollowToggleResultCallback implements TFollowUserAdapter.FollowResultCallback {
    final FollowClickListener listener;

    FollowToggleResultCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean follow) {
        if (follow) {
            listener.follow.setClickable(false);
            boolean isFollow = !listener.follow.isSelected();
            FollowClickListener.forwardFollowRequest(listener, isFollow);
        }
    }
}
