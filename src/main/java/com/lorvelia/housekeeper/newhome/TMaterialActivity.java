package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/**
 * The project's main materials ("pmatList" of my home's actions): its page
 * (nh_activity_material) under a title bar.
 */
public class TMaterialActivity extends TBaseUiActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TMaterialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_material, true);
        getBaseActionBar().setTitle("主材管理");
    }
}
