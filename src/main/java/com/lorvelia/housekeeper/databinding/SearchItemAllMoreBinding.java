/*
 * Binds a layout with a ConstraintLayout root holding an icon and a tip text. inflate inflates the
 * layout and calls bind. bind looks up the two children by id and throws with the name of the
 * first id that is missing.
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

public final class SearchItemAllMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root, so getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout clLookMore;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final TextView tvTip;

  private SearchItemAllMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLookMore, @NonNull ImageView ivIc, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clLookMore = clLookMore;
    this.ivIc = ivIc;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAllMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and added with
   * addView afterwards.
   */
  @NonNull
  public static SearchItemAllMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_all_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAllMoreBinding bind(@NonNull View rootView) {
    // The root view itself is the "look more" layout; the children are looked up by id.
    ConstraintLayout clLookMore = (ConstraintLayout) rootView;

    int id;
    // iv_ic is checked before tv_tip, so if both are missing the message names iv_ic.
    missingId: {
      id = R.id.iv_ic;
      ImageView ivIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new SearchItemAllMoreBinding((ConstraintLayout) rootView, clLookMore, ivIc, tvTip);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
