/*
 * Wraps a CompoundButton checked-change listener so the shared callback also learns which position
 * fired. The position is fixed at construction, so each position needs its own instance.
 */
package checkbox;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback callback;
    final int position;

    public PositionCheckedListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checkedQ) {
        callback._internalCallbackOnCheckedChanged(position, compoundButton, checkedQ);
    }

    public interface CheckedCallback {
        void _internalCallbackOnCheckedChanged(int position, CompoundButton button, boolean checkedQ);
    }
}
