package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Binds the views of activity_selecthousetype; unlike the "2" variant it also requires the three
 * search-location views.
 */
public final class ActivitySelecthousetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout consInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ShapeableImageView homeTopSearchBg;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final LinearLayout llSearchLocation;

  @NonNull
  public final LinearLayoutCompat tabcontainer;

  @NonNull
  public final TCustomPingFangRegularTextView tvSearchLocation;

  @NonNull
  public final View vInputCover;

  private ActivitySelecthousetypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout consInput, @NonNull LinearLayout container,
      @NonNull EditText editInput, @NonNull ShapeableImageView homeTopSearchBg,
      @NonNull ImageView imgDelete, @NonNull ImageView ivSearchLocation,
      @NonNull LinearLayout llSearchLocation, @NonNull LinearLayoutCompat tabcontainer,
      @NonNull TCustomPingFangRegularTextView tvSearchLocation, @NonNull View vInputCover) {
    this.rootView = rootView;
    this.consInput = consInput;
    this.container = container;
    this.editInput = editInput;
    this.homeTopSearchBg = homeTopSearchBg;
    this.imgDelete = imgDelete;
    this.ivSearchLocation = ivSearchLocation;
    this.llSearchLocation = llSearchLocation;
    this.tabcontainer = tabcontainer;
    this.tvSearchLocation = tvSearchLocation;
    this.vInputCover = vInputCover;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecthousetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecthousetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only when asked, so bind always runs on the root
    // view.
    View root = inflater.inflate(R.layout.activity_selecthousetype, parent, false);
    // Passing true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecthousetypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.cons_input;
      ConstraintLayout consInput = ViewBindings.findChildViewById(rootView, id);
      if (consInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.home_top_search_bg;
      ShapeableImageView homeTopSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopSearchBg == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The search-location views are required here too; a layout without them fails at bind time
      // instead of leaving the fields null.
      id = R.id.iv_search_location;
      ImageView ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.ll_search_location;
      LinearLayout llSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLocation == null) {
        break missingId;
      }

      id = R.id.tabcontainer;
      LinearLayoutCompat tabcontainer = ViewBindings.findChildViewById(rootView, id);
      if (tabcontainer == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TCustomPingFangRegularTextView tvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.v_input_cover;
      View vInputCover = ViewBindings.findChildViewById(rootView, id);
      if (vInputCover == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws before the binding is
      // built.
      return new ActivitySelecthousetypeBinding((LinearLayoutCompat) rootView, consInput, container,
          editInput, homeTopSearchBg, imgDelete, ivSearchLocation, llSearchLocation, tabcontainer,
          tvSearchLocation, vInputCover);
    }
    // Reports the resource name of the id set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
