package com.raltedex.live.appview;

/**
 * A view that shows one message at a time with enter, count and exit animations.
 */
public interface MsgPlayView<T>
{
    void cancelAnimations();

    void playEnterAnimation();

    void playNumberAnimation();

    void playExitAnimation();

    boolean isPlaying();

    T getMsg();

    /**
     * Whether the view can take a message now.
     */
    boolean canPlay();

    void setMsg(T msg);

    /**
     * Offers a message to the view; true when the view plays it.
     */
    boolean offerMsg(T msg);

    void bindMsg(T msg);

    boolean isCurrentMsg(T msg);
}
