/*
 * Binds an entrance item layout with a ConstraintLayout root to its icon ImageView and label
 * TextView. inflate inflates the resource and calls bind, which looks up both children by id, icon
 * first. bind builds the binding only when both exist; a missing child makes it throw with that
 * child's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutLiveSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEntranceIcon;

  @NonNull
  public final TextView tvEntranceText;

  private LayoutLiveSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEntranceIcon, @NonNull TextView tvEntranceText) {
    this.rootView = rootView;
    this.ivEntranceIcon = ivEntranceIcon;
    this.tvEntranceText = tvEntranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; whoever adds
    // it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_sub_item, parent, false);
    // Only valid with a non-null parent; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSubItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_entrance_icon;
      ImageView ivEntranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntranceIcon == null) {
        break missingId;
      }

      id = R.id.tv_entrance_text;
      TextView tvEntranceText = ViewBindings.findChildViewById(rootView, id);
      if (tvEntranceText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutLiveSubItemBinding((ConstraintLayout) rootView, ivEntranceIcon,
          tvEntranceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
