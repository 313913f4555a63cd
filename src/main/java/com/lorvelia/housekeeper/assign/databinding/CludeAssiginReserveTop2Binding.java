/*
 * Binds one inflated layout whose root must be a RelativeLayout, keeping direct references to its
 * headBg image and the text views tv1 to tv6. Both inflate overloads inflate the layout and then
 * hand the root to bind, so every instance passes the same lookup. bind finds each required child
 * once, in a fixed order, and either returns a fully populated binding or throws, naming the first
 * child it could not find.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.assign.R;

public final class CludeAssiginReserveTop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  private CludeAssiginReserveTop2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headBg, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CludeAssiginReserveTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CludeAssiginReserveTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params, and the root joins
    // the parent through addView only when asked; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.clude_assigin_reserve_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CludeAssiginReserveTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that was missing.
      // Example: if head_bg, tv_1 and tv_2 are found but tv_3 is not, the block exits with id
      // equal to R.id.tv_3, the message names tv_3, and tv_4 to tv_6 are never searched.
      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, which is what lets every field be @NonNull;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      return new CludeAssiginReserveTop2Binding((RelativeLayout) rootView, headBg, tv1, tv2, tv3,
          tv4, tv5, tv6);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
