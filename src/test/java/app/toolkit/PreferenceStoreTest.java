package app.toolkit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Preference stores: values kept per file name, and a legacy shared_prefs file imported into an
 * empty store.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void legacySharedPreferencesAreImportedIntoAnEmptyStore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("legacy_user", Context.MODE_PRIVATE).edit()
                .putString("ticket", "t-1").putInt("cityId", 1130).commit();
        // the file an older version left on disk
        java.io.File legacy = new java.io.File(app.getFilesDir().getParent(), "shared_prefs/legacy_user.xml");
        legacy.getParentFile().mkdirs();
        new java.io.FileOutputStream(legacy).close();

        PreferenceStore store = PreferenceStore.get("legacy_user");

        assertEquals("t-1", store.getString("ticket"));
        assertEquals(1130, store.getInt("cityId"));
    }

    @Test
    public void storesAreSeparateByFileName() {
        PreferenceStore.get("a").putString("k", "in a");
        PreferenceStore.get("b").putString("k", "in b");

        assertEquals("in a", PreferenceStore.get("a").getString("k"));
        assertEquals("in b", PreferenceStore.get("b").getString("k"));
        assertEquals("in a", PreferenceStore.get("a", Context.MODE_PRIVATE).getString("k"));
    }
}
