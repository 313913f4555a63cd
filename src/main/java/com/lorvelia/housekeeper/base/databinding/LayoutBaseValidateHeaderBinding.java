/*
 * Wraps the inflated layout_base_validate_header view tree so callers reach its icon and two text
 * views through typed final fields instead of repeated id lookups. Both inflate overloads funnel
 * into bind, which resolves each required child by id and either returns a fully populated
 * instance or throws naming the first id it could not find. The root ConstraintLayout doubles as
 * clValidateCurrent, so those two references are the same object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LayoutBaseValidateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts the root itself rather than looking up a child for
   * this field.
   */
  @NonNull
  public final ConstraintLayout clValidateCurrent;

  @NonNull
  public final ImageView ivValidateCurrentPhoneIcon;

  @NonNull
  public final TextView tvValidateCurrentPhoneContent;

  @NonNull
  public final TextView tvValidateCurrentPhoneNumber;

  private LayoutBaseValidateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clValidateCurrent, @NonNull ImageView ivValidateCurrentPhoneIcon,
      @NonNull TextView tvValidateCurrentPhoneContent,
      @NonNull TextView tvValidateCurrentPhoneNumber) {
    this.rootView = rootView;
    this.clValidateCurrent = clValidateCurrent;
    this.ivValidateCurrentPhoneIcon = ivValidateCurrentPhoneIcon;
    this.tvValidateCurrentPhoneContent = tvValidateCurrentPhoneContent;
    this.tvValidateCurrentPhoneNumber = tvValidateCurrentPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseValidateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseValidateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the addView below attaches it only when asked; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_base_validate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseValidateHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clValidateCurrent = (ConstraintLayout) rootView;

      id = R.id.iv_validate_current_phone_icon;
      ImageView ivValidateCurrentPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValidateCurrentPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_validate_current_phone_content;
      TextView tvValidateCurrentPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateCurrentPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_validate_current_phone_number;
      TextView tvValidateCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateCurrentPhoneNumber == null) {
        break missingId;
      }

      return new LayoutBaseValidateHeaderBinding((ConstraintLayout) rootView, clValidateCurrent,
          ivValidateCurrentPhoneIcon, tvValidateCurrentPhoneContent, tvValidateCurrentPhoneNumber);
    }
    // getResourceName turns the int id into its package:type/entry form, so if the icon lookup
    // fails the message ends in id/iv_validate_current_phone_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
