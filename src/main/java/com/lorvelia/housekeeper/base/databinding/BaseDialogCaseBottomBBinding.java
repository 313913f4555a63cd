/*
 * Binds a bottom dialog whose ConstraintLayout root holds eleven required views: a background
 * View, two ImageViews including a close icon, two LinearLayouts, and six TextViews, among them a
 * submit label and a phone text. bind checks them one by one in a fixed order and returns only
 * when every lookup succeeds. Any miss exits early and becomes a NullPointerException naming that
 * id. Both inflate overloads funnel into bind, so every entry point applies the same checks.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class BaseDialogCaseBottomBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View editBg2;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * The layout must supply a TextView for this id. The generic lookup result is cast on assignment
   * in bind, so any other view type throws ClassCastException.
   */
  @NonNull
  public final TextView imgTopGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTop1;

  @NonNull
  public final TextView txtTop2;

  private BaseDialogCaseBottomBBinding(@NonNull ConstraintLayout rootView, @NonNull View editBg2,
      @NonNull ImageView imgTopBg, @NonNull TextView imgTopGroup, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle1, @NonNull TextView tvSubmit,
      @NonNull TextView txtPhone, @NonNull TextView txtTitle, @NonNull TextView txtTop1,
      @NonNull TextView txtTop2) {
    this.rootView = rootView;
    this.editBg2 = editBg2;
    this.imgTopBg = imgTopBg;
    this.imgTopGroup = imgTopGroup;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llTitle1 = llTitle1;
    this.tvSubmit = tvSubmit;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
    this.txtTop1 = txtTop1;
    this.txtTop2 = txtTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCaseBottomBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCaseBottomBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent and
    // leaves attachment to the addView below. With attachToParent true and a null parent, addView
    // throws there.
    View root = inflater.inflate(R.layout.base_dialog_case_bottom_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCaseBottomBBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: every lookup sets id first, so a break leaves id on the failing view. Suppose
    // a layout lacks both iv_close and txt_phone. It reports only iv_close, the fourth check, and
    // the seven lookups after it never run.
    missingId: {
      id = R.id.edit_bg_2;
      View editBg2 = ViewBindings.findChildViewById(rootView, id);
      if (editBg2 == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_top_1;
      TextView txtTop1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTop1 == null) {
        break missingId;
      }

      id = R.id.txt_top_2;
      TextView txtTop2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTop2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every public field is non-null
      // as annotated. The root cast still throws if the root is not a ConstraintLayout.
      return new BaseDialogCaseBottomBBinding((ConstraintLayout) rootView, editBg2, imgTopBg,
          imgTopGroup, ivClose, llContent, llTitle1, tvSubmit, txtPhone, txtTitle, txtTop1,
          txtTop2);
    }
    // getResourceName maps the failing id back to its package:type/name string, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
