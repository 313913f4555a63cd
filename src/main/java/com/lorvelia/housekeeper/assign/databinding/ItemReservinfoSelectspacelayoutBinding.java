/*
 * Binds the item_reservinfo_selectspacelayout layout, whose ConstraintLayout root holds two
 * ImageViews, a LinearLayout and a TextView. inflate builds the view tree, and bind looks up each
 * of the four children by id and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept both privately as rootLayout,
 * which getRoot returns, and publicly as rootView.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class ItemReservinfoSelectspacelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object as rootLayout, available as a field next to the child views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemReservinfoSelectspacelayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView icTag, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.icTag = icTag;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemReservinfoSelectspacelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservinfoSelectspacelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches the root by hand afterwards. A true attachToParent therefore
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_reservinfo_selectspacelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservinfoSelectspacelayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order ic_tag, iv_icon, ll_content, tv_title, and the id is set before
    // each one. If both iv_icon and tv_title were missing, the message would name iv_icon only.
    missingId: {
      id = R.id.ic_tag;
      ImageView icTag = ViewBindings.findChildViewById(rootView, id);
      if (icTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Casts the root for the rootView field. It throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after the first three lookups succeed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReservinfoSelectspacelayoutBinding((ConstraintLayout) rootView, icTag, ivIcon,
          llContent, rootView2, tvTitle);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
