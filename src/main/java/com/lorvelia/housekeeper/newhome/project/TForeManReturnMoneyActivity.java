/*
 * Subclass of TForeManDisAgreeRemitActivity that sets isReturnMony before running the inherited
 * initView chain, which still sets isForemanProject. startActivity launches it for a result, with
 * the project id under "yid".
 */
package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.content.Intent;

public class TForeManReturnMoneyActivity extends TForeManDisAgreeRemitActivity {

    public static void startActivity(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, TForeManReturnMoneyActivity.class);
        intent.putExtra("yid", projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        isReturnMony = true;
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
