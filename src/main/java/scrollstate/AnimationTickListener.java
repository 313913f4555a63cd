package scrollstate;

/**
 * A step of a card's repeating animation, run by ScrollStateTracker: onPrepare just before, onRun
 * at each tick; count is the number of ticks so far.
 */
public interface AnimationTickListener {

    void onPrepare(int count);

    void onRun(int count);
}
