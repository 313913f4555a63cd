/*
 * Binds the item_reservinfo_selectlayout layout, whose root is a ConstraintLayout holding an
 * ImageView icTag and a TextView tvTitle. inflate builds the tree, and bind finds both children by
 * id before constructing the binding; it throws a NullPointerException naming the first missing
 * id. The root is held twice: privately as rootLayout for getRoot, and publicly as rootView.
 */
package com.lorvelia.housekeeper.assign.databinding;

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

import com.lorvelia.housekeeper.assign.R;

public final class ItemReservinfoSelectlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icTag;

  /**
   * This is the same object as rootLayout, exposed as a public field so callers can reach the root
   * directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemReservinfoSelectlayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icTag, @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.icTag = icTag;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemReservinfoSelectlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservinfoSelectlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reservinfo_selectlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservinfoSelectlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the view that was absent.
      id = R.id.ic_tag;
      ImageView icTag = ViewBindings.findChildViewById(rootView, id);
      if (icTag == null) {
        break missingId;
      }

      // Casts the root for the public rootView field. It throws ClassCastException if the root is
      // not a ConstraintLayout, and it runs only after icTag was found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReservinfoSelectlayoutBinding((ConstraintLayout) rootView, icTag, rootView2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
