package wheel;

import com.lorvelia.housekeeper.company.plana.detail.active.view.ActiveWheelView;

/**
 * Wheel changed listener interface.
 */
public interface WheelChangedListener {

    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(ActiveWheelView wheel, int oldValue, int newValue);
}
