/*
 * Binds one inflated layout whose root must be a RelativeLayout, keeping references to headBg and
 * the text views tv1, tv2, tv3, tv4 and tv6. Both inflate overloads inflate the layout and pass
 * the root to bind, which checks each required child in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first missing child. The fields are
 * then read directly by callers.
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

public final class CludeAssiginReserveTop4Binding implements ViewBinding {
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
  public final TextView tv6;

  private CludeAssiginReserveTop4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headBg, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CludeAssiginReserveTop4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-generated layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CludeAssiginReserveTop4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding through addView lets the caller choose whether
    // the parent gains the view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.clude_assigin_reserve_top4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CludeAssiginReserveTop4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup leaves it pointing at the missing view when the block is
      // left early. Example: if head_bg is absent, id is R.id.head_bg and the exception names
      // head_bg without searching the text views.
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

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each @NonNull field really is set; the cast
      // fails with ClassCastException for a non-RelativeLayout root.
      return new CludeAssiginReserveTop4Binding((RelativeLayout) rootView, headBg, tv1, tv2, tv3,
          tv4, tv6);
    }
    // Converts the numeric ID that caused the exit into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
