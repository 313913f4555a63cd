/*
 * Hosts the complaint-target picker: onCreate sets the shared entry layout, puts a confirm label
 * at the end of the action bar and adds a TCheckActorFragment to fl_container. Tapping the label
 * hands control to the fragment's submit, which sets the result and finishes.
 */
package com.lorvelia.housekeeper.newhome.complaint.add;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

public class TCheckActorActivity extends TBaseUiActivity {
    TCheckActorFragment mTCheckActorFragment;

    public void addMenu() {
        TextView menu = new TextView(this);
        menu.setText("确定");
        menu.setTextColor(Color.parseColor("#34c083"));
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Gravity END in the FrameLayout params pins the label to the trailing edge of the bar, at
        // full bar height.
        getBaseActionBar().addView(menu, new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTCheckActorFragment.submit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry, true);
        // The listener reads mTCheckActorFragment only when tapped, so assigning it on the next
        // line is early enough.
        addMenu();
        mTCheckActorFragment = new TCheckActorFragment();

        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mTCheckActorFragment).commit();
    }

}
