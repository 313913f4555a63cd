/*
 * Binds the inspiration_item_unknown layout, which holds only a tip button and a plain view under
 * its ConstraintLayout root. inflate builds the tree and passes the root to bind. bind checks
 * btn_tip, then view_white, and throws naming whichever is missing first.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class InspirationItemUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnTip;

  @NonNull
  public final View viewWhite;

  private InspirationItemUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnTip, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind gets the new
    // root and not the parent.
    View root = inflater.inflate(R.layout.inspiration_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemUnknownBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // If btn_tip is absent, the block exits with id still R.id.btn_tip, so view_white is never
    // searched and the error names btn_tip.
    missingId: {
      id = R.id.btn_tip;
      TMUIRoundButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InspirationItemUnknownBinding((ConstraintLayout) rootView, btnTip, viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
