package com.lorvelia.steward.ui.projectmanager;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.module.login.application.AppGlobals;

import app.toolkit.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first step of signing: the free service starts picked and leads to the company's form; declining it leads to
 * the confirmation without the service, and the choice is kept for the next time.
 */
@RunWith(RobolectricTestRunner.class)
public class TSpruceSafeSelectTest {

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        PreferenceStore.getDefault().putString("zxbyh", "");
    }

    @Test
    public void thePickedChoiceLeadsToItsNextStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TSpruceSafeSelect.class)
                .putExtra("comId", "9").putExtra("productId", "77");
        TSpruceSafeSelect activity = Robolectric.buildActivity(TSpruceSafeSelect.class, intent).setup().get();

        activity.getActionBarView().getConfirmBtn().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TSignCompany.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("zxbyh"));

        ListView list = activity.findViewById(R.id.companyList);
        list.performItemClick(null, 2, 2);
        activity.getActionBarView().getConfirmBtn().performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TSureNoSpruceSelect.class.getName(), next.getComponent().getClassName());
        assertEquals("0", PreferenceStore.getDefault().getString("zxbyh"));
    }
}
