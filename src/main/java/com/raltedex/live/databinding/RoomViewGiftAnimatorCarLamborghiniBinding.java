/*
 * Holds typed references to a LinearLayout root and three child views of one layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id in a fixed order and either returns a filled binding
 * or throws an exception naming the first child it could not find.
 */
package com.raltedex.live.databinding;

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

import com.raltedex.live.R;

public final class RoomViewGiftAnimatorCarLamborghiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCar;

  @NonNull
  public final ImageView ivCarFrontTyre;

  @NonNull
  public final TextView tvGiftDesc;

  /**
   * Private, so bind is the only way an instance is made, and every reference it stores has
   * already been checked as non-null.
   */
  private RoomViewGiftAnimatorCarLamborghiniBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCar, @NonNull ImageView ivCarFrontTyre, @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.flCar = flCar;
    this.ivCarFrontTyre = ivCarFrontTyre;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftAnimatorCarLamborghiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomViewGiftAnimatorCarLamborghiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; bind needs that root for its lookups and its cast, and parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.room_view_gift_animator_car_lamborghini, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomViewGiftAnimatorCarLamborghiniBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.fl_car;
      missingName = "flCar";
      FrameLayout flCar = rootView.findViewById(id);
      if (flCar == null) {
        break missingId;
      }

      id = R.id.iv_car_front_tyre;
      missingName = "ivCarFrontTyre";
      ImageView ivCarFrontTyre = rootView.findViewById(id);
      if (ivCarFrontTyre == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      missingName = "tvGiftDesc";
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RoomViewGiftAnimatorCarLamborghiniBinding((LinearLayout) rootView, flCar,
          ivCarFrontTyre, tvGiftDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
