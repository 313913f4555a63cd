package io.dcloud.feature.unimp;

/** Stand-in (DCloud's uni-MP SDK, not served): the answer to a mini-program's call (once, or kept for more). */
public interface DCUniMPJSCallback {

    void invoke(Object data);

    /** Answers and keeps the call's callback for later answers. */
    void invokeAndKeepAlive(Object data);
}
