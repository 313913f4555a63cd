/*
 * Binds the crop screen layout to typed fields: a crop view, a container, four TCropTextView
 * items, a rotation section with a progress wheel and two labels, and an included bottom bar held
 * as its own nested binding. inflate creates the root and calls bind, which checks eleven ids in
 * declaration order and stops at the first absent one, reporting it by resource name. The nested
 * bar is bound from the view found under interaction_layout, so this binding and the nested one
 * share that subtree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.TCropTextView;
import com.yalantis.ucrop.view.UCropView;

public final class UgcPicActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cropRatioLayout;

  @NonNull
  public final UCropView cropView;

  /**
   * This is a binding over the included bottom layout, not a view. Its inner views are reached
   * through that object's own fields.
   */
  @NonNull
  public final UgcPicEditBottomBinding interactionLayout;

  @NonNull
  public final RoundConstraintLayout rotateLayout;

  @NonNull
  public final HorizontalProgressWheelView rotateScrollWheel;

  @NonNull
  public final TCropTextView tv11;

  @NonNull
  public final TCropTextView tv34;

  @NonNull
  public final TCropTextView tv43;

  @NonNull
  public final TCropTextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvRotate;

  @NonNull
  public final AppCompatTextView tvRotateCon;

  private UgcPicActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropRatioLayout, @NonNull UCropView cropView,
      @NonNull UgcPicEditBottomBinding interactionLayout,
      @NonNull RoundConstraintLayout rotateLayout, @NonNull HorizontalProgressWheelView rotateScrollWheel,
      @NonNull TCropTextView tv11, @NonNull TCropTextView tv34, @NonNull TCropTextView tv43,
      @NonNull TCropTextView tvOriginal, @NonNull AppCompatTextView tvRotate,
      @NonNull AppCompatTextView tvRotateCon) {
    this.rootView = rootView;
    this.cropRatioLayout = cropRatioLayout;
    this.cropView = cropView;
    this.interactionLayout = interactionLayout;
    this.rotateLayout = rotateLayout;
    this.rotateScrollWheel = rotateScrollWheel;
    this.tv11 = tv11;
    this.tv34 = tv34;
    this.tv43 = tv43;
    this.tvOriginal = tvOriginal;
    this.tvRotate = tvRotate;
    this.tvRotateCon = tvRotateCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.ugc_pic_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicActivityCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_ratio_layout;
      ConstraintLayout cropRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropRatioLayout == null) {
        break missingId;
      }

      id = R.id.crop_view;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      // The view is typed as a plain View because only its presence is checked here. Its inner
      // views are resolved by the nested bind below.
      id = R.id.interaction_layout;
      View interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }
      // This runs before rotate_layout and the later ids are checked, so anything this nested bind
      // throws surfaces ahead of a missing view further down.
      UgcPicEditBottomBinding binding_interactionLayout = UgcPicEditBottomBinding.bind(interactionLayout);

      id = R.id.rotate_layout;
      RoundConstraintLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.rotate_scroll_wheel;
      HorizontalProgressWheelView rotateScrollWheel = ViewBindings.findChildViewById(rootView, id);
      if (rotateScrollWheel == null) {
        break missingId;
      }

      // The four TCropTextView lookups run in the order tv_11, tv_34, tv_43, tv_original. If, say,
      // tv_34 and tv_original are both absent, only tv_34 is reported.
      id = R.id.tv_11;
      TCropTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_34;
      TCropTextView tv34 = ViewBindings.findChildViewById(rootView, id);
      if (tv34 == null) {
        break missingId;
      }

      id = R.id.tv_43;
      TCropTextView tv43 = ViewBindings.findChildViewById(rootView, id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TCropTextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      AppCompatTextView tvRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvRotate == null) {
        break missingId;
      }

      id = R.id.tv_rotate_con;
      AppCompatTextView tvRotateCon = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateCon == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned a view, so all eleven child fields
      // are non-null, as annotated.
      return new UgcPicActivityCropBinding((ConstraintLayout) rootView, cropRatioLayout, cropView,
          binding_interactionLayout, rotateLayout, rotateScrollWheel, tv11, tv34, tv43, tvOriginal,
          tvRotate, tvRotateCon);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, a
    // layout lacking tv_rotate yields a name ending in :id/tv_rotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
