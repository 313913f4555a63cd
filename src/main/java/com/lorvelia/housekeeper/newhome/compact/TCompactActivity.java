package com.lorvelia.housekeeper.newhome.compact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

/**
 * The project's contracts: hosts {@link TCompactFragment} for the project id ("yid", a number or
 * its text); the fragment draws its own title bar.
 */
@Route(path = "/myhome/contract/list")
public class TCompactActivity extends TSingleFragmentActivity {

    public static void start(Activity activity, int yid) {
        Intent intent = new Intent(activity, TCompactActivity.class);
        intent.putExtra("yid", yid);
        activity.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        String yid = IntentExtras.getStringExtraOrInt(getIntent(), "yid");
        return TCompactFragment.newInstance(TextUtils.isEmpty(yid) ? -1 : Integer.parseInt(yid));
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarVisibility(false);
    }
}
