/*
 * Variant of TDisagreeRemitActivity for foreman projects. startActivity launches it for a result,
 * with the project id under "yid". initView reuses the parent's setup, then sets foreman hint and
 * notice texts, hides the one-day layout and sets MAX_NUMBER to 9.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

public class TForeManDisAgreeRemitActivity extends TDisagreeRemitActivity {

    public static void startActivity(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, TForeManDisAgreeRemitActivity.class);
        intent.putExtra("yid", projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        // The flag is set before super.initView(), so the inherited setup already sees it.
        isForemanProject = true;
        super.initView();
        TextView textView1 = (TextView) findViewById(R.id.edit_content);
        TextView textView2 = (TextView) findViewById(R.id.notifytext);
        textView1.setHint(R.string.foremandisagreehit);
        textView2.setText(R.string.foremandisagreenotify);
        findView(R.id.onedaylayout).setVisibility(View.GONE);
        MAX_NUMBER = 9;
    }

}
