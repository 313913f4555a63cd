/*
 * A single-method callback; ActionAdapter adds empty onStart and onFinish hooks on top of it.
 */
package com.lorvelia.module.login.biz;

public interface ActionCallback {
    void onDone();
}
