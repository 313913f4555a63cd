/*
 * Bans a group member from speaking for a chosen number of minutes, or lifts the ban. The caller
 * passes the group id, member id, display name and current ban time. A radio choice sets
 * mForbidDuration, confirm asks again in a dialog, and the dialog's OK button calls
 * TGroupRepository.addGroupBan or removeGroupBan. TMySubscriber then updates time and the buttons,
 * and back returns time with RESULT_OK so the caller can refresh.
 */
package com.lorvelia.im.ui.forbid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.im.R;
import com.lorvelia.im.base.TIMBaseActivity;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TIMDialogHelper;

@Route(path = "/im/page/forbidSpeak")
public class TForbidSpeakActivity extends TIMBaseActivity implements View.OnClickListener {

    private String groupId;
    private String supplierUserId;
    private String accountName;
    /**
     * Current ban value; when it is empty or null the unban choice is disabled. It is replaced by
     * the server result after a ban and set to null after an unban.
     */
    private String time;
    /**
     * 禁言时长（分钟），-1 表示解除禁言
     **/
    private int mForbidDuration;

    private RadioGroup mForbidLayout;
    private TMUIRoundButton mForbidConfirm;
    private RadioButton mForbidCancel;
    private boolean hasSetting = false;

    /**
     * initData reads these extras back under the same keys; the result reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, String groupId, String supplierUserId, String accountName, String time, int requestCode) {
        Intent intent = new Intent(activity, TForbidSpeakActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("supplierUserId", supplierUserId);
        intent.putExtra("accountName", accountName);
        intent.putExtra("time", time);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.im_label_group_forbid_speak);
    }

    @Override
    protected void onBackIconClick() {
        onBackPressed();
    }

    /**
     * Always returns RESULT_OK with time, even when nothing changed, so the caller sees the ban
     * state as of leaving.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("time", time);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The dialog text follows the chosen duration: -1 uses the unban string and any other
        // value the ban string, each formatted with accountName.
        if (v.getId() == R.id.forbid_confirm) {
            if (mForbidDuration == -1) {
                showWarring(String.format(getString(R.string.im_cancel_forbid_speak), accountName));
            } else {
                showWarring(String.format(getString(R.string.im_forbid_speak), accountName));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_forbid_speak);
        initData();
        initView();
    }

    private void initData() {
        groupId = getIntent().getStringExtra("groupId");
        supplierUserId = getIntent().getStringExtra("supplierUserId");
        accountName = getIntent().getStringExtra("accountName");
        time = getIntent().getStringExtra("time");
    }

    private void initView() {
        mForbidLayout = findViewById(R.id.forbid_layout);
        mForbidConfirm = findViewById(R.id.forbid_confirm);
        mForbidCancel = findViewById(R.id.forbid_cancel);

        // Maps each radio id to minutes: 10, 60, 360 or 720, or -1 for unban. Any pick enables
        // confirm.
        mForbidLayout.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.duration_ten) {
                mForbidDuration = 10;
            } else if (checkedId == R.id.duration_one_hour) {
                mForbidDuration = 60;
            } else if (checkedId == R.id.duration_six_hour) {
                mForbidDuration = 360;
            } else if (checkedId == R.id.duration_twelve_hour) {
                mForbidDuration = 720;
            } else if (checkedId == R.id.forbid_cancel) {
                mForbidDuration = -1;
            }
            mForbidConfirm.setEnabled(true);
        });

        mForbidConfirm.setOnClickListener(this);
        // Confirm starts disabled until a duration or unban is picked. Unban stays disabled
        // when time is empty.
        mForbidConfirm.setEnabled(false);
        setCancelForbidClickable(!TextUtils.isEmpty(time));
    }

    /**
     * When isHaveSet is false, the unban choice cannot be clicked, switches to its second color
     * and is unchecked, so confirm cannot send an unban for a member without a ban.
     */
    private void setCancelForbidClickable(boolean isHaveSet) {
        mForbidCancel.setClickable(isHaveSet);
        mForbidCancel.setTextColor(Color.parseColor(isHaveSet ? "#FF030303" : "#EEEEEE"));
        if (!isHaveSet) {
            mForbidCancel.setChecked(false);
        }
    }

    public void showWarring(String warring) {
        new AlertDialog.Builder(this)
                .setMessage(warring)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Only the dialog's OK button sends a request. A value of -1 goes to
                    // removeGroupBan; any duration goes to addGroupBan as that many minutes.
                    if (mForbidDuration == -1) {
                        TGroupRepository
                                .getInstance()
                                .removeGroupBan(groupId, supplierUserId)
                                .subscribe(new TMySubscriber(false));
                    } else {
                        TGroupRepository
                                .getInstance()
                                .addGroupBan(groupId, supplierUserId, mForbidDuration)
                                .subscribe(new TMySubscriber(true));
                    }
                }).create().show();
    }

    /**
     * isBan records which request this subscriber serves, so onSuccess knows whether a ban is now
     * set.
     */
    class TMySubscriber extends TSubscriber<String> {

        private boolean isBan;

        public TMySubscriber(boolean isBan) {
            this.isBan = isBan;
        }

        @Override
        public void onFail(String msg) {
            TForbidSpeakActivity.this.hideOperationLoading();
            TIMDialogHelper.showErrorToast(TForbidSpeakActivity.this, msg);
        }

        @Override
        public void onSuccess(String result) {
            // After a ban, time holds the server result and unban becomes possible. After an
            // unban, time is null, unban is disabled and confirm stays disabled until a new pick.
            // For example, banning for 60 minutes enables unban, and lifting the ban leaves only
            // the durations.
            time = isBan ? result : null;
            hasSetting = true;
            hideOperationLoading();
            TIMDialogHelper.showOKToast(TForbidSpeakActivity.this, isBan ? "禁言设置成功" : "已经解除禁言");
            setCancelForbidClickable(isBan);
            mForbidConfirm.setEnabled(isBan);
        }
    }

}
