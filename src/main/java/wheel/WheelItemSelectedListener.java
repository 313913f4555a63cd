package wheel;

import com.lorvelia.housekeeper.company.plana.detail.active.view.ActiveWheelView;

/**
 * Listener interface for ActiveWheelView item selection
 */
public interface WheelItemSelectedListener {
    /**
     * @param wheel    the wheel view whose state has changed
     * @param position position of the item
     */
    void onItemSelected(ActiveWheelView wheel, int position);
}
