/*
 * Callback contract whose single method is meant to be called once rendering has finished.
 */
package com.lorvelia.steward.react.data;

public interface OnRenderFinisListener {
    public abstract void renderFinis();
}
