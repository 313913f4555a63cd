/*
 * Lets subclasses implement only onDone, since onStart and onFinish default to doing nothing.
 */
package com.lorvelia.module.login.biz;

public abstract class ActionAdapter implements ActionCallback {
    public void onStart() {
    }

    public void onFinish() {

    }

}
