package control;

/**
 * What a video player view can be told to do.
 */
public interface PlayerControl {
    void play();

    void pause();

    void stop();

    void release();
}
