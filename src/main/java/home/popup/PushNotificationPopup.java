/*
 * Home popup step whose execute asks NotifShowManager to trigger the push-notification permission
 * prompt unless the shared public request params mark the user as new. Its lifecycle hooks are
 * empty, and it runs no chained next process.
 */
package home.popup;

import android.content.Intent;

import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.index.home.module.business.popup.BaseHomePopupProcess;

public class PushNotificationPopup extends BaseHomePopupProcess {

    public PushNotificationPopup(TBaseUiFragment fragment) {
        super(fragment);
    }

    @Override
    public String getProcessName() {
        return "推送通知";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void execute() {
        logStep("turnOn..");
        // Comparing from the literal means a missing or null isnew value counts as not new, so the
        // prompt still fires.
        if (!"1".equals(CommonParams.getPublicParams().get("isnew"))) {
            NotifShowManager.getInstance().dispatchTrigger(PermissionType.PUSH_NOTIFICATION);
        }
    }
}
