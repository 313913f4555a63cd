package appoint;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.toolkit.AppContext;
import common.PreferenceStore;

/**
 * A city is in the appointment test only when its id is a whole entry of the stored list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointManagerTest {

    @Test
    public void onlyAWholeStoredEntryPutsTheCityInTheTest() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        PreferenceStore.getInstance().putString("sp_company_abtest_city_key", "[1101, 3301]");

        assertFalse(AppointManager.getInstance().isCityInAbTest("110"));
        assertTrue(AppointManager.getInstance().isCityInAbTest("3301"));
    }
}
