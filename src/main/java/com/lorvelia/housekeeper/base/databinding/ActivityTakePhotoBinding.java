/*
 * Binds a layout whose FrameLayout root holds a TMUIActionBar, a DecoratedBarcodeView, and a
 * bottom area with round buttons, image views and a count text. bind looks up twelve children by
 * id in order and stops at the first missing one with a NullPointerException naming it. The root
 * has no lookup of its own. It is cast once and stored both in the private rootView_ returned by
 * getRoot and in the public rootView field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * refers to the same view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final FrameLayout cameraRoot;

  @NonNull
  public final DecoratedBarcodeView cameraView;

  @NonNull
  public final LinearLayout operation;

  /**
   * Same object as rootView_, exposed publicly so callers can reach the root under this name.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView takeImg;

  @NonNull
  public final FrameLayout takeImgBtn;

  @NonNull
  public final TextView takeImgCount;

  @NonNull
  public final FrameLayout takePhotoBottom;

  @NonNull
  public final TMUIRoundLinearLayout takePhotoBottomLayout;

  @NonNull
  public final TMUIRoundButton takePhotoCancel;

  @NonNull
  public final TMUIRoundButton takePhotoExit;

  @NonNull
  public final ImageView takePhotoFinish;

  /**
   * Takes the root twice, as the first and sixth arguments, and bind passes the same FrameLayout
   * for both.
   */
  private ActivityTakePhotoBinding(@NonNull FrameLayout rootView_, @NonNull TMUIActionBar actionBar,
      @NonNull FrameLayout cameraRoot, @NonNull DecoratedBarcodeView cameraView,
      @NonNull LinearLayout operation, @NonNull FrameLayout rootView, @NonNull ImageView takeImg,
      @NonNull FrameLayout takeImgBtn, @NonNull TextView takeImgCount,
      @NonNull FrameLayout takePhotoBottom, @NonNull TMUIRoundLinearLayout takePhotoBottomLayout,
      @NonNull TMUIRoundButton takePhotoCancel, @NonNull TMUIRoundButton takePhotoExit,
      @NonNull ImageView takePhotoFinish) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.cameraRoot = cameraRoot;
    this.cameraView = cameraView;
    this.operation = operation;
    this.rootView = rootView;
    this.takeImg = takeImg;
    this.takeImgBtn = takeImgBtn;
    this.takeImgCount = takeImgCount;
    this.takePhotoBottom = takePhotoBottom;
    this.takePhotoBottomLayout = takePhotoBottomLayout;
    this.takePhotoCancel = takePhotoCancel;
    this.takePhotoExit = takePhotoExit;
    this.takePhotoFinish = takePhotoFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated FrameLayout, not the parent;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so leaving the labeled block reports the exact view
    // that was missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.camera_root;
      FrameLayout cameraRoot = ViewBindings.findChildViewById(rootView, id);
      if (cameraRoot == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // The generic lookup casts to DecoratedBarcodeView, so a view with this id of another type
      // throws ClassCastException rather than reaching the missing-id path.
      DecoratedBarcodeView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.operation;
      LinearLayout operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than by id lookup, and the cast fails if the
      // layout root is not a FrameLayout. Because it sits mid-sequence, a wrong root type is
      // reported before any missing view from take_img onward.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.take_img;
      ImageView takeImg = ViewBindings.findChildViewById(rootView, id);
      if (takeImg == null) {
        break missingId;
      }

      id = R.id.take_img_btn;
      FrameLayout takeImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeImgBtn == null) {
        break missingId;
      }

      id = R.id.take_img_count;
      TextView takeImgCount = ViewBindings.findChildViewById(rootView, id);
      if (takeImgCount == null) {
        break missingId;
      }

      id = R.id.take_photo_bottom;
      FrameLayout takePhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBottom == null) {
        break missingId;
      }

      id = R.id.take_photo_bottom_layout;
      TMUIRoundLinearLayout takePhotoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBottomLayout == null) {
        break missingId;
      }

      id = R.id.take_photo_cancel;
      TMUIRoundButton takePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCancel == null) {
        break missingId;
      }

      id = R.id.take_photo_exit;
      TMUIRoundButton takePhotoExit = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoExit == null) {
        break missingId;
      }

      id = R.id.take_photo_finish;
      ImageView takePhotoFinish = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoFinish == null) {
        break missingId;
      }

      // rootView_ is passed in both root positions, so getRoot() and the rootView field always
      // agree.
      return new ActivityTakePhotoBinding(rootView_, actionBar, cameraRoot, cameraView,
          operation, rootView_, takeImg, takeImgBtn, takeImgCount, takePhotoBottom,
          takePhotoBottomLayout, takePhotoCancel, takePhotoExit, takePhotoFinish);
    }
    // Only reached via break missingId. getResourceName turns the numeric id into a name ending
    // in, for example, id/take_photo_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
