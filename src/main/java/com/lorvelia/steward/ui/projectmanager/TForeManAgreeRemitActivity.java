/*
 * Opens the foreman variant of the agree-to-remit screen. startActivity logs a click event chosen
 * by fromType, puts yid, gcjd and fromType into the intent and starts it for a result. onCreate
 * then flags the screen as a foreman project and reads gcjd before the inherited setup runs.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.newhome.project.TAgreeRemitActivity;

public class TForeManAgreeRemitActivity extends TAgreeRemitActivity {
    public static void startActivity(Activity context, String yid, String gcjd, int fromType, int requestCode) {
        StreamFactory.getManager(context).getRecorder().onEvent(fromType == 0 ? "3001225_7_6_21" : "3001225_7_9_16");
        Intent intent = new Intent(context, TForeManAgreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        intent.putExtra("fromType", fromType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are set before super.onCreate, so they are already in place while the
        // inherited creation steps run.
        isForemanProject = true;
        gcjd = getIntent().getStringExtra("gcjd");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
    }
}
