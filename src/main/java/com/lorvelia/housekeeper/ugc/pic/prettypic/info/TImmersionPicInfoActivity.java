/*
 * Shows a picture's detail page by hosting a detail fragment built from the "pid" and "index"
 * extras, opening with a slide-up animation and closing with a slide-down one. A tap outside the
 * focused input's row asks the fragment's bottom comment fragment to close the keyboard. The
 * activity registers itself with the picture activity stack on create and pops it on destroy.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import activity.stack.ActivityStack;

@Route(path = "/prettypic/info/act")
public class TImmersionPicInfoActivity extends TInteractionActivity {


    TPicDetailFragment mFragment;

    /**
     * 是否需要隐藏键盘（点击位置不在输入框所在的行内时隐藏键盘）
     *
     * @param v     当前获得焦点的页面元素
     * @param event 点击的动作指令
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // The row is the input's vertical band across the full screen width, e.g. an input at
            // top 1500 with height 120 gives the band 1500 to 1620, so a tap at y 800 returns
            // true.
            int top = location[1], bootom = top + v.getHeight();
            int[] ui = DisplayUtils.getScreenSize(this);
            int ratherRight = ui[0];
            return !(event.getX() > 0 && event.getX() < ratherRight && event.getY() > top && event.getY() < bootom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so a drag or lift does not trigger the hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            mFragment.mBottomCommentFragment.closeKeyBroad();
            // While the keyboard still reports visible, the event is not passed on, so this tap
            // only dismisses the keyboard.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this exit animation pairs with the up_in entry used in start.
        overridePendingTransition(R.anim.no_anim, R.anim.up_out);
    }

    public static void start(Activity activity, String pid, int type) {
        Intent intent = new Intent(activity, TImmersionPicInfoActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("index", type);
        // The type travels under the "index" key, which onCreate reads back.
        activity.startActivityForResult(intent, 102);
        activity.overridePendingTransition(R.anim.up_in, R.anim.no_anim);
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so back also plays the slide-down animation.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pretty_pic_activity);
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        String pid = getIntent().getStringExtra("pid");
        // Falls back to -1 when the caller gave no index.
        int type = getIntent().getIntExtra("index", -1);
        ActivityStack.ofPic().track(this, false);
        replaceDetailFragment(pid,type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must pair with the track call in onCreate to keep the stack balanced.
        ActivityStack.ofPic().popTop(false);
    }

    /**
     * 替换详情页
     *
     * @param pid
     */
    public void replaceDetailFragment(String pid,int type) {
        mFragment = TPicDetailFragment.newInstance(pid,type);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.pic_fragment, mFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }
}
