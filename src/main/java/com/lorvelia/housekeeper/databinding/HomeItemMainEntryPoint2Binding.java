/*
 * Binds the home_item_main_entry_point2 layout and exposes its ConstraintLayout root and three
 * children as fields. Both inflate overloads lead into bind, which checks each required child and
 * throws when one is absent.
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

public final class HomeItemMainEntryPoint2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEntry;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout llEntry;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final View viewMaxHeight;

  private HomeItemMainEntryPoint2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEntry, @NonNull ConstraintLayout llEntry, @NonNull TextView tvEntry,
      @NonNull View viewMaxHeight) {
    this.rootView = rootView;
    this.ivEntry = ivEntry;
    this.llEntry = llEntry;
    this.tvEntry = tvEntry;
    this.viewMaxHeight = viewMaxHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainEntryPoint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMainEntryPoint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachment is asked for, it happens through addView, so
    // the same root reaches bind in both cases, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_item_main_entry_point2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMainEntryPoint2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. A later failure
      // still reports the child that is actually absent.
      ConstraintLayout llEntry = (ConstraintLayout) rootView;

      id = R.id.tv_entry;
      TextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      // A plain View is accepted here, so any widget type with this ID satisfies the lookup.
      id = R.id.view_max_height;
      View viewMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewMaxHeight == null) {
        break missingId;
      }

      return new HomeItemMainEntryPoint2Binding((ConstraintLayout) rootView, ivEntry, llEntry,
          tvEntry, viewMaxHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
