/*
 * Hosts one child fragment at a time inside the fl_root container and swaps it when EventBus
 * events or callers ask. Sticky StatusInfo events pick a route, the home web page or a clear, and
 * run at once only while resumed; otherwise they are held in saveRoute or addDefFragment and
 * replayed by onResume. For web pages whose route carries all three refresh flags, the current
 * container is captured as a bitmap and shown on bg_cover until a page-finished event hides it. A
 * loading dialog is shown for web page starts and for those routes, and is dismissed by events or
 * by a 5-second timer.
 */
package com.lorvelia.housekeeper.centertab;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.assign.api.DispatchApi;
import com.lorvelia.housekeeper.assign.assigned.TAssignedFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.web.THomeWebFragment;
import com.lorvelia.housekeeper.base.web.WebFragment;

import bitmapcache.BitmapHolder;
import app.capture.ViewCapture;
import app.jsbridge3.LoadingMethod;
import app.model.PlaceholderBean;
import app.model.StatusInfo;
import app.model.WebPageStartEvent;
import app.toolkit.ObjectUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支持标准化path和全路径String
 */
public class CenterContainerFragment extends TBaseUiFragment {
    private FrameLayout flRoot;
    private Fragment lastFragment;
    private Fragment currentFragment;
    private String lastRouter = "";
    private Map<String, Object> params;
    private String saveRoute;
    private String uniqueTag = "";
    /**
     * Code of the last StatusInfo received; it is only read for logging in onResume.
     */
    private int eventType = -1;
    private LoadingDialogHelper mLoadingAnimation;
    private DispatchApi viewModel;
    private ImageView bgCover;
    /**
     * Set when the home web page was requested while not resumed, so onResume can add it later.
     */
    private boolean addDefFragment;
    /**
     * Milliseconds after which showLoading schedules an automatic dismiss, so the dialog cannot
     * stay up forever.
     */
    private static final long DELAY_TIME = 5000;
    /**
     * True only between onResume and the next onPause, onStop or onDestroy; event handlers use it
     * to decide whether to swap now or defer.
     */
    public boolean isResume;

    @Override
    public int getContentLayoutId() {
        return R.layout.center_fragmetn_main;
    }

    public String getLastRouter() {
        return lastRouter;
    }


    /**
     * Returns true, after showing that fragment's dialog, only when the current child is a
     * TAssignedFragment that reports it needs a back intercept; for any other child it returns
     * false.
     */
    public boolean needShowBackInterceptDialog() {
        boolean needIntercept = currentFragment != null && currentFragment instanceof TAssignedFragment && ((TAssignedFragment) currentFragment).needShowBackIntercept();
        if (needIntercept) {
            ((TAssignedFragment) currentFragment).showBackInterceptDialog();
        }
        return needIntercept;
    }

