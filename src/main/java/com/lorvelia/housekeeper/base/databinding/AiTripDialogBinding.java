/*
 * Binds the ai_trip_dialog layout, a ConstraintLayout root that holds five views found by id: two
 * plain views, a nested ConstraintLayout, an ImageView and a FrameLayout. inflate creates the tree
 * and passes it to bind. bind checks each id in turn and either returns a binding over all five or
 * throws, naming the first one it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class AiTripDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for this child; the same holds
   * for close.
   */
  @NonNull
  public final View addWechat;

  @NonNull
  public final View close;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView contenImg;

  @NonNull
  public final FrameLayout flContent;

  private AiTripDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View addWechat,
      @NonNull View close, @NonNull ConstraintLayout consContent, @NonNull ImageView contenImg,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.addWechat = addWechat;
    this.close = close;
    this.consContent = consContent;
    this.contenImg = contenImg;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_trip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTripDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.add_wechat;
      View addWechat = ViewBindings.findChildViewById(rootView, id);
      if (addWechat == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.conten_img;
      ImageView contenImg = ViewBindings.findChildViewById(rootView, id);
      if (contenImg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new AiTripDialogBinding((ConstraintLayout) rootView, addWechat, close, consContent, contenImg, flContent);
    }
    // getResourceName returns the package-qualified type and entry name, so when fl_content is the
    // absent view the message ends with id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
