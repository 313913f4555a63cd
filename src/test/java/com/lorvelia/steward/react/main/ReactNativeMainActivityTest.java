package com.lorvelia.steward.react.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.steward.react.data.ReactNativeData;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The React host's results (its script engine is native and does not start here): a changed phone reaches the page
 * with its middle four digits hidden, a web page closed as done reaches it as true.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class ReactNativeMainActivityTest {

    @Test
    public void itsResultsReachThePage() {
        List<Object> heard = new ArrayList<>();
        ReactNativeData data = ReactNativeDataHelper.getInstance().getReactNativeData();
        data.setCallback(args -> heard.add(args[0]));
        data.setNewPhoneNumber("13812345678");
        ReactNativeMainActivity activity = Robolectric.buildActivity(ReactNativeMainActivity.class).get();

        activity.onActivityResult(10068, Activity.RESULT_OK, null);
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(100, Activity.RESULT_OK, null);

        assertEquals(2, heard.size());
        assertEquals("138****5678", heard.get(0));
        assertEquals(true, heard.get(1));
    }
}
