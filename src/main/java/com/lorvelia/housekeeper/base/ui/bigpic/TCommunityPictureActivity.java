/*
 * Full-screen image viewer with swipeable pages, drag-to-dismiss and an optional shared-element
 * transition from a source thumbnail. The static launchers put the path lists, source views and
 * overlay binder into a sticky EventBus event marked with a timestamp key, and send only flags and
 * that key through the Intent. onCreate reads the flags and registers, and the matching sticky
 * event then fills the fields, builds the custom overlay and calls initView, which wires up the
 * ViewPager, adapter, drag and keyboard listeners. During the enter transition a fake ImageView
 * stands in for the pager and is swapped out when it ends. Dragging fades the black background,
 * and onDestroy clears transition names and drops every held reference.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.entity.CommunityPictureDataEvent;
import com.lorvelia.housekeeper.base.entity.TBaseEvent;
import app.click.ClickGuard;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;

import common.CollectionUtils;
import common.DensityUtil;

import drag.ViewDragListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import imageload.ImageLoader;

import java.util.List;

import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import app.util.toast.TsdkLogger;

import share2.FileSaver.BitmapToBytes;
import keyboard.SoftKeyboardWatcher;

import org.greenrobot.eventbus.ThreadMode;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

import common.ToastUtils;

import android.transition.Fade;
import transitions.ScaleTransition;

/**
 * Keep stops shrinking tools from removing or renaming the class.
 */
@Keep
public class TCommunityPictureActivity extends TInteractionActivity implements IAndroidAdapterAPI {

    /**
     * Name shared by the source thumbnail and fakeIv so the scene transition pairs them.
     */
    public static final String TRANSITION_SHARE_NAME = "SHARED_IMAGE";
    /**
     * Filled from the sticky event; launchers that pass one list twice make this and
     * sImgThumbnailPaths the same object.
     */
    public List<String> sImgOriginPaths;
    public List<String> sImgThumbnailPaths;
    /**
     * Index of the page on screen, updated on every page change and read by downloadPic and
     * onDestroy.
     */
    public int sImgSelectPos;
    public boolean sCanGesture = true;// 默认可以手势
    /**
     * Overwritten in onCreate from the Intent, where the default is false.
     */
    public boolean sDoShareTransition = true;
    /**
     * Source views in the calling screen, indexed like the pages; may be null.
     */
    public List<View> sImgViews;
    public BaseCommunityPicCustomView sCustomView;
    private ViewPager viewPager;
    private FrameLayout customContainer;
    private ImageView fakeIv;
    private String fromPage;
    /**
     * Timestamp key from the Intent, used to accept only the event posted for this launch.
     */
    private String key;
    private CommunityPicAdapter mAdapter;
    private SoftKeyboardWatcher softKeyBoardListener;
    /**
     * Set by the keyboard watcher; while true, back only hides the keyboard.
     */
    public boolean isShowKeyBoard;
    /**
     * Stays true until the enter transition ends, and until then page changes leave source view
     * alpha alone; without a shared transition it never turns false.
     */
    private boolean isFirst = true;

    /**
     * Lowest background alpha reached in the current drag; it only decreases until upAnim resets
     * it to 1.
     */
    private float mLastAlpha = 1f;
    private FrameLayout rootLayout;
    private ArgbEvaluator argbEvaluator;
    /**
     * Set on back press so the layout listener restores the hidden source view's alpha during
     * exit.
     */
    private boolean mDragIngFinish = false;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Source view currently hidden at alpha 0 and observed by the layout listener.
     */
    private View currentView;

    /**
     * Uses the current position both as the source view index and as the first page, with gestures
     * and transition on.
     */
    public static void startActivity(final Activity mActivity,
                                     List<View> sImgViews,
                                     List<String> originPaths,
                                     List<String> thumbnailPaths,
                                     int currentPosition,
                                     CustomViewBinder binderAdapter) {
        startActivity(mActivity,
                sImgViews,
                originPaths,
                thumbnailPaths,
                currentPosition,
                currentPosition,
                binderAdapter,
                true,
                true);
    }

