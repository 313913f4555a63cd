/*
 * Places a custom action bar, inflated from a layout, at the top of a vertical LinearLayout that
 * becomes the window content, and hides the support action bar. The setContentView overrides add
 * the subclass layout under that bar rather than replacing the window content. Subclasses must
 * call setContentView after super.onCreate, once mLinearLayout and mLayoutInflater exist.
 * getActionBarConfirm and getActionBarView look up views inside the inflated bar.
 */
package com.lorvelia.tally.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.obtenor.tmui.common.base.TMUIBaseActivity;
import com.lorvelia.tally.R;

public abstract class TCustomActionBarActivity extends TMUIBaseActivity {

    private LayoutInflater mLayoutInflater;
    private View actionBarView;
    private LinearLayout mLinearLayout;
    public TextView getActionBarConfirm() {
        return (TextView) actionBarView.findViewById(R.id.barConfirm);
    }
    public TMUIActionBar getActionBarView() {
       return (TMUIActionBar)actionBarView.findViewById(R.id.actionbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mLinearLayout = new LinearLayout(this);
        mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLayoutInflater = getLayoutInflater();
        actionBarView = mLayoutInflater.inflate(R.layout.activity_material_edit_action_bar, null);
        mLinearLayout.addView(actionBarView);
        // Calls the superclass version directly, because the override in this class would try to
        // add the container into itself.
        super.setContentView(mLinearLayout);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root layout params from the XML are not applied; the
        // View overload then sets match_parent on both sides.
        setContentView(mLayoutInflater.inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        // Each call appends another child below the earlier ones, so calling it twice stacks both
        // layouts.
        mLinearLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        mLinearLayout.addView(view);
    }


}
