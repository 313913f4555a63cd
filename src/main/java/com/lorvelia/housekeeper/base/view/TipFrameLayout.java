/*
 * Shows one-off tip overlays above other content: a bottom image, an inflated bottom layout
 * animated by a MotionLayout, and a corner callout image. The show methods post delayed runnables
 * on a main-looper handler and mark a tip as pending. A bottom image tip appears once both its
 * delay has passed and its image has loaded, and whichever of the two finishes last calls showTip.
 * showTip records the showing in preferences, reveals the image when the TipCallback's type
 * matches, and schedules an automatic hide. A touch while the layout is visible hides it and
 * cancels queued runnables.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.supreme.sdk.utils.DateUtils;

import image.callback.LoadCallback;

import common.DensityUtil;
import common.PreferenceStore;
import imageload.ImageLoader;

public class TipFrameLayout extends FrameLayout {
    private static final String TAG = "ViewOffsetHelper";
    /**
     * Set by the image loader's ready callback and reset by each show call; read together with
     * timeUp to decide which finishing event calls showTip.
     */
    private boolean imageLoaded = false;
    private View bottomView;
    private ImageView bottomImage;
    private ImageView cornerImage;
    private Handler handler;
    private Runnable showRunnable;
    private Runnable showType10Runnable;
    private Runnable hideRunnable;
    private TipCallback tipCallback;
    /**
     * True from the moment a bottom or countdown tip is scheduled until a touch dismisses the
     * layout; showTip does nothing while it is false.
     */
    private boolean tipPending;
    private PreferenceStore preferences;

    public TipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void cancelHide() {
        if (hideRunnable != null && handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Caches the store named "tipLayout", which holds the countdown flag, apart from the default
     * store that keeps the bottom-tip timestamp and the corner flag.
     */
    private PreferenceStore getNewSP() {
        if (preferences == null) {
            preferences = PreferenceStore.getInstance("tipLayout");
        }
        return preferences;
    }

    /**
     * Builds a new bottom image for each show call, because callers drop the old one first, and
     * starts loading it hidden. w and h are divided by three and converted from dp, so 1080 x 360
     * becomes dp2px(360) x dp2px(120). If that is wider than this layout, the width is clamped to
     * the layout and the height keeps the w:h ratio: a 1000 px layout gives 1000 x 333. Both w and
     * h must be positive or no image is created.
     */
    private void addBottomImage(Context context, int w, int h, int bottomMargin, String image, int type) {
        if (bottomImage == null && context != null && w > 0 && h > 0) {
            bottomImage = new ImageView(context);
            int layoutWidth = getMeasuredWidth();
            int realWidth = DensityUtil.dp2px(w / 3);
            int realHeight = DensityUtil.dp2px(h / 3);
            if (realWidth > layoutWidth) {
                realWidth = layoutWidth;
                realHeight = layoutWidth * h / w;
            }
            LayoutParams layoutParams = new FrameLayout.LayoutParams(realWidth, realHeight);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            if (bottomMargin > 0) {
                layoutParams.bottomMargin = bottomMargin;
            }
            addView(bottomImage, layoutParams);
        }
        if (bottomImage != null) {
            bottomImage.setVisibility(View.INVISIBLE);
            ImageLoader.with(bottomImage).listener(new LoadCallback() {
                @Override
                public void onError(String err) {
                }

                @Override
                public void onReady() {
                    imageLoaded = true;
                    // The delay runnable sets timeUp when it fires before the load completes, so
                    // in that case the load finishing here shows the tip, using the caller's type
                    // (2 or 10); a failed load leaves the tip unshown.
                    if (timeUp) {
                        showTip(type);
                    }
                }
            }).load(image).into(bottomImage);
            bottomImage.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (tipCallback != null) {
                        tipCallback.onClick();
                    }
                }
            });
        }
    }

    /**
     * Creates the corner callout only on the first call; later calls neither move nor change it.
     * The 270 x 56 dp image is aligned to the end edge, and its right margin puts a point 44 dp in
     * from its right edge over the horizontal centre of rect. With a 1080 px layout, density 3 and
     * rect spanning 700 to 800, the margin is 1080 - 750 - 132 = 198.
     */
    private void addCornerImage(Context context, Rect rect, int height) {
        if (cornerImage == null && context != null && rect != null) {
            cornerImage = new ImageView(context);
            cornerImage.setImageResource(R.drawable.home_get_onw);
            int realWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, context.getResources().getDisplayMetrics());
            int realHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, context.getResources().getDisplayMetrics());
            int arrowIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            LayoutParams layoutParams = new FrameLayout.LayoutParams(realWidth, realHeight);
            layoutParams.gravity = Gravity.END;
            // The top edge sits at rect.bottom moved up by height, so rect.bottom 400 and height
            // 100 give a 300 px margin; rect and height must share one coordinate space.
            layoutParams.topMargin = rect.bottom - height;
            layoutParams.rightMargin = getMeasuredWidth() - (rect.left + rect.right) / 2 - arrowIndent;
            addView(cornerImage, layoutParams);
        }
    }

    private void ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    boolean timeUp = false;

    /**
     * While a tip is pending, this records the display in preferences and makes the whole layout
     * visible even if no callback matches. Only when tipCallback reports the same type does the
     * image appear, the hide timer start and onShow fire.
     */
    private void showTip(int type) {
        if (tipPending) {
            // Type 10 sets a lasting flag read by isType11Shown; every other type stores the
            // current time, which isTipShownToday checks.
            if (type == 10) {
                Log.d(TAG, "showType10Tip() bbc>> with: 改变标记位置 ");
                getNewSP().putBoolean("homeTipShowType11", true);
            } else {
                PreferenceStore.getDefault().putLong("homeTipShow2", System.currentTimeMillis());
            }
            setVisibility(View.VISIBLE);
            if (tipCallback != null) {
                Log.d(TAG, "showType10Tip() bbc>> with: 改变标记位置11 " + tipCallback.getType() + " type:" + type);
                if (tipCallback.getType() == type) {
                    if (bottomImage != null) {
                        bottomImage.setVisibility(VISIBLE);
                    }
                    // 默认六秒之后消失
                    scheduleHide(6000);
                    if (tipCallback != null) {
                        tipCallback.onShow();
                    }
                }
            }
        }
    }

    /**
     * Clears everything this handler has queued, including show, hide and bottom-layout runnables,
     * then reports onDismiss; before a handler exists nothing happens and no dismissal is
     * reported.
     */
    public void cancelAll() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            if (tipCallback != null) {
                tipCallback.onDismiss();
            }
        }
    }

    /**
     * Removes only the show runnables when either of them exists. Otherwise it drops everything,
     * pending hides included.
     */
    public void cancelPendingShows() {
        if (handler != null) {
            if (showRunnable != null || showType10Runnable != null) {
                handler.removeCallbacks(showType10Runnable);
                handler.removeCallbacks(showRunnable);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * The hide runnable is created once and reused so cancelHide can remove it by identity; it
     * hides the whole layout, swallows any exception, and nothing is posted before a handler
     * exists.
     */
    public void scheduleHide(long delay) {
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        setVisibility(View.GONE);
                        if (tipCallback != null) {
                            tipCallback.onDismiss();
                        }
                    } catch (Exception ignore) {
                    }
                }
            };
        }
        if (handler != null) {
            handler.postDelayed(hideRunnable, delay);
        }
    }


    /**
     * Passes the timestamp showTip stores for types other than 10, or 0 if none was stored, to
     * DateUtils.isToday.
     */
    public boolean isTipShownToday() {
        return DateUtils.isToday(PreferenceStore.getDefault().getLong("homeTipShow2", 0));
    }

    public boolean isType11Shown() {
        return getNewSP().getBoolean("homeTipShowType11", false);
    }

    /**
     * Any touch reaching this layout while it is visible dismisses all tips, clears the pending
     * flag and cancels queued work; the return value still comes from super, so the touch goes on
     * to children as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            hideBottomTip();
            hideCornerTip();
            tipPending = false;
            cancelAll();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Hides this whole layout, not only the image, and only when the bottom image is currently
     * visible.
     */
    public void hideBottomTip() {
        if (bottomImage != null && bottomImage.getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void hideCornerTip() {
        if (cornerImage != null && cornerImage.getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * Schedules the type 2 bottom image tip after delay ms, and does nothing when isShow is true.
     * Both readiness flags are reset before the new image loads so an earlier tip's state cannot
     * trigger an early show.
     */
    public void showBottomTip(long delay, int w, int h, int bottomMargin, String image, boolean isShow) {
        if (isShow) return;
        if (bottomView != null) {
            removeView(bottomView);
        }
        if (bottomImage != null) {
            removeView(bottomImage);
            bottomImage = null;
        }
        imageLoaded = false;
        timeUp = false;
        addBottomImage(getContext(), w, h, bottomMargin, image, 2);
        ensureHandler();
        if (showRunnable == null) {
            showRunnable = new Runnable() {
                @Override
                public void run() {
                    if (imageLoaded) {
                        showTip(2);
                    } else {
                        timeUp = true;
                    }
                }
            };
        }
        // Drops a hide still queued from an earlier tip so it cannot hide the layout before or
        // while this one shows.
        cancelHide();
        handler.postDelayed(showRunnable, delay);
        tipPending = true;
    }

    /**
     * Always removes the bottom image, then builds and plays the animated layout only while
     * bottomView is null. The callback passed here, not the tipCallback field, gets onShow and
     * onDismiss. After delay ms the MotionLayout runs to its end state; on completion onDismiss
     * fires, the view is removed, and one second later it is set to GONE.
     */
    public void showBottomLayout(String msg, String actionText, String image, long delay, TipCallback tipCallback) {
        //移除bottomImage
        if (bottomImage != null) {
            removeView(bottomImage);
            bottomImage = null;
        }
        if (bottomView == null) {
            bottomView = View.inflate(getContext(), R.layout.base_home_bottom_layout, null);
            addView(bottomView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final MotionLayout motionLayout = bottomView.findViewById(R.id.month_2);
            ImageView imgIcon = bottomView.findViewById(R.id.img_icon);
            TextView tvContent = bottomView.findViewById(R.id.tv_content);
            tvContent.setText(actionText);
            ImageLoader.with(imgIcon).load(image).into(imgIcon);
            motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
                @Override
                public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
                }

                @Override
                public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

                }

                @Override
                public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                    tipCallback.onDismiss();
                    removeView(bottomView);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomView.setVisibility(GONE);
                        }
                    }, 1000);
                }

                @Override
                public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

                }
            });


            ensureHandler();
            setVisibility(VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipCallback.onShow();
                    motionLayout.transitionToEnd();
                }
            }, delay);

        }
    }

    public void showCountdownTip(long delay, int w, int h, int bottomMargin, String image, boolean isShow) {
        if (isShow) return;
        if (bottomView != null) {
            removeView(bottomView);
        }
        if (bottomImage != null) {
            removeView(bottomImage);
            bottomImage = null;
        }

        imageLoaded = false;
        timeUp = false;
        addBottomImage(getContext(), w, h, bottomMargin, image, 10);
        ensureHandler();
        if (showType10Runnable == null) {
            showType10Runnable = new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "showType10Tip() bbc>> with: 倒计时结束，展示出来 imageLoaderReady");
                    if (imageLoaded) {
                        Log.d(TAG, "showType10Tip() bbc>> with: 图片也加载好了， 倒计时ok ");
                        showTip(10);
                    } else {
                        timeUp = true;
                    }
                }
            };
        }
        cancelHide();
        handler.postDelayed(showType10Runnable, delay);
        tipPending = true;
    }

    /**
     * Runs only while the default store's "ownTipShow" flag is unset and sets that flag before
     * showing, so later calls return without showing; the layout is hidden again after 5.5
     * seconds.
     */
    public void showCornerTipOnce(Rect rect, int h) {
        if (rect == null) return;
        boolean tipShow = PreferenceStore.getDefault().getBoolean("ownTipShow", false);
        if (!tipShow) {
            PreferenceStore.getDefault().putBoolean("ownTipShow", true);
            setVisibility(VISIBLE);
            addCornerImage(getContext(), rect, h);
            ensureHandler();
            scheduleHide(5500);
        }
    }

    public void setTipShowCallback(TipCallback callback) {
        tipCallback = callback;
    }

    /**
     * getType is compared with the type each show path passes to showTip; only a matching callback
     * gets the image shown, the timed hide and onShow.
     */
    public interface TipCallback {
        void onClick();

        void onShow();

        void onDismiss();

        int getType();
    }
}