    /**
     * currentPosition picks the source view for the transition, while sImgSelectPos picks the
     * first page shown.
     */
    public static void startActivity(final Activity mActivity,
                                     List<View> sImgViews,
                                     List<String> originPaths,
                                     List<String> thumbnailPaths,
                                     int currentPosition,
                                     int sImgSelectPos,
                                     CustomViewBinder binderAdapter,
                                     boolean canGesture,
                                     boolean doShareTransition) {
        TsdkLogger.info("startActivityWithTransition");
        // Returns without launching when ClickGuard reports a double click.
        if (ClickGuard.isDoubleClick()) {
            return;
        }

        // With no source view at currentPosition there is nothing to animate from or return to, so
        // both features are turned off.
        if (CollectionUtils.isInvalidIndex(sImgViews, currentPosition)) {
            canGesture = false;
            doShareTransition = false;
        }

        // Each launch gets a millisecond timestamp key, so a leftover sticky event from an earlier
        // launch fails the key check in onCommunityPictureDataEvent.
        String key = "" + System.currentTimeMillis();
        CommunityPictureDataEvent event = new CommunityPictureDataEvent();
        event.sImgOriginPaths = originPaths;
        event.sImgSelectPos = sImgSelectPos;
        event.sImgViews = sImgViews;
        event.customViewBinderAdapter = binderAdapter;
        event.sImgThumbnailPaths = thumbnailPaths;
        event.key = key;
        // Views and the binder can't go into Intent extras; the sticky event waits until the new
        // activity registers.
        EventBus.getDefault().postSticky(event);

        Intent intent = new Intent(mActivity, TCommunityPictureActivity.class);
        intent.putExtra("canGesture", canGesture);
        intent.putExtra("key", key);
        intent.putExtra("doShareTransition", doShareTransition);
        intent.putExtra("fromPage", mActivity.getClass().getSimpleName());
        if (doShareTransition && ObjectUtil.isNotEmpty(sImgViews) && !CollectionUtils.isInvalidIndex(sImgViews, currentPosition)) {
            View startView = sImgViews.get(currentPosition);
            ViewCompat.setTransitionName(startView, TRANSITION_SHARE_NAME);
            ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, startView, TRANSITION_SHARE_NAME);
            // Suppresses the default window animation so only the shared element moves.
            mActivity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            mActivity.startActivityForResult(intent, 277, transitionActivityOptions.toBundle());
        } else {
            mActivity.startActivityForResult(intent, 277);
        }
    }

    /**
     * Transition on but gestures off, so page changes never move the transition name and back
     * never reveals fakeIv.
     */
    public static void startActivityWithoutEndTrans(final Activity mActivity,
                                                    List<View> sImgViews,
                                                    List<String> originPaths,
                                                    List<String> thumbnailPaths,
                                                    int currentPosition,
                                                    int sImgSelectPos,
                                                    CustomViewBinder binderAdapter) {
        startActivity(mActivity,
                sImgViews,
                originPaths,
                thumbnailPaths,
                currentPosition,
                sImgSelectPos,
                binderAdapter,
                false,
                true);
    }

    /**
     * No source views are passed, so the call turns off transition and gestures; the same list
     * serves as both origin and thumbnail paths.
     */
    public static void startActivityWithoutTrans(Activity activity, List<String> paths, int pos) {
        startActivity(activity, null, paths, paths, pos, pos, new CustomViewBinder() {
            @Override
            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                return new CommonPicCustomView(context, paths.size(), new Bundle());
            }
        }, false, false);
    }

    /**
     * Same as the plain variant except CommonPicCustomView gets an extra true argument.
     */
    public static void startActivityWithoutTransWithDownload(Activity activity, List<String> paths, int pos) {
        startActivity(activity, null, paths, paths, pos, pos, new CustomViewBinder() {
            @Override
            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {
                return new CommonPicCustomView(context, paths.size(), new Bundle(), true);
            }
        }, false, false);
    }

    public static void startActivityWithoutTrans(Activity activity,
                                                 List<String> originPaths,
                                                 List<String> thumbnailPaths,
                                                 int pos,
                                                 CustomViewBinder binderAdapter) {
        startActivity(activity, null, originPaths, thumbnailPaths, pos, pos, binderAdapter, false, false);
    }

    /**
     * Builds the overlay only once, so binderAdapter must be non-null on the first call.
     */
    private void initCustomView(CustomViewBinder binderAdapter) {
        if (sCustomView == null) {
            sCustomView = binderAdapter.onCustomViewBinder(this);
        }
    }

    /**
     * Shows a 1-based position to the overlay, e.g. page 0 as 1. The view is detached from any old
     * parent first, since addView throws when a view already has one. The listener lets the
     * overlay move the pager.
     */
    private void bindCustomView() {
        if (sCustomView != null) {
            sCustomView.initActivity(this);
            sCustomView.setCurrentItemPos(sImgSelectPos + 1);

            ViewParent parent = sCustomView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(sCustomView);
            }
            customContainer.addView(sCustomView);
            sCustomView.setListener(new BaseCommunityPicCustomView.OnPositionChangeListener() {
                @Override
                public void onPositionChanged(int newPosition) {
                    viewPager.setCurrentItem(newPosition);
                }
            });
        }

    }

    /**
     * Runs from the sticky event handler, after onCreate. fakeIv and the transition are set up
     * before viewPager is looked up, which is why the transition listener checks viewPager for
     * null.
     */
    private void initView() {

        if (sDoShareTransition) {
            fakeIv = findView(R.id.community_pic_iv_fake);

            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            // Empty path list closes the viewer; this check only runs in the transition branch.
            if (ObjectUtil.isEmpty2(sImgOriginPaths)) {
                finish();
                return;
            }
            ViewCompat.setTransitionName(fakeIv, TRANSITION_SHARE_NAME);

            try {
                // fakeIv gets the selected picture before the transition is installed, so the
                // animation shows the right image.
                loadTopImage(sImgSelectPos);
                doShareTransition();
            } catch (Exception e) {
                e.printStackTrace();
                TsdkLogger.debug("community PIC: " + e.getMessage());
            }
        }

        customContainer = findView(R.id.community_fly_container);
        viewPager = findView(R.id.community_pic_viewpager);
        bindCustomView();
        // Hidden while the enter transition plays; onTransitionEnd makes it visible.
        viewPager.setVisibility(sDoShareTransition ? View.INVISIBLE : View.VISIBLE);
        viewPager.setPageMargin(DensityUtil.dp2px(40));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                if (sCustomView != null) {
                    sCustomView.onPageSelected(position);
                }

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            {
                                sImgSelectPos = position;

                                // Moves the transition name to the source view for the new page so
                                // the exit transition returns there; it is cleared from all others
                                // first so only one view holds it. After the first transition the
                                // matching source view is also hidden and the rest restored to
                                // full alpha.
                                if (sCanGesture
                                        && sImgViews != null
                                        && position >= 0
                                        && position < sImgViews.size()) {
                                    for (View imageView : sImgViews) {
                                        imageView.setTransitionName("");
                                        if (!isFirst) {
                                            imageView.setAlpha(1f);
                                        }
                                    }
                                    View view = sImgViews.get(position);
                                    view.setTransitionName(TRANSITION_SHARE_NAME);
                                    if (!isFirst) {
                                        view.setAlpha(0f);

                                        // Moves the single layout listener from the previous view
                                        // to the new one.
                                        if (currentView != null) {
                                            currentView.getViewTreeObserver().removeOnGlobalLayoutListener(getOnGlobalLayoutListener());
                                        }
                                        currentView = view;
                                        currentView.getViewTreeObserver().addOnGlobalLayoutListener(getOnGlobalLayoutListener());
                                    }

                                }

                            }

                            // Broadcasts the new position and the calling page's class name.
                            EventBus.getDefault().post(new TBaseEvent(sImgSelectPos, fromPage));
                        }
                    });


                    // Keeps fakeIv showing the current page so the exit transition animates the
                    // right picture.
                    if (sCanGesture
                            && fakeIv != null
                            && position < sImgOriginPaths.size()
                            && position >= 0) {
                        loadTopImage(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TsdkLogger.debug("community PIC: " + e.getMessage());
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (sCustomView != null) {
                    sCustomView.onPageScrolled(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (sCustomView != null) {
                    sCustomView.onPageScrollStateChanged(state);
                }
            }
        });

        // deletePic and loadMoreEvent change these lists and then call notifyDataSetChanged.
        mAdapter = new CommunityPicAdapter(sImgOriginPaths, sImgThumbnailPaths, mActivity, sCanGesture);
        mAdapter.setClickPhotoViewListener(new CommunityPicAdapter.OnPhotoViewClickListener() {
            @Override
            public void onPhotoClick() {
                if (sCustomView != null) {
                    sCustomView.onClickPhotoView();
                }
            }

            @Override
            public void onPhotoLongClick() {
                if (sCustomView != null) {
                    sCustomView.onLongClickPhotoView();
                }
            }
        });
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(sImgSelectPos);
        argbEvaluator = new ArgbEvaluator();
        mAdapter.setOnViewDragIngListener(new ViewDragListener() {
            @Override
            public void onViewDrag(View view, float scale, int position, float alpha, boolean isLast, int draStatus) {

                // On a finished drag fakeIv takes over the dragged picture's offset and scale, so
                // the exit starts where the picture was let go.
                if (isLast && !isFinishing()) {
                    if (fakeIv != null) {
                        fakeIv.setTranslationX(view.getTranslationX());
                        fakeIv.setTranslationY(view.getTranslationY());
                        fakeIv.setScaleX(scale);
                        fakeIv.setScaleY(scale);
                    }

                    onBackPressed();
                }

                // Background only gets lighter during a drag: alpha 0.5 gives half-transparent
                // black, and a later 0.7 is ignored.
                if (rootLayout != null && mLastAlpha > alpha) {
                    mLastAlpha = alpha;
                    int color = (int) argbEvaluator.evaluate(alpha, 0, 0xFF000000);
                    rootLayout.setBackgroundColor(color);
                }

                // A drag ending with status 1 and not finishing fades the background back in.
                if (!isLast && draStatus == 1) {
                    upAnim();
                }
            }
        });

        softKeyBoardListener = new SoftKeyboardWatcher(this);
        softKeyBoardListener.setKeyboardListener(new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean shown, int height) {
                isShowKeyBoard = shown;
            }
        });
    }

    /**
     * Created lazily and reused, so the instance removed is the same one that was added. Once exit
     * has started it restores the observed source view to full alpha on the next layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getOnGlobalLayoutListener() {
        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (currentView != null && mDragIngFinish && currentView.getAlpha() != 1f) {
                        currentView.setAlpha(1f);
                    }
                }
            };
        }
        return onGlobalLayoutListener;
    }

    /**
     * Resets mLastAlpha to 1 so the next drag starts fresh, then animates the background from the
     * lowest alpha back to opaque black over 150 ms, e.g. from 0.3 to 1.
     */
    private void upAnim() {
        float lastAlpha = mLastAlpha;
        mLastAlpha = 1f;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(lastAlpha, 1f);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object evaluate = animation.getAnimatedValue();
                if (evaluate instanceof Float && rootLayout != null) {
                    int color = (int) argbEvaluator.evaluate(((Float) evaluate).floatValue(), 0, 0xFF000000);
                    rootLayout.setBackgroundColor(color);
                }
            }
        });
        valueAnimator.start();
    }


    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        return super.hasHandlesAdapterAndroid15APISafeAreaNavigationBar();
    }

    /**
     * Removes the current page's path from sImgOriginPaths and appends it to deleteList for the
     * caller. Returns false with no change when the index is invalid or the path empty, and closes
     * the viewer when no pages exist or the last one is removed. The thumbnail list is only
     * affected when it is the same list.
     */
    public boolean deletePic(List<String> deleteList) {
        if (viewPager.getChildCount() == 0) {
            onBackPressed();
            return false;
        }
        int current = viewPager.getCurrentItem();
        if (CollectionUtils.isInvalidIndex(sImgOriginPaths, current)) {
            return false;
        }
        String newPic = sImgOriginPaths.get(current);
        if (ObjectUtil.isEmpty2(newPic)) {
            return false;
        }
        sImgOriginPaths.remove(current);
        deleteList.add(newPic);
        if (sImgOriginPaths.size() == 0) {
            TCommunityPictureActivity.this.onBackPressed();
        }
        mAdapter.notifyDataSetChanged();
        return true;
    }


    /**
     * Saves the image at sImgSelectPos and toasts on success; a bad index or empty path does
     * nothing.
     */
    public void downloadPic() {
        if (CollectionUtils.isInvalidIndex(sImgOriginPaths, sImgSelectPos)) {
            return;
        }
        String newPic = sImgOriginPaths.get(sImgSelectPos);
        if (!TextUtils.isEmpty(newPic)) {
            BitmapToBytes.saveImageFromUrl(this, newPic, new BitmapToBytes.ResultCallback() {
                @Override
                public void onSuccess(Uri uri) {
                    ToastUtils.show("成功保存至相册");
                }
            });
        }
    }

    /**
     * Appends more paths delivered on the main thread, only when pages already exist. The identity
     * check stops the paths being added twice when both fields hold one list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadMoreEvent(ImagePathHolder holder) {
        if (holder != null && !ObjectUtil.isEmpty2(holder.paths)) {
            if (!ObjectUtil.isEmpty2(sImgOriginPaths)
                    && !ObjectUtil.isEmpty2(sImgOriginPaths)) {
                List<String> uploadImgList = holder.paths;
                sImgOriginPaths.addAll(uploadImgList);
                if (sImgThumbnailPaths != sImgOriginPaths) {
                    sImgThumbnailPaths.addAll(uploadImgList);
                }

                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Indexes at or beyond the list size are ignored; loading only happens when fakeIv exists.
     */
    public void loadTopImage(int currentPosition) {
        if (currentPosition < sImgOriginPaths.size()) {
            if (fakeIv != null) {
                ImageLoader.with(fakeIv)
                        .load(sImgOriginPaths.get(currentPosition))
                        .into(fakeIv);

            }
        }
    }

    /**
     * 用户点击返回键退出时判断是否需要隐藏自定义view
     * 隐藏自定义view回调位置
     */
    @Override
    public void onBackPressed() {
        // Set before the keyboard check, so even a back press that only hides the keyboard marks
        // exit as started.
        mDragIngFinish = true;
        if (isShowKeyBoard) {
            KeyboardUtils.hideSoftInput(mActivity);
            return;
        }

        // Shows fakeIv, which carries the drag offset, so the exit transition animates from it.
        if (sDoShareTransition && sCanGesture) {
            if (fakeIv != null) {
                fakeIv.setVisibility(View.VISIBLE);
            }
        }

        try {
            if (sCustomView != null) {
                sCustomView.onBackPress();
            }
            // Activity back handling reverses the scene transition when one was used; on any
            // exception the activity just finishes.
            super.onBackPressed();
        } catch (Exception e) {
            TsdkLogger.error("TCommunityPictureActivity > ExitTransition error : " + e.getMessage());
            finish();
        }
    }

    /**
     * Delivered at registration in onCreate. initCustomView must run before initView because
     * bindCustomView needs sCustomView. Removing the sticky event afterwards keeps later
     * registrations from receiving it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCommunityPictureDataEvent(CommunityPictureDataEvent messageEvent) {
        if (messageEvent == null || !TextUtils.equals(key, messageEvent.key)) {
            return;
        }

        sImgOriginPaths = messageEvent.sImgOriginPaths;
        sImgThumbnailPaths = messageEvent.sImgThumbnailPaths;
        sImgViews = messageEvent.sImgViews;
        sImgSelectPos = messageEvent.sImgSelectPos;
        initCustomView(messageEvent.customViewBinderAdapter);
        initView();
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        // Transparent window, so the dragged background fade shows the screen beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The keyboard doesn't resize or move the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.community_activity_picture);
        sDoShareTransition = getIntent().getBooleanExtra("doShareTransition", false);
        sCanGesture = getIntent().getBooleanExtra("canGesture", true);
        fromPage = getIntent().getStringExtra("fromPage");
        key = getIntent().getStringExtra("key");
        // Registration comes after the flags and key are read and the layout set, since the sticky
        // event is delivered at once and initView needs them. rootLayout is found only afterwards,
        // so it is still null during that first initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootLayout = findView(R.id.fl_root);
        StatusBarUtils.setLightMode(this, false);
    }

    /**
     * Installs a 300 ms bounds, clip, transform, fade and scale set as the window's enter
     * transition. The listener added after installing applies to the same set object.
     */
    private void doShareTransition() {
        TransitionSet set = new TransitionSet();
        ChangeClipBounds clipBounds = new ChangeClipBounds();
        set.addTransition(clipBounds);

        ChangeTransform changeTransform = new ChangeTransform();
        set.addTransition(changeTransform);


        ChangeBounds changeBoundsTransition = new ChangeBounds();
        set.addTransition(changeBoundsTransition);

        Fade fadeTransition = new Fade();
        set.addTransition(fadeTransition);

        ScaleTransition scaleTransition = new ScaleTransition();
        set.addTransition(scaleTransition);

        set.setDuration(300);

        getWindow().setSharedElementEnterTransition(set);

        set.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // While running, fakeIv stands in for the hidden pager.
                if (viewPager != null) {
                    viewPager.setVisibility(View.INVISIBLE);
                }

                if (fakeIv != null) {
                    fakeIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if (viewPager != null) {
                    viewPager.setVisibility(View.VISIBLE);
                }
                if (fakeIv != null) {
                    // Posted, so fakeIv hides only after the pager's visibility change has been
                    // handled.
                    fakeIv.post(new Runnable() {
                        @Override
                        public void run() {
                            fakeIv.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                // Enables source-view hiding on later page changes.
                isFirst = false;
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the transition name on the selected source view, clamping the index: position 5
        // with 3 views uses index 2, a negative one uses 0. The cleared list is the one the
        // launcher handed in through the event.
        if (ObjectUtil.isNotEmpty(sImgViews)) {
            View imageView = null;
            if (sImgSelectPos >= sImgViews.size()) {
                imageView = sImgViews.get(sImgViews.size() - 1);
            } else {
                if (sImgSelectPos < 0) {
                    imageView = sImgViews.get(0);
                } else {
                    imageView = sImgViews.get(sImgSelectPos);
                }
            }
            if (imageView != null) {
                ViewCompat.setTransitionName(imageView, "");
            }
            sImgViews.clear();
        }
        release();
    }

    /**
     * Unregisters from EventBus, drops the data and overlay, detaches the keyboard watcher and
     * removes the layout listener from the observed view.
     */
    private void release() {
        EventBus.getDefault().unregister(this);
        sImgOriginPaths = null;
        sImgThumbnailPaths = null;
        sImgViews = null;
        sCustomView = null;
        sImgSelectPos = 0;

        if (softKeyBoardListener != null) {
            softKeyBoardListener.detach();
        }
        if (onGlobalLayoutListener != null) {
            if (currentView != null) {
                currentView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
            onGlobalLayoutListener = null;
            currentView = null;
        }
    }

    /**
     * Factory called once, on the first event, to build the overlay with this activity as context.
     */
    public interface CustomViewBinder {
        BaseCommunityPicCustomView onCustomViewBinder(Context context);
    }

    @Override
    protected void onResume() {
        // Bar styling is reapplied each time the activity returns to the front.
        super.onResume();
        setStatusBarIconLight(this);
        setNavigationBarDark(this);
    }
}
