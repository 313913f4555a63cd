/*
 * Binds company_dialog_test_c, whose layout holds plain child views plus two copies of the item
 * layout, under layout_call and layout_wx. bind looks the children up in field order inside one
 * labeled block and wraps each item container in its own CompanyDialogTestCItemBinding as soon as
 * it is found. It builds the binding only when nothing is missing. inflate supplies the view tree
 * and can attach it to a parent first.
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

public final class CompanyDialogTestCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idClickCover;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView imgTopGroup;

  /**
   * This holds a nested binding rather than a view. Its getRoot returns the container found under
   * layout_call, and its fields reach the item's children.
   */
  @NonNull
  public final CompanyDialogTestCItemBinding layoutCall;

  @NonNull
  public final CompanyDialogTestCItemBinding layoutWx;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtTop1;

  @NonNull
  public final TextView txtTop2;

  private CompanyDialogTestCBinding(@NonNull ConstraintLayout rootView, @NonNull View idClickCover,
      @NonNull ImageView imgClose, @NonNull ImageView imgTopBg, @NonNull TextView imgTopGroup,
      @NonNull CompanyDialogTestCItemBinding layoutCall,
      @NonNull CompanyDialogTestCItemBinding layoutWx, @NonNull LinearLayout llContent,
      @NonNull TextView txtTop1, @NonNull TextView txtTop2) {
    this.rootView = rootView;
    this.idClickCover = idClickCover;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.imgTopGroup = imgTopGroup;
    this.layoutCall = layoutCall;
    this.layoutWx = layoutWx;
    this.llContent = llContent;
    this.txtTop1 = txtTop1;
    this.txtTop2 = txtTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogTestCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogTestCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-derived layout params. addView then
    // attaches the view only on request, and parent must be non-null when it does.
    View root = inflater.inflate(R.layout.company_dialog_test_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogTestCBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with id holding the id just tried, so the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.id_click_cover;
      View idClickCover = ViewBindings.findChildViewById(rootView, id);
      if (idClickCover == null) {
        break missingId;
      }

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

      id = R.id.layout_call;
      View layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }
      // The item's bind casts this view to ConstraintLayout and checks the item's own children. A
      // missing child there throws with the item's id, not layout_call, and the later outer
      // lookups never run.
      CompanyDialogTestCItemBinding binding_layoutCall = CompanyDialogTestCItemBinding.bind(layoutCall);

      id = R.id.layout_wx;
      View layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }
      // Both containers bind the same item layout, so layoutCall and layoutWx expose identical
      // fields and differ only in which container they were found under.
      CompanyDialogTestCItemBinding binding_layoutWx = CompanyDialogTestCItemBinding.bind(layoutWx);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CompanyDialogTestCBinding((ConstraintLayout) rootView, idClickCover, imgClose,
          imgTopBg, imgTopGroup, binding_layoutCall, binding_layoutWx, llContent, txtTop1, txtTop2);
    }
    // This is reached only through break, and the message carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
