/*
 * Wraps the company_dialog_rank layout, holding its root ConstraintLayout and four children: two
 * images, one LinearLayout container and a title text. inflate creates the tree and then always
 * finishes in bind. bind checks the children in order and either returns a fully populated object
 * or throws a NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;

public final class CompanyDialogRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final TextView txtTop;

  private CompanyDialogRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTopBg, @NonNull LinearLayout llContentGroup, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.llContentGroup = llContentGroup;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing getRoot into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root the parent's layout params while leaving it
    // detached until the check below.
    View root = inflater.inflate(R.layout.company_dialog_rank, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block bypasses the return, and id keeps the value of the child that
    // could not be found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      LinearLayout llContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.txt_top;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here; a non-ConstraintLayout root fails this cast with
      // ClassCastException.
      return new CompanyDialogRankBinding((ConstraintLayout) rootView, imgClose, imgTopBg,
          llContentGroup, txtTop);
    }
    // For example, if ll_content_group is missing, id is R.id.ll_content_group and txt_top is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
