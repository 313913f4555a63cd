package uat.radar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the UAT switch on, a request to the app's own hosts goes to their uat- host, and only that host changes.
 */
@RunWith(RobolectricTestRunner.class)
public class UatSwitchStoreTest {

    @Before
    public void switchOn() {
        setStoredSwitch(true);
    }

    @After
    public void switchOff() {
        setStoredSwitch(false);
    }

    private static void setStoredSwitch(boolean on) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_radar_uat_proxy", on).commit();
        UatSwitchStore.loadUatState(context);
    }

    @Test
    public void onlyTheLeadingHostIsRewritten() {
        assertEquals("https://uat-m.homedecor.example/share?back=https://m.homedecor.example/a",
                UatSwitchStore.rewriteToUat("https://m.homedecor.example/share?back=https://m.homedecor.example/a"));
    }

    @Test
    public void anotherHostNamingTheDomainIsLeftAlone() {
        assertEquals("https://pay.other.example/return?to=homedecor.example",
                UatSwitchStore.rewriteToUat("https://pay.other.example/return?to=homedecor.example"));
    }
}
