/*
 * Wraps the company_dialog_list layout: a root ConstraintLayout holding a close image, a top
 * background image, two text views and two LinearLayout content containers. inflate builds the
 * view tree and delegates to bind. bind resolves the six children in a fixed order and throws as
 * soon as one is absent. Once built, the object only exposes the view references it was given and
 * holds no other state.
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

public final class CompanyDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * Stored as a TextView; if the view with id img_top_group is some other type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgTopGroup;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentGroup;

  @NonNull
  public final TextView txtTop2;

  private CompanyDialogListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTopBg, @NonNull TextView imgTopGroup, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentGroup, @NonNull TextView txtTop2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.imgTopGroup = imgTopGroup;
    this.llContent = llContent;
    this.llContentGroup = llContentGroup;
    this.txtTop2 = txtTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater size the root for that
    // parent without adding it; adding happens in the next step only on request.
    View root = inflater.inflate(R.layout.company_dialog_list, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id already set, so the code after the block knows which
    // child was absent.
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

      id = R.id.img_top_group;
      TextView imgTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgTopGroup == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_group;
      LinearLayout llContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (llContentGroup == null) {
        break missingId;
      }

      id = R.id.txt_top_2;
      TextView txtTop2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTop2 == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new CompanyDialogListBinding((ConstraintLayout) rootView, imgClose, imgTopBg,
          imgTopGroup, llContent, llContentGroup, txtTop2);
    }
    // For example, with img_close present but img_top_bg absent, the later lookups never run and
    // the message ends in "id/img_top_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
