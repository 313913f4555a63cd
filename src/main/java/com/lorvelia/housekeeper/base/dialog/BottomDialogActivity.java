package com.lorvelia.housekeeper.base.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.base.aroute.TRoute;

/**
 * The half-screen page at /half/router: it shows the fragment that its "router" extra names in the
 * lower part of the screen, and closes when the dimmed upper part is touched.
 */
public class BottomDialogActivity extends AppCompatActivity {

    private static final String ROUTER_KEY = "router";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x80000000);
        root.setOnClickListener(v -> finish());
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels * 3 / 4, Gravity.BOTTOM);
        root.addView(container, params);
        setContentView(root);
        if (savedInstanceState == null) {
            Fragment fragment = TRoute.build(getIntent().getStringExtra(ROUTER_KEY));
            if (fragment == null) {
                finish();
                return;
            }
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
