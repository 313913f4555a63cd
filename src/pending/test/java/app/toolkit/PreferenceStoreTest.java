package app.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.lorvelia.supreme.sdk.utils.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void aBlankOrMissingNameOpensTheDefaultStore() {
        PreferenceStore.getDefault().putString("city", "Hangzhou");
        assertEquals("Hangzhou", PreferenceStore.get(" \t").getString("city"));
        assertEquals("Hangzhou", PreferenceStore.get(null).getString("city"));
        assertEquals("", PreferenceStore.get("other").getString("city"));
    }

    @Test
    public void legacySharedPreferencesAreImportedOnlyIntoAnEmptyStore() {
        app.getSharedPreferences("legacy_empty", Context.MODE_PRIVATE).edit()
                .putString("token", "abc").putInt("count", 3).commit();
        PreferenceStore imported = PreferenceStore.get("legacy_empty");
        assertEquals("abc", imported.getString("token"));
        assertEquals(3, imported.getInt("count"));

        MMKV.initialize(PreferenceStore.rootDir);
        MMKV.mmkvWithID("com_lorvelia_housekeeper_legacy_kept", 2, null, null).putString("token", "new");
        app.getSharedPreferences("legacy_kept", Context.MODE_PRIVATE).edit()
                .putString("token", "old").putBoolean("vip", true).commit();
        PreferenceStore kept = PreferenceStore.get("legacy_kept");
        assertEquals("new", kept.getString("token"));
        assertFalse(kept.contains("vip"));
    }
}
