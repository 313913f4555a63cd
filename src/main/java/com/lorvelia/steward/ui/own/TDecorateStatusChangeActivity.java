/*
 * Lets the user pick a new renovation stage on a ViewPager and submit it. The cached user's
 * one-based progress id chooses the starting page (page = id - 1). If the submit menu item is
 * pressed with a different page selected, a confirmation dialog appears; confirming logs that
 * stage's event and sends the new one-based stage through UserApi.changeDecorateStatus.
 * ChangeStatusCallback then writes the new stage into the cached user. If the screen is still
 * alive, it returns RESULT_OK and finishes.
 */
package com.lorvelia.steward.ui.own;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.ChangeDecorateStatusAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

public class TDecorateStatusChangeActivity extends BaseActivity implements View.OnClickListener {

    private ChangeDecorateStatusAdapter changeDecorateStatusAdapter;

    /**
     * One-based stage read from the stored progress id.
     */
    private int progressId;
    /**
     * Cached in initData so that netChangeStatus can read the user id when the request is sent.
     */
    private TUser user;

    // 各装修阶段对应的统计事件，按阶段下标取值
    private String[] evenStages = new String[]{"3001225_7_13_1", "3001225_7_13_2", "3001225_7_13_3", "3001225_7_13_4", "3001225_7_13_5", "3001225_7_13_6", "3001225_7_13_7", "3001225_7_13_8"};
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_status_change);
        // initData runs first because initView needs progressId to choose the starting page.
        initData();
        initView();
    }

    @Override
    public void initData() {
        user = TUserManager.getInstance().getUser();

        progressId = TUserManager.getInstance().getUser().getProgressId();
    }

    @Override
    public void initView() {

        viewPager = (ViewPager) findView(R.id.pager_decorate_status);

        changeDecorateStatusAdapter = new ChangeDecorateStatusAdapter(this, viewPager);
        viewPager.setAdapter(changeDecorateStatusAdapter);
        // Keeps up to eight pages on each side of the current page attached, so they are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(8);
        // The adapter's stage is zero-based: for a stored progress id of 3, the adapter and the
        // pager both start at index 2.
        changeDecorateStatusAdapter.setCurrentStage(progressId - 1);
        viewPager.setCurrentItem(progressId - 1);

        changeDecorateStatusAdapter.setOnSelectChangeListener(onSelectChangeListener);
    }

    private ChangeDecorateStatusAdapter.OnSelectChangeListener onSelectChangeListener = new ChangeDecorateStatusAdapter.OnSelectChangeListener() {
        @Override
        public void onSelectChange(int selectStage) {

        }
    };


    @Override
    protected boolean checkData() {
        // True only when the selected page maps to a different stage. With progress id 3, page 2
        // gives 3 != 3, which is false; page 4 gives 3 != 5, which is true.
        return progressId != changeDecorateStatusAdapter.getCurrentStage() + 1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean b = super.onCreateOptionsMenu(menu);
        // Enables the submit item after the base class builds the menu, so it can be tapped before
        // any page change.
        menu.findItem(getListenerMenuItemId()).setEnabled(true);
        return b;
    }



    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_submit;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.calculator_detail;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        boolean b;
        // Submit with a changed stage opens the confirmation dialog and consumes the event. Any
        // other item, including submit with the stage unchanged, closes the screen before the base
        // handler runs.
        if (item.getItemId() == R.id.action_submit && checkData()) {
            onStatisticserEventValue("change_progress_success");// 修改统计
            iEvent.onEvent("3001225_7_1_1");
            if (changeDecorateStatusAdapter.getCurrentStage() + 1 == progressId) {
                finish();
            } else {
                showHintDialog();
            }
            b = true;
            VdsAgent.handleClickResult(new Boolean(true));
        } else {
            finish();
            b = super.onOptionsItemSelected(item);
            VdsAgent.handleClickResult(new Boolean(b));
        }
        return b;
    }

    private void showHintDialog() {
        AppUtils.showTitledConfirmCancel(this, "提示", "修改阶段后首页将会更新为新阶段的内容，确定要继续修改吗？", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The current stage index picks the event id from evenStages. An index of -1 is
                // skipped, so no negative index reaches the array.
                if (changeDecorateStatusAdapter.getCurrentStage() != -1) {
                    iEvent.onEvent(evenStages[changeDecorateStatusAdapter.getCurrentStage()]);
                }
                // The change is sent to the server only when needToLogin returns false.
                if (!needToLogin())
                    netChangeStatus();
            }
        });
    }

    private void netChangeStatus() {
        // Converts back to the one-based id that progressId uses; for example, page 4 becomes
        // stage 5.
        int changeStatus = changeDecorateStatusAdapter.getCurrentStage() + 1;
        UserApi.changeDecorateStatus(user.getUserId(), String.valueOf(changeStatus), false, new ChangeStatusCallback(this, changeStatus));
    }

    private void netChangeStatusResponse(int stage) {
        setResult(RESULT_OK);
        finish();
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }


    /**
     * Being static, the class holds no implicit reference to the activity and reaches it only
     * through getActivity. stage is the one-based value that was sent.
     */
    private static class ChangeStatusCallback extends ActivityResponseHandler<TDecorateStatusChangeActivity, String> {
        private int stage;

        public ChangeStatusCallback(TDecorateStatusChangeActivity activity, int stage) {
            super(activity);
            this.stage = stage;
        }


        @Override
        public void onResponse(TDataResult<String> result) {
            TUserManager accountManager = TUserManager.getInstance();
            TUser user = accountManager.getUser();
            // The cached user is updated even when the activity is already gone, so the new stage
            // is kept after the screen closes. The updated user is then passed to invalidateUser.
            user.setProgressId(stage);
            accountManager.invalidateUser(user);

            TDecorateStatusChangeActivity activity = getActivity();
            if (isActivityAlive(activity)) {
                // netChangeStatusResponse does not use stage; it sets RESULT_OK for the caller and
                // finishes.
                activity.netChangeStatusResponse(stage);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10012");
    }
}
