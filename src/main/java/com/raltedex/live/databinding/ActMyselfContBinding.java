/*
 * Binds the act_myself_cont layout: a ConstraintLayout root holding a FrameLayout flContent, a
 * nested ConstraintLayout layoutContent and an FTitle title view. bind checks the three in that
 * order and throws on the first one missing; inflate inflates the resource and delegates to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.title.FTitle;

public final class ActMyselfContBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView though of the same type.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FTitle title;

  private ActMyselfContBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ConstraintLayout layoutContent, @NonNull FTitle title) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.layoutContent = layoutContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyselfContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyselfContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_myself_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyselfContBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // findViewById searches rootView and its descendants, so each view may sit at any depth in the
    // layout.
    missingId: {
      missingId = "flContent";
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      missingId = "layoutContent";
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "title";
      // Here the resource ID and the field name are both title, so the error message matches the
      // resource name.
      FTitle title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Both rootView and layoutContent are ConstraintLayouts, but only rootView goes through the
      // cast.
      return new ActMyselfContBinding((ConstraintLayout) rootView, flContent, layoutContent, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
