package app.picker.listener;

/**
 * Told when an image load that a view waits on starts and ends (a progress indicator's cue).
 */
public interface InputTextWatcher {
    void onLoadStart();

    void onLoadEnd();
}
