/*
 * Binds layout_nearby_marker_pro, a LinearLayout holding an icon plus title and subtitle text
 * views. bind checks the icon, tv_sub and tv_title in that order and builds the binding only when
 * all three exist under the root. Both inflate overloads route through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.nearby.StrokeTMUIPingFangRegularTextView;

/**
 * A view binding for {@link R.layout#layout_nearby_marker_pro}
 */
public final class LayoutNearbyMarkerProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconLayoutNearbyMarkerPro;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvSub;

  @NonNull
  public final StrokeTMUIPingFangRegularTextView tvTitle;

  private LayoutNearbyMarkerProBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconLayoutNearbyMarkerPro,
      @NonNull StrokeTMUIPingFangRegularTextView tvSub,
      @NonNull StrokeTMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivIconLayoutNearbyMarkerPro = ivIconLayoutNearbyMarkerPro;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyMarkerProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment happens in the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_nearby_marker_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerProBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's id. For
    // example, id is R.id.tv_sub when the icon exists but the subtitle does not, and the message
    // then names it through getResourceName.
    missingId: {
      id = R.id.iv_icon_layout_nearby_marker_pro;
      // The found view is cast to the variable's type, so a view with this id but of another class
      // raises ClassCastException here instead of taking the missing-view path.
      ImageView ivIconLayoutNearbyMarkerPro = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLayoutNearbyMarkerPro == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      StrokeTMUIPingFangRegularTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the cast only runs after all three
      // children are found.
      return new LayoutNearbyMarkerProBinding((LinearLayout) rootView, ivIconLayoutNearbyMarkerPro,
          tvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
