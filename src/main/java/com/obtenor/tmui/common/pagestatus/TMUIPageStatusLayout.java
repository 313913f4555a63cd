/*
 * Keeps a content view and lazily inflated status views as children of one FrameLayout, and
 * setStatus() chooses which is on top and visible. Each status view is inflated once from the
 * config's layouts and cached by number. On each show its tip, sub-tip and icon are refreshed from
 * the config, and it is brought to the front while the others fade out. An optional back button is
 * created by setPageStatusConfig and finishes the host Activity when tapped; taps on other status
 * views go to the config's click listener.
 */
package com.obtenor.tmui.common.pagestatus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtenor.tmui.common.R;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusContainer;

/**
 * Shows one of several status views over the content, keyed by number: 1 loading, 2 loading with
 * content kept, 3 empty, 4 net error, 5 service error, 6 content, and others taken from the custom
 * layouts. pageStatusConfig must be set before any status is used.
 */
public class TMUIPageStatusLayout extends FrameLayout implements PageStatusContainer, View.OnClickListener {

  private final LayoutInflater inflater;
  /**
   * Maps a status number to its view; a view is stored only once it has been shown, and is then
   * reused.
   */
  private final SparseArray<View> statusViews;
  private View contentView;
  private PageStatusConfig pageStatusConfig;
  private int status;

  @Nullable
  public View getStatusView(int status) {
    return statusViews != null ? statusViews.get(status) : null;
  }

  @Nullable
  private ImageView backView;

  public TMUIPageStatusLayout(@NonNull Context context) {
    this(context, null);
  }

