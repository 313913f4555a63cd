/*
 * Binds the view_count_down layout, a FrameLayout root holding a custom text view and a
 * TCountTaskProgressView. The inflate overloads pass the tree to bind. bind finds tvCountDown and
 * then viewCountTaskProgress, returning a binding only when both exist and otherwise throwing with
 * the missing id's resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.countdown.TCountTaskProgressView;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvCountDown;

  @NonNull
  public final TCountTaskProgressView viewCountTaskProgress;

  /**
   * Private, so every binding comes from bind with both children already resolved.
   */
  private ViewCountDownBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvCountDown,
      @NonNull TCountTaskProgressView viewCountTaskProgress) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.viewCountTaskProgress = viewCountTaskProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only. attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checked before the progress view, so when both are missing only tv_count_down is reported.
      id = R.id.tv_count_down;
      TCustomPingFangRegularTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.view_count_task_progress;
      // The lookup result is assigned to the TCountTaskProgressView type. A child with this id but
      // another view class would fail with ClassCastException rather than the missing-view error.
      TCountTaskProgressView viewCountTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTaskProgress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so missing children are
      // reported before a wrong root type would be.
      return new ViewCountDownBinding((FrameLayout) rootView, tvCountDown, viewCountTaskProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
