/*
 * Shows a grid of choices for either house type or style and lets the user confirm a selection.
 * The behaviour is delegated to a ChooseState picked from the chooseType extra. That state
 * supplies the title, the hint, the grid adapter built from the preselected ids, the item click
 * listener, whether a confirm button appears, and the confirm action. Callers start it through
 * startActivity, so the extras use the keys that initParam reads back.
 */
package com.lorvelia.steward.ui.own;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

public class TChooseGridActivity extends BaseActivity {

    public static final String HOUSE_TYPE_DATA = "houseType";
    public static final String STYLE_DATA = "styles";

    /**
     * Values for chooseType; each one selects a ChooseState in initData.
     */
    public static final int HOUSE_TYPE = 0;
    public static final int STYLE_TYPE = 1;

    private int chooseType;

    private GridView gridChoose;
    private TextView txtChooseHint;

    private String[] checkItemIds;
    private ChooseState chooseState;
    private ActionBarLayout actionBarLayout;

    private boolean isPostNet;

    public static void startActivity(Activity activity, int chooseType, String[] checkItemIds,
            int requestCode) {
        startActivity(activity, chooseType, checkItemIds, requestCode, false);
    }

    public static void startActivity(Activity activity, int chooseType, String[] checkItemIds,
            int requestCode, boolean isPostNet) {
        Intent intent = new Intent(activity, TChooseGridActivity.class);
        intent.putExtra("chooseType", chooseType);
        intent.putExtra("checkItems", checkItemIds);
        intent.putExtra("isPostNet", isPostNet);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_grid);
        actionBar.hide();
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Relies on initParam having already read chooseType; a value other than HOUSE_TYPE or
        // STYLE_TYPE leaves chooseState unset.
        switch (chooseType) {
            case HOUSE_TYPE:
                chooseState = new HouseTypeState(this, isPostNet);
                break;
            case STYLE_TYPE:
                chooseState = new StyleState(this, isPostNet);
                break;
        }
        setTitle(chooseState.getTitleText());
    }

    @Override
    protected void initParam(Bundle args) {
        super.initParam(args);

        checkItemIds = args.getStringArray("checkItems");
        chooseType = args.getInt("chooseType");
        // A missing extra reads as false, which matches the four-argument startActivity.
        isPostNet = args.getBoolean("isPostNet", false);
    }

    @Override
    public void initView() {
        txtChooseHint = (TextView) findView(R.id.txt_choose_hint);
        gridChoose = (GridView) findView(R.id.grid_choose);
        actionBarLayout = getActionBarView();
        // The title set in initData is copied onto the custom action bar view.
        actionBarLayout.setTitleText(getTitle().toString());

        txtChooseHint.setText(chooseState.getHint());


        // The caller's preselected ids go into the state's adapter, and clicks on grid items go to
        // the state's own listener.
        gridChoose.setAdapter(chooseState.createAdapter(checkItemIds));
        gridChoose.setOnItemClickListener(chooseState.getItemClickListener());

    }

    /**
     * Confirm taps on the custom action bar button are forwarded to the current state.
     */
    private View.OnClickListener menuClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            chooseState.confirm();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (chooseState.hasConfirmMenu()) {
            getMenuInflater().inflate(R.menu.finish, menu);
            // The menu resource is inflated only to borrow the finish item's title for the action
            // bar's confirm button.
            actionBarLayout.setConfirmBtnText(menu.findItem(R.id.action_finish).getTitle().toString());
            actionBarLayout.setConfirmOnclickListener(menuClick);
        }else {
            actionBarLayout.getConfirmBtn().setVisibility(View.GONE);
        }

        // Returning false keeps the system options menu from being shown; the confirm action lives
        // on the custom action bar instead.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is re-attached to this activity on every resume.
        chooseState.attach(this);
    }
}