  public TMUIPageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public TMUIPageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.inflater = LayoutInflater.from(context);
    this.statusViews = new SparseArray<>();
  }

  private void applyLayoutParams(View view, int status) {
    if (view == null) return;
    // Does nothing unless the config gives a positive top margin and the inflated view has layout
    // params; the params are regenerated so they fit this FrameLayout.
    if ((pageStatusConfig.getStatusTopMargin() <= 0) || (view.getLayoutParams() == null)) return;
    ViewGroup.LayoutParams layoutParams = generateLayoutParams(view.getLayoutParams());
    // For loading views (1 and 2) the margin goes on the loading animation instead. Its bottom
    // constraint is removed so it sits topMargin below the top, and when that animation exists the
    // loading view fills this layout. Other views take the margin themselves and wrap their
    // height.
    if (status == 1 || status == 2) {
      View loadView = view.findViewById(R.id.lottie_loading);
      if (loadView != null) {
        ViewGroup.LayoutParams loadParams = loadView.getLayoutParams();
        if (loadParams instanceof ConstraintLayout.LayoutParams) {
          ((ConstraintLayout.LayoutParams) loadParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
          ((ConstraintLayout.LayoutParams) loadParams).topMargin = pageStatusConfig.getStatusTopMargin();
          loadView.setLayoutParams(loadParams);
        }
        layoutParams.height = LayoutParams.MATCH_PARENT;
      }
    } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      int topMargin = pageStatusConfig.getStatusTopMargin();
      ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topMargin;
      layoutParams.height = LayoutParams.WRAP_CONTENT;
    }
    view.setLayoutParams(layoutParams);
  }

  @DrawableRes private int getStatusIcon(int status) {
    switch (status) {
      case 3:
        return pageStatusConfig.getEmptyIcon();
      case 4:
        return pageStatusConfig.getNoNetworkIcon();
      case 5:
        return pageStatusConfig.getErrorIcon();
      default:
        // -1 means no icon, and setStatusView then hides iv_tip; only statuses 3 to 5 map to an
        // icon.
        return -1;
    }
  }

  @LayoutRes private int getStatusLayoutRes(int status) {
    @LayoutRes final int res;
    switch (status) {
      case 1:
        res = pageStatusConfig.getLoadLayout();
        break;
      case 2:
        res = pageStatusConfig.getTransLoadLayout();
        break;
      case 3:
        res = pageStatusConfig.getEmptyLayout();
        break;
      case 4:
        res = pageStatusConfig.getNetErrorLayout();
        break;
      case 5:
        res = pageStatusConfig.getMultiStatusLayout();
        break;
      default:
        // Any other number is looked up among the custom layouts. The result is -1 when the number
        // is absent or no custom layouts are set, and setStatusView then shows nothing.
        SparseIntArray mStatusLayouts = pageStatusConfig.getCustomLayouts();
        res = (mStatusLayouts != null) ? mStatusLayouts.get(status, -1) : -1;
    }
    return res;
  }

  @Nullable private String getSubTip(int status) {
    switch (status) {
      case 3:
        return pageStatusConfig.getEmptySubText();
      case 4:
        return pageStatusConfig.getReloadText();
      case 5:
        return pageStatusConfig.getRetryText();
      case 1:
      case 2:
        return pageStatusConfig.getLoadingText();
      default:
        return null;
    }
  }

  @Nullable private String getTip(int status) {
    switch (status) {
      case 3:
        return pageStatusConfig.getEmptyText();
      case 4:
        return pageStatusConfig.getNetErrorText();
      case 5:
        return pageStatusConfig.getServiceErrorText();
      case 1:
      case 2:
        return pageStatusConfig.getLoadingText();
      default:
        return null;
    }
  }

  /**
   * Fades every cached status view except the given one to transparent over 500 ms, then hides it
   * and resets its alpha to 1 so a later show starts opaque. When a content view is set,
   * showBackView true shows the back button on top and hides the content. False does the reverse.
   */
  private void switchVisibleView(View view, boolean showBackView) {
    if (statusViews != null) {
      final int y = statusViews.size();
      for (int i = 0; i < y; i++) {
        View tmp = statusViews.valueAt(i);
        if (tmp != view) {
          tmp.animate().setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              tmp.setAlpha(1f);
              tmp.setVisibility(View.INVISIBLE);
            }
          }).alpha(0).setDuration(500).start();
        }
      }
    }
    if (contentView != null) {
      if (showBackView) {
        if (null != backView) {
          backView.setVisibility(VISIBLE);
          bringChildToFront(backView);
        }
        contentView.setVisibility(View.INVISIBLE);
      } else {
        if (null != backView) {
          backView.setVisibility(View.INVISIBLE);
        }
        contentView.setVisibility(View.VISIBLE);
      }
    }
  }

  @SuppressWarnings("ConstantConditions")
  private void setStatusView(int status) {
    // A cached view is reused. Otherwise one is inflated with this layout as parent for its params
    // but is not attached yet. With no cached view and no layout (-1), the screen stays unchanged.
    View view = statusViews.get(status);
    if (view == null) {
      int layoutId = getStatusLayoutRes(status);
      if (layoutId != -1) {
        view = inflater.inflate(layoutId, this, false);
      }
    }
    if (view == null) {
      return;
    }
    // A text colour of 0 keeps the colour from the layout itself.
    TextView tv_tip = view.findViewById(R.id.tv_tip);
    if (tv_tip != null) {
      if (pageStatusConfig.getTextColor() != 0) {
        tv_tip.setTextColor(pageStatusConfig.getTextColor());
      }
      if (!TextUtils.isEmpty(getTip(status))) {
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText(getTip(status));
      } else {
        tv_tip.setVisibility(GONE);
      }
    }
    TextView tv_substip = view.findViewById(R.id.tv_sub_tip);
    if (tv_substip != null) {
      if (!TextUtils.isEmpty(getSubTip(status))) {
        tv_substip.setVisibility(View.VISIBLE);
        tv_substip.setText(getSubTip(status));
      } else {
        tv_substip.setVisibility(GONE);
      }
    }
    ImageView iv_tip = view.findViewById(R.id.iv_tip);
    if (iv_tip != null) {
      if (getStatusIcon(status) != -1) {
        iv_tip.setVisibility(View.VISIBLE);
        iv_tip.setImageResource(getStatusIcon(status));
      } else {
        iv_tip.setVisibility(GONE);
      }
    }
    // Loading views get no click handler. Other views get this layout unless they already have a
    // listener, so a tap reaches onClick together with the current status.
    if (!(status == 1 || status == 2) && !view.hasOnClickListeners()) {
      view.setOnClickListener(this);
    }
    int index = getChildCount();
    // If this view is already the top child, nothing more is done, so showing the same status
    // twice starts no new fades.
    if (index > 0 && (getChildAt(index - 1) == view)) {
      return;
    }
    // An attached view is only moved to the front; a new one gets its margin changes before its
    // first addView.
    if (view.getParent() != null) {
      bringChildToFront(view);
    } else {
      applyLayoutParams(view, status);
      addView(view);
    }
    // Cancelling a pending fade still runs its end listener, which sets the view INVISIBLE, so
    // visibility must be set after the cancel.
    view.animate().cancel();
    view.setVisibility(View.VISIBLE);
    statusViews.put(status, view);
    // Status 2 keeps the content visible under the loading view and hides the back button. Every
    // other status hides the content and shows the back button.
    switchVisibleView(view, status != 2);
  }

  public void setStatus(int newStatus) {
    this.status = newStatus;
    // Brings back the content view set earlier; with none set, nothing changes.
    if (status == 6) {
      setContentView(contentView);
    } else {
      setStatusView(status);
    }
  }

  @Nullable @Override public View findViewByStatusAndId(int status, int id) {
    View statusView = getStatusView(status);
    return statusView != null ? statusView.findViewById(id) : null;
  }

  @Nullable public View getBackView() {
    return backView;
  }

  @Override public void onClick(View v) {
    if (v == backView) {
      if (getContext() instanceof Activity) {
        ((Activity) getContext()).finish();
      }
    } else {
      if (pageStatusConfig.getOnStatusClickListener() != null) {
        pageStatusConfig.getOnStatusClickListener().onStatusClick(status, v);
      }
    }
  }

  public void setContentView(View contentView) {
    if (contentView != this.contentView) {
      this.contentView = contentView;
    }
    if (this.contentView == null) {
      return;
    }
    int index = getChildCount();
    if (index > 0 && (getChildAt(index - 1) == this.contentView)) {
      return;
    }
    if (this.contentView.getParent() != null) {
      bringChildToFront(this.contentView);
    } else {
      // Params from the content's previous parent are converted to this FrameLayout's params, and
      // the top margin is reset to 0.
      ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
      ViewGroup.LayoutParams targetParams = null;
      if (params != null) {
        targetParams = generateLayoutParams(params);
        if (targetParams instanceof ViewGroup.MarginLayoutParams) {
          ((ViewGroup.MarginLayoutParams) targetParams).topMargin = 0;
        }
        if (params instanceof LinearLayout.LayoutParams) {
          final float weight = ((LinearLayout.LayoutParams) params).weight;
          // Example: a LinearLayout child with weight 1 and height 0 gets a MATCH_PARENT height,
          // since weight has no effect in a FrameLayout and a height of 0 would leave it with no
          // size.
          if (weight > 0 && targetParams.height == 0) {
            targetParams.height = LayoutParams.MATCH_PARENT;
          } else if (weight > 0 && targetParams.width == 0) {
            targetParams.width = LayoutParams.MATCH_PARENT;
          }
        }
        // A ConstraintLayout's match-constraint size (0) is the constraints' space, which this
        // layout now takes in the old parent, so the content fills it.
        if (params instanceof ConstraintLayout.LayoutParams) {
          if (targetParams.width == 0) {
            targetParams.width = LayoutParams.MATCH_PARENT;
          }
          if (targetParams.height == 0) {
            targetParams.height = LayoutParams.MATCH_PARENT;
          }
        }
      }
      if (targetParams != null) {
        addView(this.contentView, targetParams);
      } else {
        addView(this.contentView);
      }
    }
    this.contentView.setVisibility(VISIBLE);
    switchVisibleView(this.contentView, false);
  }

  public void setPageStatusConfig(PageStatusConfig config) {
    this.pageStatusConfig = config;
    // The back button is created once, by the first config that asks for it; later configs do not
    // remove it.
    if (backView == null && pageStatusConfig.isShowBackView()) {
      int actionBarHeight =
          getContext().getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_content_height);
      int actionBarIconSize =
          getContext().getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_ison_size);
      int actionBarIconMargin =
          getContext().getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_margin);
      int actionBarTopInset =
          getContext().getResources().getDimensionPixelSize(R.dimen.tmui_actionbar_content_top);
      backView = new ImageView(getContext());
      backView.setImageResource(R.drawable.tmui_ic_base_back_black);
      backView.setOnClickListener(this);
      // The button's area is icon size plus margin wide, and bar height plus top inset tall. The
      // padding keeps the icon clear of the left margin and the top inset.
      LayoutParams layoutParams =
          new LayoutParams(actionBarIconSize + actionBarIconMargin, actionBarHeight + actionBarTopInset);
      backView.setPadding(actionBarIconMargin, actionBarTopInset, 0, 0);
      addView(backView, layoutParams);
    }
  }
}
