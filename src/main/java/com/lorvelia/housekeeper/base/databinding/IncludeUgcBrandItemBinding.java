/*
 * Binds include_ugc_brand_item, a RelativeLayout holding a brand image with name and title text.
 * inflate creates the view and passes it to bind. bind finds the image first, then the name, then
 * the title. It stops at the first missing one and throws a NullPointerException with its resource
 * name. Otherwise it returns a binding whose three child fields are all non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;


public final class IncludeUgcBrandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandTitle;

  private IncludeUgcBrandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBrand, @NonNull TextView tvBrandName, @NonNull TextView tvBrandTitle) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvBrandName = tvBrandName;
    this.tvBrandTitle = tvBrandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUgcBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUgcBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; addView below attaches the view on
    // request, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.include_ugc_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUgcBrandItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the id that was absent.
    int id;
    missingId: {
      id = R.id.iv_brand;
      // findChildViewById searches rootView's descendants and returns null when nothing has the
      // id; a matching view of another class fails on the cast.
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      // RelativeLayout is cast only after all children are found, so a wrong root type throws a
      // ClassCastException instead of the missing-id error.
      return new IncludeUgcBrandItemBinding((RelativeLayout) rootView, ivBrand, tvBrandName,
          tvBrandTitle);
    }
    // For example, if tv_brand_title is absent, id equals R.id.tv_brand_title, and its full
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
