/*
 * Wraps one content entry of the brand-info list: a ConstraintLayout root with a cover image and a
 * title text. inflate builds the layout and bind finds both children, throwing a
 * NullPointerException with the resource name of the first one absent, so a returned binding
 * always holds both views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UcenterItemBrandInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private UcenterItemBrandInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cover, @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemBrandInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemBrandInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets a list adapter inflate rows at the correct size
    // while the list attaches them itself.
    View root = inflater.inflate(R.layout.ucenter_item_brand_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemBrandInfoContentBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed to reach the return. If cover is absent, tv_title is not searched
    // and the error names cover.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UcenterItemBrandInfoContentBinding((ConstraintLayout) rootView, cover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
