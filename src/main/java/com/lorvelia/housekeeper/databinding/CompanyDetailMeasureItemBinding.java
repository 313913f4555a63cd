/*
 * Wraps the inflated company_detail_measure_item layout and holds typed references to its child
 * views so callers need no findViewById calls. Both inflate overloads lead to bind, and bind is
 * the only place the private constructor is called. bind looks up every required child by id under
 * the given root, and it either returns a complete binding or throws naming the first id it could
 * not find. The root view itself is exposed twice, as getRoot() and as discountCuNll.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailMeasureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root to it rather than looking it up by
   * id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout discountCuNll;

  @NonNull
  public final TCustomPingFangRegularTextView discountCuNumber;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TCustomPingFangRegularTextView measureName;

  @NonNull
  public final Space space2;

  @NonNull
  public final TCustomPingFangMediumTextView tvMeasureStyle;

  /**
   * This is reached only from bind, after every lookup has succeeded, which is why every field can
   * be marked non-null.
   */
  private CompanyDetailMeasureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountCuNll,
      @NonNull TCustomPingFangRegularTextView discountCuNumber, @NonNull ImageView ivIcon,
      @NonNull ImageView ivUserAvatar, @NonNull TCustomPingFangRegularTextView measureName,
      @NonNull Space space2, @NonNull TCustomPingFangMediumTextView tvMeasureStyle) {
    this.rootView = rootView;
    this.discountCuNll = discountCuNll;
    this.discountCuNumber = discountCuNumber;
    this.ivIcon = ivIcon;
    this.ivUserAvatar = ivUserAvatar;
    this.measureName = measureName;
    this.space2 = space2;
    this.tvMeasureStyle = tvMeasureStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_* attributes on the XML root have no container to be resolved
   * against.
   */
  @NonNull
  public static CompanyDetailMeasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailMeasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // is done by hand below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.company_detail_measure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailMeasureItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first required
    // view not found. For example, if both iv_icon and measure_name are absent, the error names
    // iv_icon because it is checked first.
    missingId: {
      ConstraintLayout discountCuNll = (ConstraintLayout) rootView;

      id = R.id.discount_cu_number;
      // findChildViewById is generic, so the assignment casts to the declared type. A view that
      // has this id but is of another class fails with ClassCastException, not with the
      // missing-view error.
      TCustomPingFangRegularTextView discountCuNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountCuNumber == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.measure_name;
      TCustomPingFangRegularTextView measureName = ViewBindings.findChildViewById(rootView, id);
      if (measureName == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_measure_style;
      TCustomPingFangMediumTextView tvMeasureStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureStyle == null) {
        break missingId;
      }

      return new CompanyDetailMeasureItemBinding((ConstraintLayout) rootView, discountCuNll,
          discountCuNumber, ivIcon, ivUserAvatar, measureName, space2, tvMeasureStyle);
    }
    // Converts the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
