package app.animation;

/**
 * A view that a hide timer hides on each of its ticks.
 */
public interface ItemListener {
    void onHide();
}
