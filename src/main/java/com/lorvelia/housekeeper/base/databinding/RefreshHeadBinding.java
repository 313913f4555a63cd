/*
 * Binds the refresh header layout: a FrameLayout root holding a ChangeColorView, a ProgressBar, an
 * inner FrameLayout and a TextView. bind resolves the four children in turn, and any failure jumps
 * to a single throw that names the id last assigned. A binding is returned only when all four
 * exist, and both inflate overloads pass through bind, so an instance never holds a null child.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.ChangeColorView;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChangeColorView changeColor;

  @NonNull
  public final ProgressBar loadingAnimate;

  /**
   * Distinct from rootView: it is a child found by the refreshHeight id, not the root itself.
   */
  @NonNull
  public final FrameLayout refreshHeight;

  @NonNull
  public final TextView text;

  private RefreshHeadBinding(@NonNull FrameLayout rootView, @NonNull ChangeColorView changeColor,
      @NonNull ProgressBar loadingAnimate, @NonNull FrameLayout refreshHeight,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.changeColor = changeColor;
    this.loadingAnimate = loadingAnimate;
    this.refreshHeight = refreshHeight;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment, when asked for,
    // happens through addView, so the value handed to bind is the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeColor;
      ChangeColorView changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.loadingAnimate;
      ProgressBar loadingAnimate = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimate == null) {
        break missingId;
      }

      id = R.id.refreshHeight;
      FrameLayout refreshHeight = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RefreshHeadBinding((FrameLayout) rootView, changeColor, loadingAnimate,
          refreshHeight, text);
    }
    // Reached only through a break, when id holds the child whose lookup failed. For example, it
    // is R.id.loadingAnimate if the progress bar is absent while changeColor was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
