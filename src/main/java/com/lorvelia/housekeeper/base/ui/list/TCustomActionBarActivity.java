/*
 * Hides the support action bar and replaces the window content with a vertical LinearLayout whose
 * first child is a custom action bar inflated from a layout. The setContentView overrides append
 * the subclass's view below that bar instead of replacing the window content. Subclasses must
 * therefore call them only after super.onCreate has built the container and stored the inflater.
 * getActionBarView and getActionBarConfirm look up views inside the inflated bar.
 */
package com.lorvelia.housekeeper.base.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

public abstract class TCustomActionBarActivity extends TBaseUiActivity {

    private LayoutInflater mLayoutInflater;
    private LinearLayout mLinearLayout;
    private View actionBarView;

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

        // Only this call reaches the platform setContentView; the overrides below never replace
        // the container.
        super.setContentView(mLinearLayout);

    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's layout_ attributes, so the View overload
        // below supplies MATCH_PARENT params instead.
        setContentView(mLayoutInflater.inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Each call appends another child, so calling twice stacks two content views under the
        // bar.
        mLinearLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        mLinearLayout.addView(view);
    }

    public TMUIActionBar getActionBarView() {
        return actionBarView.findViewById(R.id.actionbar);
    }

    public TextView getActionBarConfirm() {
        return actionBarView.findViewById(R.id.barConfirm);
    }
}
