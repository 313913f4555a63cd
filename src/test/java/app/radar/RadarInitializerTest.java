package app.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.radar.ui.radarkit.EnvSwitchItem;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.mirovo.tmui.widget.group.TMUIGridListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.PreferenceStore;
import entry.FragmentEntryGroup;
import entry.FragmentEntryLauncher;
import radar.manager.ModuleManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class RadarInitializerTest {

    private static TMUIGridListView.Item find(Class<?> type) {
        for (FragmentEntryGroup group : ModuleManager.getInstance().getItemGroups()) {
            for (TMUIGridListView.Item item : group.items) {
                if (type.isInstance(item)) {
                    return item;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the radar's groups");
    }

    @Test
    public void startRegistersTheRadarWithItsStoredSwitchAndTheAppsEntries() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.getStore("radarConfig").putBoolean("openRadar", true);

        RadarInitializer.init(app, true, false);

        assertTrue(ModuleManager.isRadarEnabled());
        assertEquals(2, ModuleManager.getInstance().getItemGroups().size());
        assertEquals("本地信息", ModuleManager.getInstance().getItemGroups().get(1).name);

        // The environment entry cycles the upload environment: test, uat, then back to release.
        FragmentEntryLauncher envSwitch = (FragmentEntryLauncher) find(EnvSwitchItem.class);
        envSwitch.launch(app);
        assertEquals("dev", TSDKUploadManage.getInstance().getUploadKey().getEnvironment());
        assertEquals(0L, PreferenceStore.of("test_config").getLong("upload_type", 9L));
        envSwitch.launch(app);
        envSwitch.launch(app);
        assertEquals("release", TSDKUploadManage.getInstance().getUploadKey().getEnvironment());
    }

    @Test
    public void outsideTheAppProcessOnlyTheLocalInfoEntryIsAddedAndTheRadarStaysOff() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.getStore("radarConfig").putBoolean("openRadar", true);

        RadarInitializer.init(app, false, false);

        assertFalse(ModuleManager.isRadarEnabled());
        assertEquals(1, ModuleManager.getInstance().getItemGroups().size());
    }
}
