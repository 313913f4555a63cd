/*
 * Binds a layout with a LinearLayout root, a bottom view, an image and two custom-typeface text
 * views. Callers get an instance from inflate, which inflates and then calls bind, or by calling
 * bind directly on an existing view. bind looks up the four children in field order and stops at
 * the first one that is missing.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyTechnologyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TCustomTypefaceTextView tvDescription;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private CompanyTechnologyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull ImageView ivPic,
      @NonNull TCustomTypefaceTextView tvDescription,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivPic = ivPic;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTechnologyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent; the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTechnologyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_technology_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTechnologyDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottom_view, iv_pic, tv_description, tv_title. Because id is updated before
    // each lookup, if both iv_pic and tv_title are missing, the exception names iv_pic.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TCustomTypefaceTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four references are non-null here, matching the @NonNull fields. The cast to
      // LinearLayout throws ClassCastException if the root is another type.
      return new CompanyTechnologyDetailItemBinding((LinearLayout) rootView, bottomView, ivPic,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
