/*
 * Binds the views of the share_dialog_2 resource: the root LinearLayout, which is also exposed as
 * shareLayout, and its two children ll_bottom and ll_top. inflate creates the layout and hands the
 * root to bind. bind looks up both children in that order and throws, naming the first one that is
 * missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ShareDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootView, since bind casts the root into it.
   */
  @NonNull
  public final LinearLayout shareLayout;

  private ShareDialog2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull LinearLayout shareLayout) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, and the explicit
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.share_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialog2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type shows up only once ll_bottom and
      // ll_top were found, and as a ClassCastException.
      LinearLayout shareLayout = (LinearLayout) rootView;

      return new ShareDialog2Binding((LinearLayout) rootView, llBottom, llTop, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
