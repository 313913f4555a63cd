/*
 * Binds the views of the search_recommend_layout resource: the float layout fl_guess_like, a title
 * view, and the root, which serves as gpGuessLike. The inflate methods inflate that layout and
 * pass the root to bind. bind resolves both children before calling the private constructor, so
 * any binding it returns has every field set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFloatLayout flGuessLike;

  @NonNull
  public final ConstraintLayout gpGuessLike;

  /**
   * Filled from the child with id hot_spot_title, which is looked up after fl_guess_like.
   */
  @NonNull
  public final TCustomPingFangMediumTextView hotSpotTitle;

  private SearchRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFloatLayout flGuessLike, @NonNull ConstraintLayout gpGuessLike,
      @NonNull TCustomPingFangMediumTextView hotSpotTitle) {
    this.rootView = rootView;
    this.flGuessLike = flGuessLike;
    this.gpGuessLike = gpGuessLike;
    this.hotSpotTitle = hotSpotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here, and addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_guess_like;
      TMUIFloatLayout flGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (flGuessLike == null) {
        break missingId;
      }

      // The root is taken into this field by a cast, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout gpGuessLike = (ConstraintLayout) rootView;

      id = R.id.hot_spot_title;
      TCustomPingFangMediumTextView hotSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSpotTitle == null) {
        break missingId;
      }

      return new SearchRecommendLayoutBinding((ConstraintLayout) rootView, flGuessLike, gpGuessLike,
          hotSpotTitle);
    }
    // Reached only through a break, with id holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
