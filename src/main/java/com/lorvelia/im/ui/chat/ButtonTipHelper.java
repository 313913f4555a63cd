/*
 * Shows a once-a-day bubble tip above the chat's bottom panel, pointing at an item of a bound
 * RecyclerView. bindRecycler routes scroll events into a visibility helper. When an item becomes
 * visible while scrolling is idle, postShowTip waits 200 ms. showTip then asks the callback for
 * that item's button info and places a marker over the item. After another 200 ms it aligns and
 * reveals the bubble, and it hides the bubble again after the info's bubble seconds. The tip shows
 * only while the bottom panel has its baseline height; otherwise a global layout listener retries
 * once the height returns. Hiding a visible tip stores the time, and while that time is today no
 * further tip is shown.
 */
package com.lorvelia.im.ui.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.design.QuickButtonInfo;
import com.lorvelia.supreme.sdk.utils.DateUtils;

import common.DensityUtil;
import common.PreferenceStore;

public class ButtonTipHelper {
    private View tip;
    private View arr;
    private View buttonView;
    private View arrLeftView;
    private View arrRightView;
    private RecyclerView mRecyclerView;
    private RecyclerItemVisibleHelper visibleHelper;
    /**
     * Last scroll state seen by the listener; tips start and show only while it is idle.
     */
    private int state = RecyclerView.SCROLL_STATE_IDLE;
    private View bottomLayout;
    private OnShowTagCallback mOnShowTagCallback;
    private RecyclerView.OnScrollListener onScrollListener;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private View tipRootView;
    /**
     * Baseline height of the bottom panel, captured at construction or on the panel's first
     * pre-draw.
     */
    private int heightTag = 0;
    /**
     * Minimum gap in pixels between the arrow and a bubble edge before the bubble is re-anchored;
     * set to 25 dp in the constructor.
     */
    private int offset = 0;

    /**
     * Supplies the button info for the item at a position; returning null suppresses the tip for
     * that item.
     */
    public interface OnShowTagCallback {
        QuickButtonInfo onShowTag(View view, int pos);
    }

