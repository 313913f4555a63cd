// Stand-in for com.sd.lib.switchbutton.SwitchButton (com.sd.lib switch button library): an on/off switch and its
// change callback.
package com.sd.lib.switchbutton;

public interface SwitchButton
{
    boolean isChecked();

    /**
     * Sets the state; notify tells whether the callback hears of it.
     */
    boolean setChecked(boolean checked, boolean anim, boolean notify);

    interface OnCheckedChangeCallback
    {
        void onCheckedChanged(boolean checked, SwitchButton view);
    }
}
