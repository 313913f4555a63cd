package com.lorvelia.steward.ui.projectmanager.decoraterequire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.steward.ui.projectmanager.apply.TSendDecorateRequireActivity;

/**
 * The two ways out of "no project yet": find a requirement sent before (the main app's find-project screen) or send a
 * new one (the sign-up page). Either one that ends with a project closes the screen that asked, with the result.
 */
public class DecorateOptionHelper {

    public static final int REQUEST_SEND = 10;
    public static final int REQUEST_FIND = 20;

    private final Context context;

    public DecorateOptionHelper(Context context) {
        this.context = context;
    }

    public void onFindClick() {
        TRoute.go((Activity) context, TARouterPath.ProjectManager.TFindProjectActivity_PATH, REQUEST_FIND);
    }

    /** Opens the sign-up page; ptag is its page tag, clickNumber the event it reports once sent. */
    public void onSendClick(String ptag, String clickNumber) {
        Intent intent = new Intent(context, TSendDecorateRequireActivity.class);
        intent.putExtra("title", context.getString(R.string.title_send_require));
        intent.putExtra("url", System.getProperty("supreme.host.web", "http://mobileapi.example")
                + "/index.php?module=To&action=Apply&requestType=3&version=2.5");
        intent.putExtra("ptag", ptag);
        intent.putExtra("clickNumber", clickNumber);
        ((Activity) context).startActivityForResult(intent, REQUEST_SEND);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == REQUEST_SEND || requestCode == REQUEST_FIND) && resultCode == Activity.RESULT_OK) {
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
