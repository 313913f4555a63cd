package com.lorvelia.steward.ui.index;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sobot.chat.activity.SobotChatActivity;
import app.util.DebugLog;

/**
 * Changes finish so the chat screen closes only after confirmation: the first call shows a dialog,
 * and only confirming sets isFinish and calls finish again, which then goes to the parent's
 * finish.
 */
public class TSobotChatActivity extends SobotChatActivity {

    /**
     * Once set it is never cleared, so any later finish call closes the screen without asking.
     */
    private boolean isFinish = false;

    @Override
    public void finish() {
        if (isFinish) {
            DebugLog.log("真的退出了");
            super.finish();
        } else {
            DebugLog.log("真的退出吗？");
            backUp();
        }

    }

    private void backUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您是否结束本次对话？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                isFinish = true;
                finish();
            }
        });
        // Cancel only dismisses the dialog, so isFinish stays false and the next finish call asks
        // again.
        builder.setNegativeButton("取消", null);
        VdsAgent.showDialog(builder.create());
    }
}
