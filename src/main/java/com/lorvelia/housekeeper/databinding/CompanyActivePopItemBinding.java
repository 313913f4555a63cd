/*
 * Binds the company_active_pop_item layout, whose only view is its ImageView root. Because there
 * are no children to look up, bind just checks the root for null and casts it, and inflate feeds
 * it as in the other bindings.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyActivePopItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, because the layout's only view is the root.
   */
  @NonNull
  public final ImageView ivOpenAniLeft1;

  private CompanyActivePopItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivOpenAniLeft1) {
    this.rootView = rootView;
    this.ivOpenAniLeft1 = ivOpenAniLeft1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_active_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivePopItemBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the per-id lookups. A non-null root that is not an
    // ImageView fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivOpenAniLeft1 = (ImageView) rootView;

    return new CompanyActivePopItemBinding((ImageView) rootView, ivOpenAniLeft1);
  }
}
