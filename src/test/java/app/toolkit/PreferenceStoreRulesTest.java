package app.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store's naming and import rules: a blank or missing name is the default store, and a legacy
 * shared_prefs file is not read into a store that already holds keys.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreRulesTest {

    @Test
    public void aBlankOrMissingNameOpensTheDefaultStore() {
        PreferenceStore.getDefault().putString("city", "Hangzhou");
        assertEquals("Hangzhou", PreferenceStore.get(" \t").getString("city"));
        assertEquals("Hangzhou", PreferenceStore.get(null).getString("city"));
        assertEquals("", PreferenceStore.get("other").getString("city"));
    }

    @Test
    public void legacySharedPreferencesAreNotImportedIntoAStoreThatHoldsKeys() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(PreferenceStore.rootDir);
        MMKV.mmkvWithID("com_lorvelia_housekeeper_legacy_kept", 2, null, null).putString("token", "new");
        app.getSharedPreferences("legacy_kept", Context.MODE_PRIVATE).edit()
                .putString("token", "old").putBoolean("vip", true).commit();

        PreferenceStore kept = PreferenceStore.get("legacy_kept");

        assertEquals("new", kept.getString("token"));
        assertFalse(kept.contains("vip"));
    }
}
