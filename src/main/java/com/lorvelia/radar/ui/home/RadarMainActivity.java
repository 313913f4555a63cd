package com.lorvelia.radar.ui.home;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorvelia.radar.R;

/**
 * The radar console: its home grid, with each opened tool's fragment stacked over it.
 */
public class RadarMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radar_activity_main);
        RadarHomeLayout home = new RadarHomeLayout(this);
        home.setHomeControlListener(new HomeLayout.OnHomeControlListener() {
            @Override
            public void onFragmentOpen(Fragment fragment) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.radar_fragment_container, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
        ((ViewGroup) findViewById(R.id.radar_fragment_container)).addView(home, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Back from an opened tool to the one under it, or out of the console from its home. */
    public void popBackStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
