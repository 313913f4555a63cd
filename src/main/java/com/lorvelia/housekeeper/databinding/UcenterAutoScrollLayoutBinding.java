/*
 * Binds the ConstraintLayout root of R.layout.ucenter_auto_scroll_layout to two children: a
 * TCustomPingFangRegularTextView title and a ViewFlipper. inflate builds the tree and passes it to
 * bind. bind looks up title first, then view_flipper, and constructs the binding only once both
 * are present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterAutoScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView title;

  @NonNull
  public final ViewFlipper viewFlipper;

  private UcenterAutoScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView title, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterAutoScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterAutoScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_auto_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterAutoScrollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for diagnostics: if both views are absent, id is still R.id.title when the
      // block breaks, so only title is reported.
      id = R.id.title;
      // The generic lookup is cast to the type of the variable it is assigned to, so a view with
      // this id but another class fails here with ClassCastException.
      TCustomPingFangRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new UcenterAutoScrollLayoutBinding((ConstraintLayout) rootView, title, viewFlipper);
    }
    // Reached only through a break; id then holds whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
