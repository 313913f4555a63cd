/*
 * Launch screen for app start-up. On create it installs the gallery image loader, then closes
 * itself if it was started from the launcher on top of an existing task. Otherwise it requests
 * permissions and hands initialisation to InitActBusiness on grant, or finishes on denial. A
 * retried-init success event goes to the post-init step, and onDestroy releases the business
 * object.
 */
package com.raltedex.module_init.activity;

import android.content.Intent;
import android.os.Bundle;

import lib.event.bus.core.EventSubscriber;
import core.app.init.business.InitActBusiness;
import core.app.common.gallery.GalleryImageLoader;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.event.RetryInitSuccessEvent;
import com.raltedex.live.module.common.permission.PermissionCallback;
import com.lorvelia.gallery.GalleryManager;

import java.util.List;

public class InitActivity extends BaseActivity {

    /**
     * Created with the activity and set to null after release in onDestroy, so it is used for at
     * most one init run.
     */
    private InitActBusiness mInitBusiness = new InitActBusiness();

    /**
     * 返回true表示需要关闭界面
     */
    private boolean checkFinish() {
        // A non-root activity has others below it in its task, so a launcher MAIN intent here
        // means the task is already running and this copy should close.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加多图选择图片加载器
        GalleryManager.getInstance().imageLoader = new GalleryImageLoader();
        // The image loader is assigned before this check, so it is installed even when the screen
        // closes at once.
        if (checkFinish()) {
            finish();
            return;
        }
        setFullScreen(true);
        setContentView(R.layout.act_init);
        // Init starts only once permissions are granted; a denial closes the screen without
        // initialising.
        new PermissionCallback() {

            @Override
            protected void onDenied(List<String> deniedList) {
                finish();
            }

            @Override
            protected void onGranted(List<String> grantedList) {
                mInitBusiness.startInit(InitActivity.this);
            }
        }.request();
        openDebugRadarMode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check because onDestroy can follow an early finish, and release must not run twice.
        if (mInitBusiness != null) {
            mInitBusiness.release();
            mInitBusiness = null;
        }
    }


    private void openDebugRadarMode() {
    }

    /**
     * Registered with this activity; a successful retried init goes straight to the post-init
     * step.
     */
    private EventSubscriber<RetryInitSuccessEvent> mERetryInitSuccessFEventObserver = new EventSubscriber<RetryInitSuccessEvent>() {

        @Override
        public void onEvent(RetryInitSuccessEvent event) {
            InitActBusiness.startAfterInit(InitActivity.this);
        }
    }.register(this);

}
