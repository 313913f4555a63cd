package app.model;

/**
 * Posted on the event bus when a part of the home page's head has loaded or asks the home lists to
 * refresh; type tells which.
 */
public class HeadLoadedEvent {

    public final int type;

    public HeadLoadedEvent(int type) {
        this.type = type;
    }
}
