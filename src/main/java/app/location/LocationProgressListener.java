/*
 * Listener told when locating starts, then of progress with remaining time.
 */
package app.location;

public interface LocationProgressListener {

    void onStart();

    void onProgress(int timeLeft, long millis);

}
