/*
 * Binds the activity_welcome_to_home_loading layout to a FrameLayout container and a
 * TAnimTextView. inflate builds the tree, optionally adds it to parent, and passes the root to
 * bind. bind finds both children by id and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.login.TAnimTextView;

public final class ActivityWelcomeToHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final TAnimTextView txtLoginTip;

  private ActivityWelcomeToHomeLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutLoading, @NonNull TAnimTextView txtLoginTip) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.txtLoginTip = txtLoginTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeToHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeToHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_to_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeToHomeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_loading is checked before txt_login_tip, so if both are absent only layout_loading
      // is named.
      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.txt_login_tip;
      TAnimTextView txtLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTip == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens last, so a wrong root type throws
      // ClassCastException only after both children were found.
      return new ActivityWelcomeToHomeLoadingBinding((RelativeLayout) rootView, layoutLoading,
          txtLoginTip);
    }
    // getResourceName turns the saved int id back into its full resource name for the message.
    // This line runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
