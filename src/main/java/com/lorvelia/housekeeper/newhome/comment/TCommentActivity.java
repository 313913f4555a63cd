/*
 * Hosts TCommentFragment in fl_container and sets the screen title from the intent's "edit" and
 * "plId" extras. Activity results are passed on to the fragment. finish is overridden: if the
 * fragment's checkFinish returns false, a discard confirmation is shown. Otherwise, if a give-up
 * message arrived with the intent, a second "暂不评价/继续评价" dialog is shown. Otherwise the activity
 * closes. Each dialog path closes through super.finish, which skips these checks.
 */
package com.lorvelia.housekeeper.newhome.comment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;

@Route(path = "/myhome/comment/addComment")
public class TCommentActivity extends TBaseUiActivity implements DialogInterface.OnClickListener, com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    private String mGiveUpAlertMessage;
    private TCommentFragment mFragment;

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment that is created in onCreate.
        mFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This is the positive button of the discard dialog. Calling super.finish goes around the
        // override, so the same dialog does not open again.
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry, false);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mGiveUpAlertMessage = getIntent().getStringExtra("giveupAlertMessage");

        getIntentCompat().getStringExtra("yid");
        boolean edit = intent.getBooleanExtra("edit", false);
        // plId is the "plId" extra, or 0 when it is absent. The title then depends on it:
        // edit=true gives "编辑评价", edit=false with plId 5 gives "追加评价", and edit=false with plId 0
        // gives "添加评价".
        int plId = !intent.hasExtra("plId") && edit ? 0 : intent.getIntExtra("plId", 0);
        setTitle(intent.getBooleanExtra("edit", false) ? "编辑评价" : plId != 0 ? "追加评价" : "添加评价");
        mFragment = TCommentFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
    }

    public void clearAlertMessage() {
        // With the message cleared, finish no longer shows the "确认暂不评价" dialog once checkFinish
        // passes.
        mGiveUpAlertMessage = "";
    }

    @Override
    public void finish() {
        if (mFragment != null) {
            // The checks run in order. Only when checkFinish returns true is the give-up message
            // considered.
            if (!mFragment.checkFinish()) {
                AppUtils.showTitledConfirmCancel(this, "确定放弃点评？", "放弃后编辑的内容将清空", this);
            } else if (!TextUtils.isEmpty(mGiveUpAlertMessage)) {
                AppUtils.showConfirmDialog(mActivity, "确认暂不评价", mGiveUpAlertMessage, "暂不评价", "继续评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The qualified super call closes the activity directly from inside the
                        // anonymous listener, without running the override again.
                        TCommentActivity.super.finish();
                    }
                }, null, false);
            } else {
                super.finish();
            }
        } else
            super.finish();
    }
}
