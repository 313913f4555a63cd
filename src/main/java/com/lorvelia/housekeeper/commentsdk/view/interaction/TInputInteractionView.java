/*
 * Inflates the interaction bar layout, wraps its like, collect and comment views in helper objects
 * that share one input panel, and ties them to the host window. Attaching to a window registers
 * with the event bus, the application lifecycle callbacks and the decor view's global layout
 * listener, then attaches every helper. Detaching undoes these steps and drops pending delayed
 * work. Each global layout pass measures how much of the root view the visible frame leaves
 * uncovered and hands that to the panel. A login callback, registered at construction, either
 * opens collect input or reloads collect status once login succeeds.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.event.TCommentLoginRemindEvent;

import java.util.ArrayList;
import java.util.List;

import app.lib.event.bus.EventDispatcher;
import guide.CollectGuideHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;

/**
 * 键盘布局
 */
public class TInputInteractionView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, Application.ActivityLifecycleCallbacks {

    private TLikeView likeView;

    private TCollectView collectView;

    private TCommentView commentView;

    private InteractionInputPresenter collectHelper;

    private LikeViewHandler likeHelper;

    private CommentInputView interactionPanel;

    private CommentInteraction commentHelper;

    private Activity hostActivity;

    private View attachedView;

    private final TInteractionHelper interactionHelper;

    private FrameLayout flyContainer;

    private int sourceType;
    private String sourceId;

    private boolean refreshOnResume = false;

    /**
     * Holds the helpers in the order the init methods add them: panel, like, collect, comment.
     * attachAllHelpers and detachAllHelpers walk them in that order.
     */
    private final List<Attachable> attachables = new ArrayList<>();

    boolean fullScreen;
    private boolean isLight;

    private final Context context;
    private boolean layoutPaused;
    private boolean collected = false;
    /**
     * Set to -1 on every attach to a window and to 0 once the input panel reports dismissal; the
     * login callback reads it to decide what to do after a successful login.
     */
    private int collectState = -1;
    private boolean useLightStyle;
    /**
     * Set on detach and read by the delayed keyboard runnable, so a post that still fires after
     * detach does nothing.
     */
    private boolean detached;
    private void attachAllHelpers() {
        for (Attachable attachable : attachables) {
            attachable.attach();
        }
    }

    private void detachAllHelpers() {
        for (Attachable attachable : attachables) {
            attachable.detach();
        }
    }


    private void initCollectHelper() {
        collectHelper = new InteractionInputPresenter(context, collectView);

        collectHelper.setDismissListener(new InteractionInputPresenter.OnInputDismissListener() {
        });

        attachables.add(collectHelper);
    }

    private void initCommentHelper() {
        commentHelper = new CommentInteraction(context, commentView, interactionPanel);
        attachables.add(commentHelper);

    }

    /**
     * Must run before initLikeHelper and initCommentHelper, because both pass interactionPanel to
     * their constructors. It also needs context and interactionHelper, which the constructor
     * assigns before initViews.
     */
    private void initInteractionPanel(View inflate) {

        interactionPanel = new CommentInputView(context, inflate, interactionHelper);
        attachables.add(interactionPanel);
        interactionPanel.setListener(new CommentInputView.InputListener() {
            @Override
            public void onInputDismiss() {

                collectState = 0;
            }
        });

    }

    private void initLikeHelper() {
        likeHelper = new LikeViewHandler(context, likeView, interactionPanel);
        attachables.add(likeHelper);
    }


    public TInputInteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final Handler handler = new Handler();

