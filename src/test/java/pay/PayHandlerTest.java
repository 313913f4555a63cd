package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.Tianeye;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TBaseModuleApplication.class)
public class PayHandlerTest {

    @Test
    public void anErrorCodeFromThePageClosesTheLoadingDialogAndShowsItsMessage() throws Exception {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Alipay counts as installed when its scheme resolves.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(alipay, filter);

        new PayHandler(null).handle(activity,
                new JSONObject("{\"payType\":1,\"token\":\"order-info\",\"err_code\":\"-1\",\"err_errMsg\":\"订单已失效\"}"), null);

        assertEquals("订单已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
