/*
 * Wraps the company_dialog_test_a layout: a root ConstraintLayout with fifteen required children,
 * among them an EditText, two plain views, images, text views and two LinearLayouts. inflate
 * creates the tree and hands it to bind. bind looks up the children one by one in a fixed order
 * and constructs the object only when every one is present. The first absent child stops the scan,
 * and its resource name goes into the thrown NullPointerException. After construction, the object
 * just exposes these references; it holds no further state and performs no work.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDialogTestABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editArea;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its absence causes a
   * failure.
   */
  @NonNull
  public final View editBg1;

  /**
   * Same as editBg1: any view type is accepted, and only a missing id makes bind throw.
   */
  @NonNull
  public final View editBg2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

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
  public final TextView txtEditAreaUnit;

  @NonNull
  public final TextView txtLocation;

  /**
   * Stored as an ImageView; if the view with id txt_location_arr is another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView txtLocationArr;

  @NonNull
  public final TextView txtTop1;

  @NonNull
  public final TextView txtTop2;

  private CompanyDialogTestABinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editArea, @NonNull View editBg1, @NonNull View editBg2,
      @NonNull ImageView imgClose, @NonNull ImageView imgTopBg, @NonNull TextView imgTopGroup,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle1, @NonNull TextView tvTitle1,
      @NonNull TextView txtButton, @NonNull TextView txtEditAreaUnit, @NonNull TextView txtLocation,
      @NonNull ImageView txtLocationArr, @NonNull TextView txtTop1, @NonNull TextView txtTop2) {
    this.rootView = rootView;
    this.editArea = editArea;
    this.editBg1 = editBg1;
    this.editBg2 = editBg2;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.imgTopGroup = imgTopGroup;
    this.llContent = llContent;
    this.llTitle1 = llTitle1;
    this.tvTitle1 = tvTitle1;
    this.txtButton = txtButton;
    this.txtEditAreaUnit = txtEditAreaUnit;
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
  public static CompanyDialogTestABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting the parent shape the
    // root's layout params; the attach step follows separately.
    View root = inflater.inflate(R.layout.company_dialog_test_a, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogTestABinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup jumps past the end of this block with id set to that child, which is how
    // the error path knows which one to name.
    missingId: {
      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      // The lookup is untyped here, so a type mismatch cannot fail; a null result still ends the
      // scan.
      id = R.id.edit_bg_1;
      View editBg1 = ViewBindings.findChildViewById(rootView, id);
      if (editBg1 == null) {
        break missingId;
      }

      id = R.id.edit_bg_2;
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

      id = R.id.txt_edit_area_unit;
      TextView txtEditAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtEditAreaUnit == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The assignment casts to ImageView, so a different view type here throws ClassCastException
      // instead of breaking out.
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

      // Reached only after all fifteen lookups return views; the cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CompanyDialogTestABinding((ConstraintLayout) rootView, editArea, editBg1, editBg2,
          imgClose, imgTopBg, imgTopGroup, llContent, llTitle1, tvTitle1, txtButton, txtEditAreaUnit,
          txtLocation, txtLocationArr, txtTop1, txtTop2);
    }
    // For example, if everything up to txt_location exists but txt_location_arr does not, id is
    // R.id.txt_location_arr, txt_top_1 and txt_top_2 are never checked, and the message ends in
    // "id/txt_location_arr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
