package player;

/**
 * Posted when a video view leaves its page or is hidden, so that players showing the same video
 * stop.
 */
public class VideoStopEvent {
}
