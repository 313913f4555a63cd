/*
 * Binds base_layout_left_tag, a ConstraintLayout holding a title text view and a TMUIRoundButton
 * stored as viewLine. inflate creates the tree, adds it to a parent only if asked, and passes its
 * root to bind. bind fails with the missing view's resource name if either child cannot be found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

/**
 * 标签左侧
 */
public final class BaseLayoutLeftTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTile;

  @NonNull
  public final TMUIRoundButton viewLine;

  private BaseLayoutLeftTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTile,
      @NonNull TMUIRoundButton viewLine) {
    this.rootView = rootView;
    this.txtTile = txtTile;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLeftTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLeftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.base_layout_left_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLeftTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Views are checked in the order txt_tile, then view_line, so if both are absent only txt_tile
    // is reported.
    missingId: {
      id = R.id.txt_tile;
      TextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      id = R.id.view_line;
      TMUIRoundButton viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BaseLayoutLeftTagBinding((ConstraintLayout) rootView, txtTile, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
