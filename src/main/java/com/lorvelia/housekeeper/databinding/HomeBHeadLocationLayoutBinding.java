/*
 * Wraps the view tree of the home_b_head_location_layout resource and exposes its flipper,
 * background view, search icon and two search text views as typed, non-null fields. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id in a fixed order
 * and either builds the holder or throws, naming the first id it could not find. The root must be
 * a ConstraintLayout, and it is kept both as the root and as homeBIndicatorTop.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HomeBHeadLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper flipperHomeSearch;

  /**
   * Same object as rootView: bind stores the cast root here and does not look up a child.
   */
  @NonNull
  public final ConstraintLayout homeBIndicatorTop;

  @NonNull
  public final View homeBLocationBg;

  @NonNull
  public final ImageView homeSearchIv;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvHomeSearch1;

  private HomeBHeadLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper flipperHomeSearch, @NonNull ConstraintLayout homeBIndicatorTop,
      @NonNull View homeBLocationBg, @NonNull ImageView homeSearchIv, @NonNull TextView tvHomeSearch,
      @NonNull TextView tvHomeSearch1) {
    this.rootView = rootView;
    this.flipperHomeSearch = flipperHomeSearch;
    this.homeBIndicatorTop = homeBIndicatorTop;
    this.homeBLocationBg = homeBLocationBg;
    this.homeSearchIv = homeSearchIv;
    this.tvHomeSearch = tvHomeSearch;
    this.tvHomeSearch1 = tvHomeSearch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static HomeBHeadLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBHeadLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflation itself never attaches the root and attaching is done below
    // by hand. A non-null parent still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.home_b_head_location_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBHeadLocationLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, so the
    // code after the block can report which view is missing. When every lookup succeeds, the
    // method returns from inside the block.
    missingId: {
      id = R.id.flipper_home_search;
      ViewFlipper flipperHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (flipperHomeSearch == null) {
        break missingId;
      }
      // No lookup is done here because the root itself is reused. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout homeBIndicatorTop = (ConstraintLayout) rootView;

      id = R.id.home_b_location_bg;
      View homeBLocationBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBLocationBg == null) {
        break missingId;
      }

      id = R.id.home_search_iv;
      ImageView homeSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchIv == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_search1;
      TextView tvHomeSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearch1 == null) {
        break missingId;
      }

      return new HomeBHeadLocationLayoutBinding((ConstraintLayout) rootView, flipperHomeSearch,
          homeBIndicatorTop, homeBLocationBg, homeSearchIv, tvHomeSearch, tvHomeSearch1);
    }
    // Example: if flipper_home_search and home_b_location_bg are found but home_search_iv is not,
    // id holds R.id.home_search_iv and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