    /**
     * Sticky, so the latest StatusInfo is delivered right after registration in onCreate, while
     * isResume is still false, and is then deferred to onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCenterEvent(StatusInfo event) {
        if (event != null) {
            Log.d("CenterContainerFragment", "onCenterEvent() bbc>> with: event = [" + event.getMessage() + "]");
            eventType = event.getCode();
            // Code 9 means show the home web page; lastRouter is reset before the swap.
            if (event.getCode() == 9) {
                lastRouter = "";
                if (isResume == true) {
                    replaceNewFragment(new THomeWebFragment(), "");
                } else {
                    addDefFragment = true;
                }
            } else if (event.getCode() == 8) {
                // Code 8 drops any pending home request and removes the current child.
                addDefFragment = false;
                clear();
            } else {
                addDefFragment = false;
                String str = event.getMessage();
                // While resumed, only messages starting with the builder route scheme trigger a
                // swap; any other string is ignored and the saved route is discarded.
                if (isResume) {
                    saveRoute = "";
                    if (!TextUtils.isEmpty(str) && str.startsWith("to8to://tbtbuilder")) {
                        replaceNewFragment(event.getMessage());
                    }
                } else {
                    // Not resumed: the message is kept as is and replayed by onResume, overwriting
                    // any earlier saved route.
                    saveRoute = str;
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive even while
        // paused; isResume decides what they do then.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isResume = false;
        Log.d("CenterFragment", "onDestroy() bbc>>");
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (currentFragment instanceof WebFragment) {
            ((WebFragment) currentFragment).setLoginRefresh(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshVisibilityEvent(LoadingMethod.LoadingEvent event) {
        // Ignores events meant for another screen: the event's owner hash must equal this
        // fragment's context hash code.
        if (getContext() == null || event == null || event.getOwnerHash() != getContext().hashCode()) {
            return;
        }

        boolean visible = event.getVisible();

        boolean fullScreen = event.getFullScreen();

        // Only dismissible, visible events act: full screen shows the dialog, non-full screen
        // dismisses it; invisible events are ignored.
        if (event.getDismissible()) {
            if (visible) {
                if (fullScreen) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        Log.d("CenterContainerFragment", "onResume() bbc>>eventType : " + eventType);
        // Replays a route saved while not resumed; replaceNewFragment clears saveRoute and
        // addDefFragment, so each pending request runs once.
        if (!TextUtils.isEmpty(saveRoute)) {
            replaceNewFragment(saveRoute);
        }
        if (addDefFragment) {
            addDefFragment = false;
            replaceNewFragment(new THomeWebFragment(), "");
        }
    }

    /**
     * Removes the child with commitAllowingStateLoss, so it may run after state is saved;
     * currentFragment still points to the removed fragment.
     */
    private void clear() {
        lastRouter = "";
        if (currentFragment != null) {
            getChildFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flRoot = view.findViewById(R.id.fl_root);
        bgCover = view.findViewById(R.id.bg_cover);
        mLoadingAnimation = new LoadingDialogHelper(view.getContext());
        mLoadingAnimation.enableCancelOnTouchOutside();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWewViewPageFinishEvent(PlaceholderBean event) {
        // Runs only while the captured background is showing, then hides it and the loading dialog
        // together.
        if (bgCover != null && bgCover.getVisibility() == View.VISIBLE) {
            bgCover.setVisibility(View.GONE);
            dismissLoading();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWewViewPageStartEvent(WebPageStartEvent event) {
        showLoading();
    }

    /**
     * Dismisses after DELAY_TIME even if no finish event arrives; a dismiss after one already
     * happened does nothing more than call dismissDialog again.
     */
    private void isDelayDismissLoading() {
        TBaseModuleApplication.post(() -> dismissLoading(), DELAY_TIME);
    }


    private void dismissLoading() {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.dismissDialog();
        }
    }

    private void showLoading() {
        // The dialog is shown only for a logged-in user.
        if (mLoadingAnimation != null && TUserManager.getInstance().isLogined()) {
            mLoadingAnimation.show();
            isDelayDismissLoading();
        }
    }


    /**
     * A null fragment is ignored. Refresh web pages keep a snapshot of the old content as a cover;
     * other pages drop any held bitmap so a stale one cannot be shown later.
     */
    public void replaceNewFragment(Fragment newFragment, String path) {
        if (newFragment != null) {
            if (isWebFragment(newFragment, path)) {
                showLoading();
                handleSaveRefreshBg();
                initRefreshBg();
            } else {
                dismissLoading();
                BitmapHolder.clear();
            }
            currentFragment = newFragment;
            Log.d("CenterContainerFragment", "replaceNewFragment() bbc>> with: newFragment = [" + newFragment + "]");
            // Uses commit(), which throws after the host has saved state; deferring requests made
            // while not resumed keeps this from running in that window.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_root, newFragment).commit();
            saveRoute = "";
            addDefFragment = false;
            if (currentFragment instanceof WebFragment) {

                ((WebFragment) currentFragment).setLoginRefresh(false);
            }
        }
    }

    //简化调用
    public void replaceNewFragment(String route) {
        // An https URL is wrapped as the url query parameter of the webview tab route, encoded so
        // its own query becomes part of one value, e.g. a=b becomes a%3Db.
        if (route.startsWith("https://")) {
            route = "to8to://tbtbuilder/common/tab/webview?url=" + URLEncoder.encode(route);
        }
        replaceNewFragment(TRoute.build(route), route);
    }

    private boolean isWebFragment(Fragment fragment, String path) {
        // Case-insensitive match on the class's simple name containing "web", e.g.
        // THomeWebFragment.
        boolean isWebFragment = fragment != null && fragment.getClass().getSimpleName().toLowerCase().contains("web");
        if (isWebFragment) {
            // The flags are checked in encoded form (%3D is an encoded '='), so they match only
            // inside an encoded url parameter, such as the one built from an https URL.
            isWebFragment = !TextUtils.isEmpty(path) &&
                    path.contains("refresh_my_home%3Dtrue") &&
                    path.contains("is_my_home_page%3Dtrue") &&
                    path.contains("t8t_refresh%3Dtrue");
        }

        return isWebFragment;
    }

    private void handleSaveRefreshBg() {
        // Captures fl_root before the replace, so the cover shows the page being left.
        BitmapHolder.setBitmap(ViewCapture.captureView(flRoot));
    }


    /**
     * Leaves bg_cover unchanged when no bitmap is held.
     */
    private void initRefreshBg() {
        Bitmap bitmap = BitmapHolder.getBitmap();
        if (ObjectUtils.isNotEmpty(bitmap)) {
            bgCover.setImageBitmap(bitmap);
            bgCover.setVisibility(View.VISIBLE);
        }
    }


    private void obtain(Postcard postcard) {
        params = new HashMap<>();
        if (postcard != null && postcard.getExtras() != null) {
            for (String s : postcard.getExtras().keySet()) {
                Object value = postcard.getExtras().get(s);
                if (value != null) {
                    if (value instanceof String) {
                        if (!((String) value).startsWith("to8to://tbtrouter")) {
                            params.put(s, value);
                        }
                    } else {
                        params.put(s, value);
                    }
                }
            }
        }
    }

}
