/*
 * Binds the view_input_mobile layout, whose root is a ConstraintLayout. It holds an EditText, a
 * FrameLayout, an ImageView and two TextViews. inflate builds the view tree and hands it to bind.
 * bind looks up the five IDs in field order and throws NullPointerException naming the first one
 * absent. Otherwise it returns an instance with all references fixed.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewInputMobileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here. bind
   * casts to that type, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ViewInputMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout fl, @NonNull ImageView ivNext, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.fl = fl;
    this.ivNext = ivNext;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no LayoutParams are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does that, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_input_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputMobileBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run etPhone, fl, ivNext, tvTips, tvTitle, and missingId is updated before each one.
    // If tv_tips is absent, the message ends in "tvTips" and tv_title is not searched.
    missingId: {
      missingId = "etPhone";
      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "fl";
      FrameLayout fl = (FrameLayout) rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "ivNext";
      ImageView ivNext = (ImageView) rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which satisfies the @NonNull
      // fields.
      return new ViewInputMobileBinding((ConstraintLayout) rootView, etPhone, fl, ivNext, tvTips,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
