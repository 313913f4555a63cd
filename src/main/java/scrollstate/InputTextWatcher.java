package scrollstate;

/**
 * A step of a card's repeating animation, run by ScrollStateTracker: onPrepare just before, onRun
 * at each tick; count is the number of ticks so far.
 */
public interface InputTextWatcher {

    void onPrepare(int count);

    void onRun(int count);
}
