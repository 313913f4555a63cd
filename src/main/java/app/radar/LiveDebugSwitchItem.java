/*
 * Debug panel item that inflates two switches. One is bound to ImageLoaderConfig's
 * skip-memory-cache setting and one to the static liveDebugEnabled flag. Each switch shows the
 * current value when bound and writes every change straight back.
 */
package app.radar;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.base.R;

import app.imageloader.ImageLoaderConfig;
import app.view.ItemView;

public class LiveDebugSwitchItem extends ItemView{
    /**
     * Public process-wide flag held only in memory, so it starts as false in every new process.
     */
    public static boolean liveDebugEnabled = false;

    private static void setPhotoSwitch(CompoundButton buttonView, boolean isChecked) {
        ImageLoaderConfig.getInstance().setSkipMemoryCache(isChecked);
    }

    private static void setLiveDebugSwitch(CompoundButton buttonView, boolean isChecked) {
        liveDebugEnabled = isChecked;
    }

    @Override
    public void bind(ViewGroup container) {
        ViewGroup all = (ViewGroup) inflate2(R.layout.radar_plugin_photo_switch_plugin, container);

        TMUISuperTextView switchButton = all.findViewById(R.id.radar_photo_switch);
        // The initial state is set before the listener is attached, so setting it never reaches
        // setPhotoSwitch.
        switchButton.setSwitchChecked(ImageLoaderConfig.getInstance().isSkipMemoryCache());
        switchButton.setOnSwitchCheckedChangeListener((compoundButton, isChecked) -> setPhotoSwitch(compoundButton, isChecked));

        // The same variable is reused for the second switch, which follows the same order: state
        // first, then listener.
        switchButton = all.findViewById(R.id.radar_live_debug_switch);
        switchButton.setSwitchChecked(liveDebugEnabled);
        switchButton.setOnSwitchCheckedChangeListener((compoundButton, isChecked) -> setLiveDebugSwitch(compoundButton, isChecked));
    }
}
