/*
 * Gives typed access to the diary_detail_item_image layout: a ViewPager, an indicator LinearLayout
 * and two text views under a ConstraintLayout root. Both inflate overloads build the tree and pass
 * it to bind. bind looks each child up by ID and either returns a fully populated holder or throws
 * a NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Built only through bind via the private constructor, and the final fields fix the view
 * references for the holder's lifetime.
 */
public final class DiaryDetailItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager itemImageViewpager;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TCustomPingFangMediumTextView tvCurrentIndex;

  @NonNull
  public final TCustomPingFangRegularTextView tvTotalIndex;

  private DiaryDetailItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager itemImageViewpager, @NonNull LinearLayout layoutIndicator,
      @NonNull TCustomPingFangMediumTextView tvCurrentIndex,
      @NonNull TCustomPingFangRegularTextView tvTotalIndex) {
    this.rootView = rootView;
    this.itemImageViewpager = itemImageViewpager;
    this.layoutIndicator = layoutIndicator;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvTotalIndex = tvTotalIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.diary_detail_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks here with id left at that lookup's value, so the message below
    // reports the exact view not found. If every lookup succeeds, the return inside the block runs
    // and the exception is skipped.
    missingId: {
      id = R.id.item_image_viewpager;
      ViewPager itemImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewpager == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tv_current_index;
      TCustomPingFangMediumTextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tv_total_index;
      TCustomPingFangRegularTextView tvTotalIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIndex == null) {
        break missingId;
      }

      return new DiaryDetailItemImageBinding((ConstraintLayout) rootView, itemImageViewpager,
          layoutIndicator, tvCurrentIndex, tvTotalIndex);
    }
    // Converts the int ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
