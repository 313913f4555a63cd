package com.lorvelia.steward.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.module.login.application.AppGlobals;

import app.config.cache.CacheManager;
import app.toolkit.FileCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The quote form: an empty area is refused; a typed area with the picked class and style gives the price that the
 * result screen shows once the offer of a company's quote is declined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class TSmartOfferActivityTest {

    private TSmartOfferActivity activity;

    @Before
    public void setUp() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        FileCache.getDefault().put("base_config_filterCollection", "{\"styleTag\":[{\"typeId\":\"0\",\"value\":\"All\"},"
                + "{\"typeId\":\"1\",\"value\":\"Modern\"},{\"typeId\":\"2\",\"value\":\"Nordic\"},{\"typeId\":\"3\",\"value\":\"Chinese\"}]}");
        CacheManager.getInstance().getFetcher().register(new GlobalFilterItem());
        // The older screens hide the theme's action bar for their own; nothing declares this one, so its theme is given here.
        ActivityInfo info = new ActivityInfo();
        info.name = TSmartOfferActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.Theme_AppCompat_Light_DarkActionBar;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        activity = Robolectric.buildActivity(TSmartOfferActivity.class).setup().get();
    }

    private void confirm() {
        ((ActionBarLayout) activity.findViewById(R.id.main_title_bar)).getConfirmBtn().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a one-wheel pick list from its row and confirms the given index. */
    private void pick(int rowId, int index) {
        activity.findViewById(rowId).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker)).setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private double declineAndReadPrice() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TQuoteResultActivity.class.getName(), result.getComponent().getClassName());
        return result.getDoubleExtra("totalPrice", -1);
    }

    @Test
    public void anEmptyAreaIsRefusedAndATypedOneIsPriced() {
        EditText area = activity.findViewById(R.id.edit_practical_area);
        confirm();
        assertEquals("请输入你的房屋面积", area.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        area.setText("100");
        confirm();
        // the first class and style: 320 a square metre, 80 to 219 square metres count 1.3 times
        assertEquals(41600, declineAndReadPrice(), 0.01);
    }

    @Test
    public void theStyleAndClassPickTheRateAndALargeHomeCountsMore() {
        // the styles are the filter data's less its first entry ("All"): index 2 is the fourth of the list
        pick(R.id.txt_decorate_style, 2);
        assertEquals("Chinese", ((TextView) activity.findViewById(R.id.txt_decorate_style)).getText().toString());
        pick(R.id.txt_decorate_class, 2);
        ((EditText) activity.findViewById(R.id.edit_practical_area)).setText("250");
        confirm();
        // style index 2 has its own rates (the third class 1100), and 220 square metres or more count 2.1 times
        assertEquals(1100 * 250 * 2.1, declineAndReadPrice(), 0.01);
    }

    @Test
    public void anAreaTooLongForANumberIsRefused() {
        EditText area = activity.findViewById(R.id.edit_practical_area);
        area.setText("12345678901");
        confirm();
        assertEquals("请输入正确的面积", area.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
