/*
 * Links the login check to the like request. A valid login sends the request, and an invalid login
 * sends nothing.
 */
package com.lorvelia.housekeeper.video.adapter;

class LoginCallback implements login.callback.LoginCallback {
    final LikeClickListener likeListener;

    LoginCallback(LikeClickListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onLoginValid() {
        // The praise status is read when login succeeds, not when the button was tapped.
        likeListener.sendLikeRequest(likeListener.info.getInteraction().getPraiseStatus());
    }

    @Override
    public void onLoginInvalid() {

    }
}