    public ButtonTipHelper(RelativeLayout rootView) {
        if (rootView != null) {
            tipRootView = View.inflate(rootView.getContext(), R.layout.im_item_im_button_tip, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // rootView must contain rc_extension; the tip sits directly above it, and it is also
            // the panel whose height is watched.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.rc_extension);
            rootView.addView(tipRootView, layoutParams);
            bottomLayout = rootView.findViewById(R.id.rc_extension);
            if (bottomLayout.getMeasuredHeight() > 0) {
                heightTag = bottomLayout.getMeasuredHeight();
            } else {
                // The height is not measured yet, so it is read once just before the first draw;
                // returning false cancels that draw pass.
                bottomLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        bottomLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        heightTag = bottomLayout.getMeasuredHeight();
                        return false;
                    }
                });
            }
            tipRootView.setVisibility(View.INVISIBLE);
            tip = tipRootView.findViewById(R.id.ll_tip);
            arr = tipRootView.findViewById(R.id.img_arr);
            buttonView = tipRootView.findViewById(R.id.img_button);
            arrLeftView = tipRootView.findViewById(R.id.img_arr_left);
            arrRightView = tipRootView.findViewById(R.id.img_arr_right);
            offset = DensityUtil.dp2px(25);
        }
    }

    private boolean checkShowHeight() {
        if (bottomLayout != null) {
            // A difference under 10 px counts as unchanged: with a baseline of 150, a current
            // height of 155 passes and 400 fails, so the tip waits while the panel is resized.
            if (Math.abs(heightTag - bottomLayout.getMeasuredHeight()) < 10) {
                return true;
            }
        }
        return false;
    }

    private void postShowTip(final View view, final int pos) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // A tip already hidden today stops all further tips; the scroll listener is removed so
        // scrolling no longer triggers visibility checks.
        if (DateUtils.isToday(PreferenceStore.getDefault().getLong("im_button_tip"))) {
            if (mRecyclerView != null) {
                mRecyclerView.removeOnScrollListener(onScrollListener);
            }
        } else {
            if (view != null) {
                // showTip checks the scroll state again after this delay, because scrolling may
                // have started in the meantime.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTip(view, pos);
                    }
                }, 200);
            }
        }

    }

    private void reShowTip() {
        // Runs on each global layout of the panel until the height is back at baseline; the
        // listener is then removed and the visible items are checked again, which can lead back to
        // postShowTip.
        if (!checkShowHeight()) return;
        if (visibleHelper == null) return;
        if (bottomLayout != null) {
            if (globalLayoutListener != null) {
                bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
        visibleHelper.handleCurrentVisibleItems(mRecyclerView);
    }

    private int position = -1;

    private void resetUI() {
        // Constraining start and end to the parent (id 0) centres the bubble and undoes any edge
        // anchoring from an earlier show.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tip.getLayoutParams();
        layoutParams2.startToStart = 0;
        layoutParams2.endToEnd = 0;
        tip.setLayoutParams(layoutParams2);
    }

    private void showTip(View view, int pos) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // setOnShowTagCallback must have been called before any item becomes visible; a null
        // result means this item has no tip.
        QuickButtonInfo buttonInfo = mOnShowTagCallback.onShowTag(view, pos);
        if (buttonInfo == null) {
            return;
        }
        if (view == null
                || tip == null
                || arr == null
                || buttonView == null
                || arrLeftView == null
                || arrRightView == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buttonView.getLayoutParams();
        // Pins the marker to the parent's start with no end constraint, then gives it the item's
        // left offset and width so it lines up over the item.
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = -1;
        layoutParams.leftMargin = view.getLeft();
        layoutParams.width = view.getMeasuredWidth();
        buttonView.setLayoutParams(layoutParams);

        TextView txt_title = tipRootView.findViewById(R.id.txt_title);
        if (txt_title != null) {
            // An empty bubble text keeps whatever title is already set.
            if (!TextUtils.isEmpty(buttonInfo.getBubbleWords())) {
                txt_title.setText(buttonInfo.getBubbleWords());
            }
        }
        resetUI();
        // When the panel height differs from baseline, a single global layout listener is
        // registered, removed first so it is never added twice, and showing stops until reShowTip
        // retries.
        if (!checkShowHeight()) {
            if (bottomLayout != null) {
                if (globalLayoutListener == null) {
                    globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            reShowTip();
                        }
                    };
                }
                bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            }
            return;
        }
        // Delayed so that a layout pass applies the marker and the centring before the bounds are
        // read.
        tipRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int tipLeft = tip.getLeft();
                int tipRight = tip.getRight();
                int arrowRight = arr.getRight();
                int arrowLeft = arr.getLeft();
                ConstraintLayout.LayoutParams tipLayoutParams = (ConstraintLayout.LayoutParams) tip.getLayoutParams();
                // Example with an offset of 75 px: tipLeft 0 and arrowLeft 40 give 40 < 75, so the
                // bubble is anchored to the left arrow view; if the arrow instead ends within 75
                // px of the bubble's right edge, the bubble is anchored right; otherwise it stays
                // centred.
                if (arrowLeft - tipLeft < offset) {
                    tipLayoutParams.startToStart = arrLeftView.getId();
                    tipLayoutParams.endToEnd = -1;
                } else if (tipRight - arrowRight < offset) {
                    tipLayoutParams.startToStart = -1;
                    tipLayoutParams.endToEnd = arrRightView.getId();
                } else {
                    tipLayoutParams.startToStart = 0;
                    tipLayoutParams.endToEnd = 0;
                }
                tip.setLayoutParams(tipLayoutParams);
                tipRootView.setVisibility(View.VISIBLE);
            }
        }, 200);
        // Hide delay in ms from the info's bubble seconds, so 3 gives 3000; with 0 the hide runs
        // before the 200 ms reveal, finds the tip not yet visible and does nothing.
        int showTime = buttonInfo.getBubbleSecond() * 1000;
        tipRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hiedTip();
            }
        }, showTime);
    }

    public ButtonTipHelper bindRecycler(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Each item the helper reports as visible is passed on to postShowTip.
            visibleHelper = new RecyclerItemVisibleHelper(1.0f);
            visibleHelper.setItemVisibleCallback(new RecyclerItemVisibleHelper.ItemVisibleCallback() {
                @Override
                public void onItemVisible(View childAt, int pos, int screenDir) {
                    postShowTip(childAt, pos);
                }
            });
            // The listener is kept in a field so that postShowTip can remove it once today's tip
            // is done.
            recyclerView.addOnScrollListener(onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stored before forwarding, so any visibility report triggered by the helper
                    // already sees the new state.
                    state = newState;
                    visibleHelper.bindRecyclerScrollStateChanged(recyclerView, newState, true, false, false);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleHelper.bindRecyclerScrolled(recyclerView);
                    // Any horizontal movement hides a visible tip, which also records it as shown
                    // today.
                    if (dx != 0) {
                        hiedTip();
                    }
                }
            });
            mRecyclerView = recyclerView;
        }
        // Returns this for chaining; a null recycler leaves nothing bound.
        return this;
    }

    public void hiedTip() {
        if (tipRootView != null) {
            if (tipRootView.getVisibility() == View.VISIBLE) {
                // Only a tip that was actually visible stores the time, so a tip that never
                // appeared does not use up today's show.
                PreferenceStore.getDefault().putLong("im_button_tip", System.currentTimeMillis());
                resetUI();
                tipRootView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnShowTagCallback(OnShowTagCallback onShowTagCallback) {
        this.mOnShowTagCallback = onShowTagCallback;
    }
}
