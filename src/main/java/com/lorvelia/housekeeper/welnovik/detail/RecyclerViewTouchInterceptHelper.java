package com.lorvelia.housekeeper.welnovik.detail;

/**
 * The touch state that a list's {@link TouchInterceptListener} keeps between events: the scale and
 * alpha bounds (the listener stores the down position in them), the list's item count and its
 * current scale ratio. {@link Marker2} is the listener's move callback type.
 */
public class RecyclerViewTouchInterceptHelper {

    public float minScale;
    public float maxScale;
    public float startAlpha;
    public float endAlpha;
    public int itemCount;
    public float currentSradio;

    /** Hears the list's moves. */
    public interface Marker2 {
    }
}
