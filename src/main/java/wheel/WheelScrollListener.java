package wheel;

import com.lorvelia.housekeeper.company.plana.detail.active.view.ActiveWheelView;

/**
 * Interface definition for a callback to be invoked when ActiveWheelView scrolling state changed.
 */
public interface WheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(ActiveWheelView wheel);

    /**
     * Callback method to be invoked when scrolling finished.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(ActiveWheelView wheel);
}
