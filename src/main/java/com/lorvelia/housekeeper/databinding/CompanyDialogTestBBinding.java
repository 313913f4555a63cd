/*
 * Binds the company_dialog_test_b layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up twelve child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor. An instance exists only once every lookup has
 * succeeded, and any absent id stops binding with a NullPointerException naming that id.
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

public final class CompanyDialogTestBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View editBg2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * This field is a TextView despite the img prefix. bind assigns the lookup to this type, so the
   * view under img_top_group must be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView imgTopGroup;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtButton;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final ImageView txtLocationArr;

  @NonNull
  public final TextView txtTop1;

  @NonNull
  public final TextView txtTop2;

  private CompanyDialogTestBBinding(@NonNull ConstraintLayout rootView, @NonNull View editBg2,
      @NonNull ImageView imgClose, @NonNull ImageView imgTopBg, @NonNull TextView imgTopGroup,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle1, @NonNull TextView tvTitle1,
      @NonNull TextView txtButton, @NonNull TextView txtLocation,
      @NonNull ImageView txtLocationArr, @NonNull TextView txtTop1, @NonNull TextView txtTop2) {
    this.rootView = rootView;
    this.editBg2 = editBg2;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.imgTopGroup = imgTopGroup;
    this.llContent = llContent;
    this.llTitle1 = llTitle1;
    this.tvTitle1 = tvTitle1;
    this.txtButton = txtButton;
    this.txtLocation = txtLocation;
    this.txtLocationArr = txtLocationArr;
    this.txtTop1 = txtTop1;
    this.txtTop2 = txtTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent without adding the view. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.company_dialog_test_b, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogTestBBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, with id still
    // set to the id just tried. The first missing view in this order is therefore the one
    // reported.
    missingId: {
      id = R.id.edit_bg_2;
      // findChildViewById searches the views below rootView at any depth, but not rootView itself.
      // A null result means no such view carries this id.
      View editBg2 = ViewBindings.findChildViewById(rootView, id);
      if (editBg2 == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_button;
      TextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_arr;
      ImageView txtLocationArr = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationArr == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root fails here
      // with ClassCastException, even when all twelve children were found.
      return new CompanyDialogTestBBinding((ConstraintLayout) rootView, editBg2, imgClose, imgTopBg,
          imgTopGroup, llContent, llTitle1, tvTitle1, txtButton, txtLocation, txtLocationArr,
          txtTop1, txtTop2);
    }
    // This is reached only through break. getResourceName turns the int back into its full
    // resource name, for example one ending in id/edit_bg_2 when that view was the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
