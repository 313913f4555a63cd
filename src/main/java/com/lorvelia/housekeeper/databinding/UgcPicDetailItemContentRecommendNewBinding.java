/*
 * Binds a layout whose ConstraintLayout root holds a plain View with id divider and a text view
 * with id tv_detail_title. Both inflate methods end in bind, which casts the root and resolves the
 * two children in that order. If a child is absent, bind throws a NullPointerException naming the
 * first one missing. The root can be reached both from getRoot and from the public constraintRoot
 * field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemContentRecommendNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Typed as plain View, so any view class under the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TMUIPingFangMediumTextView tvDetailTitle;

  private UgcPicDetailItemContentRecommendNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View divider,
      @NonNull TMUIPingFangMediumTextView tvDetailTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.divider = divider;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetailItemContentRecommendNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the root to parent only
   * when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static UgcPicDetailItemContentRecommendNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_content_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetailItemContentRecommendNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout; constraintRoot
      // and the private root field end up as the same object.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only reached once divider was found, so a missing title is reported only after the divider
      // check has passed.
      id = R.id.tv_detail_title;
      TMUIPingFangMediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      return new UgcPicDetailItemContentRecommendNewBinding((ConstraintLayout) rootView,
          constraintRoot, divider, tvDetailTitle);
    }
    // id still holds the value stored just before the failing lookup, which getResourceName
    // expands to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
