/*
 * Binds the view_verify_code layout, a ConstraintLayout root with seven children: an
 * FCountDownButton from com.sd.lib.views, an EditText, a FrameLayout, an ImageView, a LinearLayout
 * and two TextViews. Both inflate overloads create the tree and pass it to bind, which resolves
 * the children in a fixed order and builds the binding only when all are found. The fields fl and
 * ll keep the layout's own short IDs.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FCountDownButton;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FCountDownButton, so the view with ID btn_count_down must be that class or a
   * subclass. The assignment from the generic findViewById is checked only at run time, and a
   * mismatch surfaces as ClassCastException.
   */
  @NonNull
  public final FCountDownButton btnCountDown;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ViewVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FCountDownButton btnCountDown, @NonNull EditText etPhone, @NonNull FrameLayout fl,
      @NonNull ImageView ivNext, @NonNull LinearLayout ll, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCountDown = btnCountDown;
    this.etPhone = etPhone;
    this.fl = fl;
    this.ivNext = ivNext;
    this.ll = ll;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. When attachToParent is
    // true, the root is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // The lookup order here, not the on-screen order, decides which field name a failure
      // reports.
      id = R.id.btn_count_down;
      missingId = "btnCountDown";
      FCountDownButton btnCountDown = rootView.findViewById(id);
      if (btnCountDown == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl;
      missingId = "fl";
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll;
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the root tag of view_verify_code. tv_title is also an
      // ID in view_tab_left_image, but each bind searches only below its own root.
      return new ViewVerifyCodeBinding((ConstraintLayout) rootView, btnCountDown, etPhone, fl,
          ivNext, ll, tvTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