    public void registerLoginCallback() {

        // The login helper holds a single callback, so each call replaces the one before. Both
        // outcomes clear it so it fires only once, and onDetachedFromWindow clears it as well.
        LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(new LoginStatusCallback() {
            @Override
            public void onClose() {
                LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);

            }

            @Override
            public void onSuccess() {
                LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);

                // With collectState 2 the collect input opens directly, and any other state
                // refetches collect status. When the state is 0 (the panel was dismissed),
                // refreshOnResume is also set, so the next activity resume reopens the keyboard.
                if (collectState == 2) {
                    collectHelper.openInputFragment();
                } else {
                    loadCollectStatus();
                }

                if (collectState == 0) {
                    refreshOnResume = true;
                }


                EventDispatcher.getDefault().post(new TCommentLoginRemindEvent());
            }
        });

    }

    /**
     * Helpers are built only after the view lookups, because each one wraps one of the views found
     * on the inflated root.
     */
    private void initViews() {

        View inflate = View.inflate(context, com.lorvelia.housekeeper.base.R.layout.input_interaction_view, null);
        addView(inflate);

        likeView = inflate.findViewById(R.id.like_view);
        collectView = inflate.findViewById(R.id.collect_view);
        commentView = inflate.findViewById(R.id.comment_view);
        flyContainer = inflate.findViewById(R.id.input_fly_container);

        initInteractionPanel(inflate);
        initLikeHelper();
        initCollectHelper();
        initCommentHelper();
        registerLoginCallback();
        updateShareIcon();
        if (useLightStyle) {
            applyLightStyle();
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    /**
     * The callbacks are registered on the Application, so this runs when any of its activities
     * resumes, not only hostActivity. The keyboard is shown 100 ms later on the main handler.
     * refreshOnResume is cleared only when the runnable actually runs, so a detach before then
     * leaves it set.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        layoutPaused = false;
        if (refreshOnResume && null != activity) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (detached) {
                        return;
                    }
                    interactionPanel.showKeyboard();
                    refreshOnResume = false;


                }
            }, 100);
        }
    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    protected void onAttachedToWindow() {
        // Resetting collectState on every attach means a dismissal seen in an earlier attachment
        // no longer sets refreshOnResume after login.
        detached = false;
        collectState = -1;
        super.onAttachedToWindow();

        EventDispatcher.getDefault().register(this);

        // Only an Activity context gets lifecycle and layout tracking. With any other context,
        // hostActivity and attachedView stay null and no layout listener is added.
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
            if (hostActivity.getApplication() != null) {
                hostActivity.getApplication().registerActivityLifecycleCallbacks(this);
            }
            attachedView = hostActivity.getWindow().getDecorView();
            attachedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        attachAllHelpers();

    }


    @Override
    protected void onDetachedFromWindow() {

        detached = true;
        super.onDetachedFromWindow();


        // Unregisters the lifecycle callbacks and the layout listener only when hostActivity and
        // attachedView are set; both are assigned in onAttachedToWindow when the context is an
        // Activity.
        if (null != hostActivity && hostActivity.getApplication() != null) {

            hostActivity.getApplication().unregisterActivityLifecycleCallbacks(this);

        }
        if (null != attachedView) {

            attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        LocationManager2.getInstance().getLoginHelper().setLoginStatusCallback(null);


        EventDispatcher.getDefault().unregister(this);
        detachAllHelpers();
        // Drops the pending keyboard runnable from onActivityResumed, along with anything else
        // posted to this handler.
        handler.removeCallbacksAndMessages(null) ;

    }

    /**
     * The covered height is the root view height minus the visible frame height, and one third of
     * the root height is passed alongside it. For a 2400 px root with a visible frame from 0 to
     * 1500, keyboardHeight is 900 and preHeight is 800.
     */
    @Override
    public void onGlobalLayout() {
        if(layoutPaused) return ;
        if (hostActivity != null && hostActivity.getWindow() != null && hostActivity.getWindow().getDecorView() != null) {
            Rect r = new Rect();
            View decorView = hostActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            decorView.getWindowVisibleDisplayFrame(r);
            View rootView = decorView.getRootView();
            int height = rootView.getHeight();
            int preHeight = height / 3;
            int keyboardHeight = height - (r.bottom - r.top);
            interactionPanel.onLayoutChanged(keyboardHeight, preHeight, fullScreen, rootView);
        }

    }


    public interface Attachable {
        void attach();

        void detach();
    }


    /**
     * Fetches interaction objects for sourceId, with sourceType sent as a string, and reads only
     * the first entry. Errors are shown as a toast, and a null or empty list changes nothing.
     */
    public void loadCollectStatus() {

        TInteractionHelper.getInstance().fetchInterActionObjects(sourceId, String.valueOf(sourceType), new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> data) {

                if (data.data != null && data.data.size() > 0) {


                    // A collectStatus of 2 sets collected to false, and every other value sets it
                    // to true. The same flag goes to the panel's collect icon and to
                    // collectHelper.setKeyboardShown.
                    if (data.data.get(0).collectStatus == 2) {
                        collected = false;
                        interactionPanel.setCollected(collected);
                        interactionPanel.updateCollectIcon();
                        collectHelper.setKeyboardShown(collected);
                    } else {
                        collected = true;
                        interactionPanel.setCollected(collected);
                        interactionPanel.updateCollectIcon();
                        collectHelper.setKeyboardShown(collected);
                    }


                }
            }
        });
    }

    /**
     * Records useLightStyle before the context check. It then switches the panel to its
     * transparent style, clears the fly container background and swaps the collect and like icons
     * for their light variants.
     */
    public void applyLightStyle() {

        useLightStyle = true;

        if (getContext() == null) {
            return;
        }
        isLight = true;

        interactionPanel.applyTransparentStyle();

        flyContainer.setBackgroundColor(Color.TRANSPARENT);
        collectView.setImageResource(R.mipmap.interaction__ic_comment_w);
        likeView.setImageRes(R.mipmap.interaction_ic_like_bttom_w);


    }

    /**
     * Shows the collect guide with mode 0 for two detail activities, matched by simple class name,
     * and with mode 1 for every other Activity. A non-Activity context shows no guide.
     */
    public void updateShareIcon() {

        if (null != context && context instanceof Activity) {
            String temp = ((Activity) context).getClass().getSimpleName();
            if (temp.equals("TMCNVideoDetailActivity")
                    || temp.equals("TPrettyDetailActivity")) {
                CollectGuideHelper.show((Activity) context, collectView.getIv(), 0);
            } else {
                CollectGuideHelper.show((Activity) context, collectView.getIv(), 1);
            }

        }
    }



    /**
     * The flag is passed unchanged to commentHelper.setEnabled.
     */
    public void setInterceptViewComment(boolean intercept) {

        commentHelper.setEnabled(intercept);
    }

    /**
     * The same isLight value drives both the panel's dark mode and whether collectHelper hides its
     * send control. Unlike applyLightStyle, it does not change any icons.
     */
    public void setTheme(boolean light) {

        if (getContext() == null) {
            return;
        }
        isLight = light;

        interactionPanel.setDarkMode(isLight);


        collectHelper.setHideSend(isLight);
    }

    /**
     * Fields are assigned before initViews because the helpers it builds read context and
     * interactionHelper.
     */
    public TInputInteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        interactionHelper = TInteractionHelper.getInstance();
        initViews();
    }
}
